package io.homeassistant.companion.android.settings.sensor;

import static io.homeassistant.companion.android.sensors.SensorTestDevice.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import io.homeassistant.companion.android.sensors.SensorReceiver;
import io.homeassistant.companion.android.sensors.SensorTestDevice;
import io.homeassistant.companion.android.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorSettingsFragmentTest {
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
  public void aSensorEnabledOnItsScreenReachesTheServerAndCanBeDisabled() throws Exception {
    device.battery(80, BatteryManager.BATTERY_STATUS_FULL);
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    FragmentManager fragments = activity.getSupportFragmentManager();
    SensorSettingsFragment list = new SensorSettingsFragment();
    fragments.beginTransaction().add(android.R.id.content, list).commitNow();
    ListView rows = (ListView) list.requireView();
    TextView first = (TextView) rows.getAdapter().getView(0, null, rows);
    assertEquals("Battery Level\nDisabled", first.getText().toString());

    rows.performItemClick(null, 0, 0);
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup detail = (ViewGroup) fragments.findFragmentById(android.R.id.content).requireView();
    assertEquals("Battery Level", ((TextView) detail.getChildAt(0)).getText().toString());
    detail.getChildAt(2).performClick();
    settle();
    assertTrue(device.sensorDao.get(SensorReceiver.BATTERY_LEVEL).enabled);
    assertEquals("80", device.server.sensor(SensorReceiver.BATTERY_LEVEL).getString("state"));

    detail.getChildAt(2).performClick();
    settle();
    assertFalse(device.sensorDao.get(SensorReceiver.BATTERY_LEVEL).enabled);
  }
}
