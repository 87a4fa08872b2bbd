package io.homeassistant.companion.android.database.favorites;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A favorite entity and its place in the list (table rebuilt by migration 24 to 25). */
@Entity(tableName = "favorites")
public class FavoritesItem {
  @PrimaryKey
  @NonNull
  public String id;

  public int position;
}
