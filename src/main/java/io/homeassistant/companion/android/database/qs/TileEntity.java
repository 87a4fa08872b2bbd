package io.homeassistant.companion.android.database.qs;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** What a quick-settings tile shows and acts on. */
@Entity(tableName = "qs_tiles")
public class TileEntity {
  @PrimaryKey(autoGenerate = true)
  public int id;

  @NonNull
  public String tileId;

  @NonNull
  public String label;

  @NonNull
  public String entityId;
}
