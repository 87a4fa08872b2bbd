package io.homeassistant.companion.android.database.wear;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The entity a watch complication shows (table created by migration 28 to 29). */
@Entity(tableName = "entityStateComplications")
public class EntityStateComplications {
  @PrimaryKey
  public int id;

  @NonNull
  public String entityId;
}
