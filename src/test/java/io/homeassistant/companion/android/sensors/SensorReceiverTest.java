/*
 * Checks SensorReceiver's path from a trigger to the server. A broadcast starts an update whose
 * work runs on SensorReceiver.EXECUTOR; the enabled sensors' states are sent in an
 * update_sensor_states webhook, and the sent value is stored as lastSentState in the SensorDao.
 * Each test builds a SensorTestDevice, which also starts the StubServer, and calls settle after
 * each broadcast so the update has finished before the checks. The tests also cover the unique
 * work the update schedules (SensorWorker, and SensorWorkerFast while charging with the fast
 * setting), a failed send, and the activity and location sensors.
 */
package io.homeassistant.companion.android.sensors;

import static io.homeassistant.companion.android.sensors.SensorTestDevice.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import dagger.hilt.android.EntryPointAccessors;

import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.settings.Setting;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorReceiverTest {
  private SensorTestDevice device;

  @Before
  public void setUp() throws Exception {
    device = new SensorTestDevice();
  }

  @After
  public void tearDown() throws Exception {
    device.server.stop();
  }

  @Test
  public void anEnabledSensorsNewStatesReachTheServerOnceAndADisabledOnesNever() throws Exception {
    // Only the battery level is enabled, so the battery state that the same broadcast carries must
    // not reach the server, as checked below.
    device.enable(SensorReceiver.BATTERY_LEVEL);
    // A sticky broadcast stays readable, so the update can read it at any later time; a level of
    // 50 over a scale of 100 is sent as "50" with unit "%".
    device.battery(50, BatteryManager.BATTERY_STATUS_CHARGING);
    device.app.sendBroadcast(SensorReceiver.updateIntent(device.app));
    settle();
    JSONObject level = device.server.sensor(SensorReceiver.BATTERY_LEVEL);
    assertEquals("50", level.getString("state"));
    assertEquals("%", level.getString("unit_of_measurement"));
    assertEquals("50", device.sensorDao.get(SensorReceiver.BATTERY_LEVEL).lastSentState);
    assertNull(device.server.sensor(SensorReceiver.BATTERY_STATE));
    // The update leaves exactly one SensorWorker unique work.
    assertEquals(1, WorkManager.getInstance(device.app)
        .getWorkInfosForUniqueWork("SensorWorker").get().size());

    // The manifest's power broadcast updates again: nothing changed, nothing is sent.
    device.app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
    settle();
    assertTrue(device.server.webhookCalls.stream()
        .noneMatch(call -> call.optString("type").equals("update_sensor_states")));

    // The level changes from 50 to 40, so this update has something new to send.
    device.battery(40, BatteryManager.BATTERY_STATUS_CHARGING);
    device.app.sendBroadcast(SensorReceiver.updateIntent(device.app));
    settle();
    JSONArray sent = device.server.nextWebhookCall("update_sensor_states").getJSONArray("data");
    // The call carries one entry: the enabled, changed battery level and nothing else.
    assertEquals(1, sent.length());
    assertEquals(SensorReceiver.BATTERY_LEVEL, sent.getJSONObject(0).getString("unique_id"));
    assertEquals("40", device.server.sensor(SensorReceiver.BATTERY_LEVEL).getString("state"));
    assertEquals("40", device.sensorDao.get(SensorReceiver.BATTERY_LEVEL).lastSentState);
  }

  @Test
  public void aFastUpdateFrequencyRunsTheUpdateAgainAMinuteLaterWhileCharging() throws Exception {
    // Asks for fast updates while charging, with the websocket off; the setting is stored through
    // the SensorWorker entry point's SettingsDao.
    Setting setting = new Setting();
    setting.websocketSetting = Setting.WEBSOCKET_NEVER;
    setting.sensorUpdateFrequency = Setting.SENSOR_UPDATE_FAST_WHILE_CHARGING;
    EntryPointAccessors.fromApplication(device.app, SensorWorker.SensorWorkerEntryPoint.class)
        .settingsDao().add(setting);
    device.battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING);
    device.app.sendBroadcast(SensorReceiver.updateIntent(device.app));
    settle();
    WorkManager workManager = WorkManager.getInstance(device.app);
    // While discharging, the fast setting schedules no fast work.
    assertTrue(workManager.getWorkInfosForUniqueWork("SensorWorkerFast").get().isEmpty());

    device.battery(50, BatteryManager.BATTERY_STATUS_CHARGING);
    workManager.cancelUniqueWork("SensorWorker"); // so that the update schedules a new run
    device.app.sendBroadcast(SensorReceiver.updateIntent(device.app));
    settle();
    // Now charging, the same update enqueues SensorWorkerFast.
    assertEquals(WorkInfo.State.ENQUEUED,
        workManager.getWorkInfosForUniqueWork("SensorWorkerFast").get().get(0).getState());
  }

  @Test
  public void aStateTheServerDidNotTakeIsNotRecordedAsSent() throws Exception {
    device.enable(SensorReceiver.BATTERY_LEVEL);
    device.battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING);
    device.app.sendBroadcast(SensorReceiver.updateIntent(device.app));
    settle();
    // With the server stopped, the next send fails.
    device.server.stop();
    device.battery(45, BatteryManager.BATTERY_STATUS_DISCHARGING);
    device.app.sendBroadcast(SensorReceiver.updateIntent(device.app));
    settle();
    Sensor sensor = device.sensorDao.get(SensorReceiver.BATTERY_LEVEL);
    // The new reading, 45, is stored as the state, while lastSentState keeps 50, the last value
    // the server took.
    assertEquals("45", sensor.state);
    assertEquals("50", sensor.lastSentState);
  }

  @Test
  public void theDetectedActivityAndTheLocationReachTheServerWhenEnabled() throws Exception {
    device.enable(ActivitySensorManager.ID);
    device.enable(LocationSensorManager.ID);
    // The location sensor needs fine location granted before it can track.
    shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // The broadcast carries an ActivityRecognitionResult under the extra key Play services uses;
    // WALKING at confidence 90 must arrive as the state "walking".
    device.app.sendBroadcast(new Intent(device.app, ActivitySensorManager.class).putExtra(
        "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
        new ActivityRecognitionResult(new DetectedActivity(DetectedActivity.WALKING, 90), 1, 1)));
    settle();
    assertEquals("walking", device.server.sensor(ActivitySensorManager.ID).getString("state"));

    // That update started the location tracking.
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(52.5);
    location.setLongitude(13.25);
    location.setAccuracy(8);
    shadowOf(device.app.getSystemService(LocationManager.class)).simulateLocation(location);
    settle();
    // The update_location call carries gps as [latitude, longitude], compared exactly with a delta
    // of 0.
    JSONArray gps = device.server.nextWebhookCall("update_location").getJSONObject("data")
        .getJSONArray("gps");
    assertEquals(52.5, gps.getDouble(0), 0);
    assertEquals(13.25, gps.getDouble(1), 0);
  }
}
