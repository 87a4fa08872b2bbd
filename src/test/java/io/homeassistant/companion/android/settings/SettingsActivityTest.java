/*
 * Exercises SettingsActivity's screens through their preferences: the theme list and changelog,
 * the home-network SSID dialog, the websocket choice and the log screen. Each test gets a fresh
 * activity from the controller field, reaches a screen with click, which taps a preference and
 * idles the main looper, and reads the current screen with shown. The Hilt singleton component
 * gives the tests the same UrlRepository and SettingsDao the app uses, so they can check what a
 * screen saved. finish tears the activity down and resets the night mode after each test.
 */
package io.homeassistant.companion.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.WorkManager;

import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.HomeAssistantApplication_HiltComponents;
import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.settings.Setting;
import io.homeassistant.companion.android.settings.log.LogFragment;
import io.homeassistant.companion.android.settings.ssid.SsidDialogFragment;
import io.homeassistant.companion.android.settings.websocket.WebsocketSettingFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  private final HomeAssistantApplication app = (HomeAssistantApplication) RuntimeEnvironment.getApplication();

  /**
   * The cast exposes the generated singleton component, whose accessors return the app's own
   * repositories.
   */
  private final HomeAssistantApplication_HiltComponents.SingletonC component =
      (HomeAssistantApplication_HiltComponents.SingletonC) app.generatedComponent();

  /**
   * Built at field initialization, so JUnit's new test instance per test gives each test its own
   * created, started and resumed activity.
   */
  private final ActivityController<SettingsActivity> controller =
      Robolectric.buildActivity(SettingsActivity.class).setup();

  @Test
  public void settingsOpenThroughTheEntryPointKeepTheThemeAndShowTheChangeLog() throws Exception {
    assertTrue(controller.get().getSupportFragmentManager().getFragmentFactory()
        instanceof SettingsFragmentFactory);
    ListPreference themes = ((SettingsFragment) shown()).findPreference("themes");
    // No theme has been chosen yet, so the list shows "system".
    assertEquals("system", themes.getValue());
    RegisteredServer.forgetOpenActivities();
    themes.setValue("dark");
    // Choosing a value stores it in the app's prefsRepository.
    assertEquals("dark", app.prefsRepository.getCurrentTheme());

    // Recreated, the activity shows the screen again through the factory.
    controller.recreate();
    themes = ((SettingsFragment) shown()).findPreference("themes");
    assertEquals("dark", themes.getValue());

    // The changelog entry opens a dialog, which is dismissed before the teardown.
    click("changelog");
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().dismiss();
  }

  @Test
  public void homeNetworkAddedFromTheSsidDialog() {
    UrlRepository urls = component.urlRepository();
    // The url saved with true is used on the home network and the other one elsewhere, as the
    // checks before and after the SSID is added show.
    urls.saveUrl("http://home.lan", true);
    urls.saveUrl("https://example.net", false);
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID("home");
    // The device is now on a Wi-Fi network named "home", which is not yet a home network, so the
    // outside url is used.
    shadowOf(wifi).setConnectionInfo(info);
    assertEquals("https://example.net", urls.getUrl());

    // The current SSID is readable with the location permission, asked for first.
    click("connection_internal_ssids");
    ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // Robolectric records the permission request but does not answer it, so the test grants the
    // permission and delivers the result itself.
    controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    shadowOf(Looper.getMainLooper()).idle();
    SsidDialogFragment dialog =
        (SsidDialogFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
    // The current-SSID suggestion is visible only because the SSID could be read; clicking it
    // fills in "home", and the positive button saves it.
    View suggestion = dialog.getDialog().findViewById(R.id.suggestCurrentSsid);
    assertEquals(View.VISIBLE, suggestion.getVisibility());
    suggestion.performClick();
    ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Collections.singleton("home"), urls.getHomeWifiSsids());
    // With "home" now a home network, getUrl switches to the url saved with true.
    assertEquals("http://home.lan", urls.getUrl());
  }

  @Test
  public void websocketSettingKeptInSettingsDaoStartsTheWebsocketManager() throws Exception {
    click("websocket");
    View settingView = ((WebsocketSettingFragment) shown()).requireView();
    // The choices are found by their tags, which are the Setting values; the chosen one is stored
    // in the SettingsDao under Setting.SERVER_ID.
    settingView.findViewWithTag(Setting.WEBSOCKET_ALWAYS).performClick();
    assertEquals(Setting.WEBSOCKET_ALWAYS, component.settingsDao().get(Setting.SERVER_ID).websocketSetting);
    WorkManager workManager = WorkManager.getInstance(app);
    // Choosing ALWAYS enqueues exactly one WebsocketManager unique work; cancelAllWork below
    // cancels it along with any other work.
    assertEquals(1, workManager.getWorkInfosForUniqueWork("WebsocketManager").get().size());
    workManager.cancelAllWork();

    // The first checked choice is unchecked by another, and can be chosen again.
    assertFalse(((RadioButton) settingView.findViewWithTag(Setting.WEBSOCKET_NEVER)).isChecked());
    settingView.findViewWithTag(Setting.WEBSOCKET_NEVER).performClick();
    assertEquals(Setting.WEBSOCKET_NEVER, component.settingsDao().get(Setting.SERVER_ID).websocketSetting);
  }

  @Test
  public void logIsShownAndShared() {
    click("show_share_logs");
    LogFragment log = (LogFragment) shown();
    // The loader stays visible while the log is read; the loop idles the main looper until it
    // hides or 10 s pass.
    View loader = log.requireView().findViewById(R.id.logLoader);
    long deadline = System.currentTimeMillis() + 10_000;
    while (loader.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(View.GONE, loader.getVisibility());

    shadowOf(controller.get()).clickMenuItem(R.id.share_log);
    // Sharing starts a chooser that wraps an ACTION_SEND intent whose text is exactly the log
    // shown on screen.
    Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    TextView text = log.requireView().findViewById(R.id.logTextView);
    assertEquals(text.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
  }

  /** Ends the activity, so that no later night-mode change recreates it. */
  @After
  public void finish() {
    // setup left the activity resumed, so it is stepped down through the lifecycle in order to
    // destroy.
    controller.pause().stop().destroy();
    // Resets the default night mode to follow the system, so the next test starts from that mode.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  /** The fragment the settings activity shows. */
  private Fragment shown() {
    return controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
  }

  /** Taps an entry of the settings screen. */
  private void click(String key) {
    ((PreferenceFragmentCompat) shown()).findPreference(key).performClick();
    // Idling runs the navigation or dialog that the tap posted, so callers can check it right
    // after.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
