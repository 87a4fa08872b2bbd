/*
 * Drives the sensor settings screens: SensorSettingsFragment lists the sensors, and tapping a row
 * opens that sensor's screen, whose third child is the enable switch. The first test enables the
 * battery level there and expects its state on the StubServer and the flag in the SensorDao, then
 * disables it. The second checks which permissions the activity and location sensors ask for, and
 * that enabling the activity sensor registers a pending intent for activity updates which
 * disabling removes. settle after each switch click lets the resulting sensor update finish.
 */
package io.homeassistant.companion.android.settings.sensor;

import static io.homeassistant.companion.android.sensors.SensorTestDevice.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import io.homeassistant.companion.android.sensors.ActivitySensorManager;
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
    // The sticky battery broadcast, at 80 percent, is in place before any update reads it.
    device.battery(80, BatteryManager.BATTERY_STATUS_FULL);
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    FragmentManager fragments = activity.getSupportFragmentManager();
    SensorSettingsFragment list = new SensorSettingsFragment();
    fragments.beginTransaction().add(android.R.id.content, list).commitNow();
    ListView rows = (ListView) list.requireView();
    TextView first = (TextView) rows.getAdapter().getView(0, null, rows);
    // The row shows the sensor's name and, on a second line, its enabled status.
    assertEquals("Battery Level\nDisabled", first.getText().toString());

    // Row 0 is the battery level; the click replaces the list with that sensor's screen, which is
    // shown after idling.
    rows.performItemClick(null, 0, 0);
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup detail = (ViewGroup) fragments.findFragmentById(android.R.id.content).requireView();
    // Child 0 is the title; child 2 is the switch clicked below.
    assertEquals("Battery Level", ((TextView) detail.getChildAt(0)).getText().toString());
    detail.getChildAt(2).performClick();
    settle();
    assertTrue(device.sensorDao.get(SensorReceiver.BATTERY_LEVEL).enabled);
    // Enabling sends an update, so the server holds the level read from the sticky broadcast.
    assertEquals("80", device.server.sensor(SensorReceiver.BATTERY_LEVEL).getString("state"));

    // The same switch, clicked again, turns the sensor off.
    detail.getChildAt(2).performClick();
    settle();
    assertFalse(device.sensorDao.get(SensorReceiver.BATTERY_LEVEL).enabled);
  }

  @Test
  public void theActivitySensorAsksForActivityUpdatesAndTheLocationSensorForBothLocations()
      throws Exception {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    FragmentManager fragments = activity.getSupportFragmentManager();
    fragments.beginTransaction().add(android.R.id.content, new SensorSettingsFragment()).commitNow();
    // Row 2 is the activity sensor, as the requested permission shows.
    View enabled = openSwitch(fragments, 2);
    enabled.performClick();
    settle();
    assertArrayEquals(new String[] {Manifest.permission.ACTIVITY_RECOGNITION},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    // Play services answers through the pending intent the request gave it.
    activityUpdates().send(device.app, 0, new Intent().putExtra(
        "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
        new ActivityRecognitionResult(new DetectedActivity(DetectedActivity.STILL, 90), 1, 1)));
    // settle lets the update started by the delivered result finish, so STILL must reach the
    // server as "still".
    settle();
    assertEquals("still", device.server.sensor(ActivitySensorManager.ID).getString("state"));
    enabled.performClick();
    settle();
    // Disabling the sensor removed the pending intent, so the lookup finds none.
    assertNull(activityUpdates());

    // Back on the list, row 3 is the location sensor; it asks for fine and coarse location
    // together.
    fragments.popBackStackImmediate();
    openSwitch(fragments, 3).performClick();
    assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION},
        shadowOf(activity).getLastRequestedPermission().requestedPermissions);
  }

  /** Opens the sensor of the list's row on its screen; returns the screen's switch. */
  private static View openSwitch(FragmentManager fragments, int row) {
    ListView rows = (ListView) fragments.findFragmentById(android.R.id.content).requireView();
    // performItemClick takes the row as both position and id; no row view is needed.
    rows.performItemClick(null, row, row);
    shadowOf(Looper.getMainLooper()).idle();
    return ((ViewGroup) fragments.findFragmentById(android.R.id.content).requireView()).getChildAt(2);
  }

  /** The pending intent activity updates were asked for, while it is kept. */
  private PendingIntent activityUpdates() {
    // FLAG_NO_CREATE makes this a lookup: it returns the pending intent matching request code 0
    // and this intent if one is still held, otherwise null.
    return PendingIntent.getBroadcast(device.app, 0,
        new Intent(device.app, ActivitySensorManager.class),
        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
  }
}
