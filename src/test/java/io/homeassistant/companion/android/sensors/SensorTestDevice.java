package io.homeassistant.companion.android.sensors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.launch.LaunchActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/** This device signed in and registered at the stand-in server, for the sensor tests. */
public class SensorTestDevice {
  public final Application app = RuntimeEnvironment.getApplication();

  public final StubServer server;

  public final SensorDao sensorDao;

  public SensorTestDevice() throws Exception {
    sensorDao = Robolectric.buildActivity(LaunchActivity.class).create().get().sensorDao;
    server = RegisteredServer.start();
  }

  /** Enables the sensor in SensorDao, as its screen does. */
  public void enable(String id) {
    for (Sensor sensor : SensorReceiver.sensors(app)) {
      if (sensor.id.equals(id)) {
        sensor.enabled = true;
        sensorDao.add(sensor);
      }
    }
  }

  /** The battery's sticky broadcast, as the system keeps it. */
  public void battery(int level, int status) {
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_STATUS, status));
  }

  /** Lets the broadcasts sent so far, and the updates and broadcasts they lead to, finish. */
  public static void settle() throws InterruptedException {
    for (int i = 0; i < 3; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      CountDownLatch done = new CountDownLatch(1);
      SensorReceiver.EXECUTOR.execute(done::countDown);
      assertTrue(done.await(10, TimeUnit.SECONDS));
    }
  }
}
