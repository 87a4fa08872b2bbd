/*
 * Walks through first-run onboarding against a StubServer with one user. LaunchActivity sends a
 * new user to OnboardingActivity, where the user enters an address, signs in through the WebView,
 * names the device and chooses location tracking. The result then returns to LaunchActivity, which
 * registers with the server and opens WebViewActivity. Other tests cover validation of the
 * address, LaunchActivity being recreated during onboarding, and a refused authorization code.
 * WorkManager is started before each server, and activity starts are read from Robolectric's
 * recorded intents and launched by hand.
 */
package io.homeassistant.companion.android.onboarding;

import static io.homeassistant.companion.android.sensors.SensorTestDevice.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.launch.LaunchActivity;
import io.homeassistant.companion.android.onboarding.authentication.AuthenticationFragment;
import io.homeassistant.companion.android.onboarding.manual.ManualSetupFragment;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONArray;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    RegisteredServer.startWorkManager();
    server = new StubServer().start().addUser("anna", "secret");
  }

  @After
  public void stopServer() throws Exception {
    server.stop();
  }

  @Test
  public void newUserTypesAddressSignsInRegistersAndReachesTheWebUi() throws Exception {
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    // With no saved address, setting up LaunchActivity records a start of OnboardingActivity. The
    // test then builds that activity from the recorded intent.
    Intent onboardingIntent = shadowOf(launch).getNextStartedActivity();
    assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
    OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();

    onboarding.findViewById(R.id.manual_setup).performClick();
    // The button beside the address field is the second child of the field's parent.
    EditText url = typeAddress(onboarding, server.url());
    ((ViewGroup) url.getParent()).getChildAt(1).performClick();
    // Idling runs the move to the authentication fragment that the click queued.
    shadowOf(Looper.getMainLooper()).idle();

    WebView webView = (WebView) current(onboarding).getView();
    // The WebView loads the server's /auth/authorize page under the typed address.
    assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith(server.url() + "/auth/authorize?"));
    String redirect = server.signIn("anna", "secret", AuthenticationService.REDIRECT_URI);
    // Signing in on the StubServer yields the redirect to REDIRECT_URI. The WebViewClient must
    // intercept it (return true), so the code is taken from it rather than the page being loaded.
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));
    shadowOf(Looper.getMainLooper()).idle();

    ((EditText) onboarding.findViewById(R.id.deviceName)).setText("Anna's phone");
    ((CheckBox) onboarding.findViewById(R.id.locationTracking)).setChecked(true);
    // Checking location tracking requests fine and then coarse location permission.
    assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION},
        shadowOf(onboarding).getLastRequestedPermission().requestedPermissions);
    shadowOf(onboarding.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // Clears the starts recorded so far, so the next reads see only the starts that follow.
    shadowOf(onboarding.getApplication()).clearNextStartedActivities();
    onboarding.findViewById(R.id.finish).performClick();
    assertTrue(onboarding.isFinishing());
    // Finishing has already stored the location sensor as enabled before the result goes back.
    assertTrue(launch.sensorDao.get(LocationSensorManager.ID).enabled);

    ShadowActivity shadowOnboarding = shadowOf(onboarding);
    // The onboarding result is passed back to LaunchActivity by hand. nextStarted then polls until
    // WebViewActivity is started once registration is done.
    shadowOf(launch).receiveResult(onboardingIntent, shadowOnboarding.getResultCode(), shadowOnboarding.getResultIntent());
    assertEquals(WebViewActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
    assertTrue(launch.authenticationRepository.isAuthenticated());
    assertEquals(server.url(), launch.urlRepository.getUrl());
    assertEquals("Anna's phone",
        server.registration(launch.integrationRepository.getWebhookId()).getString("device_name"));
    // The location tracking chosen runs: the device's location reaches the server.
    settle();
    // The simulated fix at latitude 48.25 must come back as the first gps value of an
    // update_location webhook call.
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(48.25);
    shadowOf(launch.getSystemService(LocationManager.class)).simulateLocation(location);
    settle();
    JSONArray gps = server.nextWebhookCall("update_location").getJSONObject("data").getJSONArray("gps");
    assertEquals(48.25, gps.getDouble(0), 0);

    // Started again, the app goes straight to the web UI.
    LaunchActivity restarted = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    assertEquals(WebViewActivity.class.getName(),
        shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void launchRecreatedDuringOnboardingDoesNotOpenItAgain() {
    ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
    assertEquals(OnboardingActivity.class.getName(),
        shadowOf(launch.get()).getNextStartedActivity().getComponent().getClassName());
    launch.recreate();
    // The recreated activity must not record another start of onboarding; a null intent means none
    // was queued.
    assertNull(shadowOf(launch.get()).getNextStartedActivity());
  }

  @Test
  public void emptyOrMalformedAddressIsRefused() {
    OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
    onboarding.findViewById(R.id.manual_setup).performClick();
    // An empty address, one with no scheme and one with no host must each set url_invalid on the
    // field and leave ManualSetupFragment current.
    for (String address : new String[] {"", "server:8123", "http://"}) {
      EditText url = typeAddress(onboarding, address);
      ((ViewGroup) url.getParent()).getChildAt(1).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(onboarding.getString(R.string.url_invalid), url.getError().toString());
      assertTrue(current(onboarding) instanceof ManualSetupFragment);
    }
  }

  @Test
  public void refusedSignInIsShownAndOnboardingStartsAgain() throws Exception {
    LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    Intent onboardingIntent = shadowOf(launch).getNextStartedActivity();
    // An OK result carrying a code the server never issued, so exchanging the code fails.
    Intent result = new Intent().putExtra(OnboardingActivity.EXTRA_URL, server.url())
        .putExtra(OnboardingActivity.EXTRA_AUTH_CODE, "a-code-the-server-never-gave")
        .putExtra(OnboardingActivity.EXTRA_DEVICE_NAME, "Phone");
    shadowOf(launch).receiveResult(onboardingIntent, Activity.RESULT_OK, result);
    // LaunchActivity reopens onboarding with the error_with_registration toast, stays
    // unauthenticated and registers no webhook on the server.
    assertEquals(OnboardingActivity.class.getName(), nextStarted(launch).getComponent().getClassName());
    assertEquals(launch.getString(R.string.error_with_registration), ShadowToast.getTextOfLatestToast());
    assertFalse(launch.authenticationRepository.isAuthenticated());
    assertTrue(server.webhookIds().isEmpty());
  }

  private static EditText typeAddress(OnboardingActivity onboarding, String address) {
    // Idling first lets any pending fragment transaction attach the view that holds R.id.url.
    shadowOf(Looper.getMainLooper()).idle();
    EditText url = onboarding.findViewById(R.id.url);
    url.setText(address);
    return url;
  }

  private static Fragment current(OnboardingActivity onboarding) {
    // The fragment currently in the activity's content container.
    return onboarding.getSupportFragmentManager().findFragmentById(R.id.content);
  }

  /** Waits for the activity LaunchActivity starts once its background work is done. */
  private static Intent nextStarted(LaunchActivity launch) throws InterruptedException {
    // Each round idles the main looper so that posted callbacks run, then reads the recorded
    // starts. A 20 ms sleep leaves other threads time to work, and after ten seconds the wait ends
    // in an AssertionError.
    long deadline = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(launch).getNextStartedActivity();
      if (next != null) {
        return next;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("No activity started");
  }
}
