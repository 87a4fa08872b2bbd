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

  /** The row of the server this app is connected to. */
  public static final int SERVER_ID = 0;

  /** Values of {@link #websocketSetting}: when the websocket is kept open. */
  public static final String WEBSOCKET_NEVER = "NEVER";

  public static final String WEBSOCKET_ALWAYS = "ALWAYS";

  public static final String WEBSOCKET_HOME_WIFI = "HOME_WIFI";

  /** Values of {@link #sensorUpdateFrequency}. */
  public static final String SENSOR_UPDATE_NORMAL = "NORMAL";

  public static final String SENSOR_UPDATE_FAST_WHILE_CHARGING = "FAST_WHILE_CHARGING";

  public static final String SENSOR_UPDATE_FAST_ALWAYS = "FAST_ALWAYS";
}
