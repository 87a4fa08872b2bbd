package io.homeassistant.companion.android.database.settings;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Settings kept per server. */
@Entity(tableName = "settings")
public class Setting {
  @PrimaryKey
  public int id;

  @NonNull
  public String websocketSetting;

  @NonNull
  public String sensorUpdateFrequency;
}
