package io.homeassistant.companion.android.database.widget;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A camera widget and the camera entity it shows. */
@Entity(tableName = "camera_widgets")
public class CameraWidgetEntity {
  @PrimaryKey
  public int id;

  @NonNull
  @ColumnInfo(name = "entity_id")
  public String entityId;
}
