/*
 * Room entity for the sensors table; the id is the key, and fields without NonNull map to nullable
 * columns.
 */
package io.homeassistant.companion.android.database.sensor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A sensor of this device: whether it is enabled and registered, and its last state. */
@Entity(tableName = "sensors")
public class Sensor {
  @PrimaryKey
  @NonNull
  public String id;

  public boolean enabled;

  /**
   * Boxed so a row can hold true, false or NULL; NULL is the column default.
   */
  @ColumnInfo(defaultValue = "NULL")
  public Boolean registered;

  @NonNull
  public String state;

  /**
   * Written alongside state and registered by SensorDao.updateState, which changes no other
   * column.
   */
  @NonNull
  @ColumnInfo(name = "last_sent_state")
  public String lastSentState;

  @NonNull
  @ColumnInfo(name = "state_type")
  public String stateType;

  @NonNull
  public String type;

  @NonNull
  public String icon;

  @NonNull
  public String name;

  /**
   * This and the columns below may be NULL.
   */
  @ColumnInfo(name = "device_class")
  public String deviceClass;

  @ColumnInfo(name = "unit_of_measurement")
  public String unitOfMeasurement;

  @ColumnInfo(name = "state_class")
  public String stateClass;

  @ColumnInfo(name = "entity_category")
  public String entityCategory;

  @ColumnInfo(name = "core_registration")
  public String coreRegistration;

  @ColumnInfo(name = "app_registration")
  public String appRegistration;
}
