package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.sensor.Sensor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends this device's sensors to the server. On its update action, on the power and battery
 * broadcasts of the manifest and on each run of SensorWorker it reads the sensors enabled in
 * SensorDao, registers those not yet registered and sends the states that changed since they were
 * last sent.
 */
public class SensorReceiver extends Hilt_SensorReceiver {
  private static final String TAG = "SensorReceiver";

  public static final String ACTION_UPDATE_SENSORS =
      "io.homeassistant.companion.android.sensors.UPDATE_SENSORS";

  /** Extras of an update that brings one sensor's new state (see ActivitySensorManager). */
  public static final String EXTRA_SENSOR_ID = "sensor_id";

  public static final String EXTRA_STATE = "state";

  public static final String BATTERY_LEVEL = "battery_level";

  public static final String BATTERY_STATE = "battery_state";

  /** Runs the updates one after another, off the main thread. */
  static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    PendingResult result = goAsync();
    Context appContext = context.getApplicationContext();
    EXECUTOR.execute(() -> {
      try {
        update(appContext, intent);
      } catch (IOException | JSONException e) {
        Log.w(TAG, "Sensor update failed", e);
      } finally {
        result.finish();
      }
    });
  }

  /** The broadcast that has this receiver update the sensors. */
  public static Intent updateIntent(Context context) {
    return new Intent(context, SensorReceiver.class).setAction(ACTION_UPDATE_SENSORS);
  }

  /** The sensors this device can report, as new rows: disabled, not registered, state unknown. */
  public static List<Sensor> sensors(Context context) {
    return Arrays.asList(
        sensor(context, BATTERY_LEVEL, R.string.basic_sensor_name_battery_level, "mdi:battery",
            "battery", "%", "measurement"),
        sensor(context, BATTERY_STATE, R.string.basic_sensor_name_battery_state,
            "mdi:battery-charging", null, null, null),
        sensor(context, ActivitySensorManager.ID, R.string.basic_sensor_name_activity, "mdi:walk",
            null, null, null),
        sensor(context, LocationSensorManager.ID, R.string.basic_sensor_name_location_background,
            "mdi:map-marker", null, null, null));
  }

  private static Sensor sensor(Context context, String id, int name, String icon,
      String deviceClass, String unit, String stateClass) {
    Sensor sensor = new Sensor();
    sensor.id = id;
    sensor.name = context.getString(name);
    sensor.type = "sensor";
    sensor.stateType = "string";
    sensor.icon = icon;
    sensor.deviceClass = deviceClass;
    sensor.unitOfMeasurement = unit;
    sensor.stateClass = stateClass;
    sensor.state = "unknown";
    sensor.lastSentState = "";
    return sensor;
  }

  private void update(Context context, Intent intent) throws IOException, JSONException {
    if (!integrationUseCase.isRegistered()) {
      return;
    }
    SensorWorker.start(context);
    Intent battery =
        context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    List<Sensor> changed = new ArrayList<>();
    JSONArray states = new JSONArray();
    for (Sensor known : sensors(context)) {
      Sensor sensor = sensorDao.get(known.id);
      boolean enabled = sensor != null && sensor.enabled;
      if (known.id.equals(ActivitySensorManager.ID)) {
        ActivitySensorManager.track(context, enabled);
      }
      if (known.id.equals(LocationSensorManager.ID)) {
        // The location goes to the server through LocationSensorManager, not as a state.
        LocationSensorManager.track(context, enabled);
        continue;
      }
      if (!enabled) {
        continue;
      }
      String state = known.id.equals(intent.getStringExtra(EXTRA_SENSOR_ID))
          ? intent.getStringExtra(EXTRA_STATE) : read(known.id, battery);
      if (state != null) {
        sensor.state = state;
      }
      if (!Boolean.TRUE.equals(sensor.registered)) {
        integrationUseCase.registerSensor(json(sensor).put("name", sensor.name)
            .put("device_class", sensor.deviceClass)
            .put("unit_of_measurement", sensor.unitOfMeasurement)
            .put("state_class", sensor.stateClass)
            .put("entity_category", sensor.entityCategory));
        sensor.registered = true;
        sensor.lastSentState = sensor.state;
      } else if (!sensor.state.equals(sensor.lastSentState)) {
        states.put(json(sensor));
        changed.add(sensor);
      }
      sensorDao.updateState(sensor.id, sensor.state, sensor.lastSentState, sensor.registered);
    }
    if (!changed.isEmpty()) {
      integrationUseCase.updateSensors(states);
      for (Sensor sensor : changed) {
        sensorDao.updateState(sensor.id, sensor.state, sensor.state, sensor.registered);
      }
    }
  }

  private static JSONObject json(Sensor sensor) throws JSONException {
    return new JSONObject().put("unique_id", sensor.id).put("state", sensor.state)
        .put("type", sensor.type).put("icon", sensor.icon);
  }

  /** The sensor's state now, or null when the device does not tell it (the kept state stands). */
  private static String read(String id, Intent battery) {
    if (battery == null) {
      return null;
    }
    if (id.equals(BATTERY_LEVEL)) {
      int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      return level < 0 || scale <= 0 ? null : String.valueOf(Math.round(level * 100f / scale));
    }
    if (id.equals(BATTERY_STATE)) {
      switch (battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
        case BatteryManager.BATTERY_STATUS_CHARGING:
          return "charging";
        case BatteryManager.BATTERY_STATUS_DISCHARGING:
          return "discharging";
        case BatteryManager.BATTERY_STATUS_FULL:
          return "full";
        case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
          return "not_charging";
        default:
          return "unknown";
      }
    }
    return null;
  }
}
