/*
 * Drives WebViewActivity against a StubServer with Robolectric shadows. LaunchActivity must hand a
 * registered user to the server page with the saved theme and language. Session tokens reach only
 * the server page that asked for them, and they are accepted by the server's API. The options menu
 * opens the settings. HTTP-auth credentials are asked once per host, kept, and reused. The change
 * log shows once per app version. Each test starts the server and clears recorded activity starts
 * first. Afterwards it stops the server and resets the process-wide night mode.
 */
package io.homeassistant.companion.android.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import io.homeassistant.companion.android.BuildConfig;
import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.launch.LaunchActivity;
import io.homeassistant.companion.android.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
  private StubServer server;

  private final HomeAssistantApplication app = (HomeAssistantApplication) RuntimeEnvironment.getApplication();

  @Before
  public void start() throws Exception {
    server = RegisteredServer.start();
    // Clearing queued starts and open activities lets getNextStartedActivity see only what this
    // test launches.
    shadowOf(app).clearNextStartedActivities();
    RegisteredServer.forgetOpenActivities();
  }

  @After
  public void stop() throws Exception {
    server.stop();
    // setDefaultNightMode is static, so a dark theme saved by one test would otherwise carry into
    // the next.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  private static ShadowWebView webView(WebViewActivity activity) {
    return shadowOf((WebView) activity.findViewById(R.id.webview));
  }

  @Test
  public void registeredUserReachesTheServerPageSignedIn() throws Exception {
    app.prefsRepository.saveTheme("dark");
    app.prefsRepository.saveLang("de");
    // LaunchActivity only decides where to go; the started intent is read, and the WebViewActivity
    // is built from it.
    Robolectric.buildActivity(LaunchActivity.class).setup().destroy();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
    ShadowWebView webView = webView(activity);
    assertEquals(server.url(), webView.getLastLoadedUrl());
    Configuration config = activity.getResources().getConfiguration();
    // Masking uiMode leaves only the night bits, so the check ignores the other mode flags.
    assertEquals(Configuration.UI_MODE_NIGHT_YES, config.uiMode & Configuration.UI_MODE_NIGHT_MASK);
    assertEquals("de", config.getLocales().get(0).getLanguage());

    // The page changes before the session arrives: the other page does not get it.
    WebView view = activity.findViewById(R.id.webview);
    // The object registered as "externalApp" is the activity itself, so its bridge methods can be
    // called directly.
    WebViewActivity externalApp = (WebViewActivity) webView.getJavascriptInterface("externalApp");
    shadowOf(Looper.getMainLooper()).idle();
    externalApp.getExternalAuth("setAuth");
    long deadline = System.currentTimeMillis() + 10_000;
    // The reply is prepared off the main thread; waiting until the looper has queued work means
    // the answer is about to be delivered, and the page is changed before it runs.
    while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
    }
    view.loadUrl("https://elsewhere.invalid/");
    shadowOf(Looper.getMainLooper()).idle();
    // The answer arrives after navigation to another host, so no script is evaluated there.
    assertNull(webView.getLastEvaluatedJavascript());

    view.loadUrl(server.url() + "/lovelace");
    externalApp.getExternalAuth("setAuth");
    // This loop uses the same 10 s deadline as the first wait.
    while (webView.getLastEvaluatedJavascript() == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    String script = webView.getLastEvaluatedJavascript();
    assertTrue(script, script.startsWith("setAuth(true, "));
    // The script reads "setAuth(true, {...})" plus one closing character. substring(14) skips the
    // 14 characters of "setAuth(true, ", and length - 2 drops the last two, leaving the JSON
    // object.
    String token = new JSONObject(script.substring(14, script.length() - 2)).getString("access_token");
    Request states = new Request.Builder().url(server.url() + "/api/states")
        .header("Authorization", "Bearer " + token).build();
    // A 200 from /api/states shows the handed-out access token is valid on the server.
    try (Response response = new OkHttpClient().newCall(states).execute()) {
      assertEquals(200, response.code());
    }
  }

  @Test
  public void menuEntryOpensTheSettings() {
    Robolectric.buildActivity(LaunchActivity.class).setup().destroy();
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class,
        shadowOf(app).getNextStartedActivity()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Settings is expected as the first options menu entry.
    MenuItem settings = shadowOf(activity).getOptionsMenu().getItem(0);
    assertEquals("Settings", settings.getTitle().toString());
    shadowOf(activity).clickMenuItem(settings.getItemId());
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  /** Records what the page's HTTP-auth request is answered with. */
  private static class Handler extends HttpAuthHandler {
    /**
     * Each proceed call is stored as "username:password", in call order.
     */
    final List<String> proceeded = new ArrayList<>();

    /**
     * Returned by useHttpAuthUsernamePassword; false tells the client that stored credentials must
     * not be used for this request.
     */
    final boolean keptUsable;

    Handler(boolean keptUsable) {
      this.keptUsable = keptUsable;
    }

    @Override
    public boolean useHttpAuthUsernamePassword() {
      return keptUsable;
    }

    @Override
    public void proceed(String username, String password) {
      proceeded.add(username + ":" + password);
    }
  }

  /**
   * Calls the WebViewClient's auth callback directly with realm "realm". Resetting ShadowDialog
   * first makes the result null unless this request opened a dialog.
   */
  private static Dialog answer(Handler handler, WebViewActivity activity, String host) {
    ShadowDialog.reset();
    WebView view = activity.findViewById(R.id.webview);
    webView(activity).getWebViewClient().onReceivedHttpAuthRequest(view, handler, host, "realm");
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void httpAuthCredentialsAreAskedOnceKeptAndReused() {
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
    Handler first = new Handler(true);
    AlertDialog dialog = (AlertDialog) answer(first, activity, "127.0.0.1");
    ((EditText) dialog.findViewById(R.id.username)).setText("proxy");
    ((EditText) dialog.findViewById(R.id.password)).setText("pass");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("proxy:pass"), first.proceeded);
    // The entered credentials are stored per host in authenticationDao.
    assertEquals("pass", activity.authenticationDao.get("127.0.0.1").password);

    // Kept for that host: used without asking; refused ones, or another host's, are asked again.
    Handler again = new Handler(true);
    // No dialog appears; the stored pair is sent straight to the handler.
    assertNull(answer(again, activity, "127.0.0.1"));
    assertEquals(List.of("proxy:pass"), again.proceeded);
    Handler refused = new Handler(false);
    assertTrue(answer(refused, activity, "127.0.0.1").isShowing());
    assertTrue(answer(new Handler(true), activity, "other.host").isShowing());
    // The refused handler only got a dialog that nobody answered, so nothing was sent to it.
    assertTrue(refused.proceeded.isEmpty());
  }

  @Test
  public void changeLogShowsOncePerVersion() {
    ShadowDialog.reset();
    Robolectric.buildActivity(WebViewActivity.class).setup();
    TextView log = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    // The message begins with the version name, then a line break and the first bullet.
    assertTrue(log.getText().toString().startsWith(BuildConfig.VERSION_NAME + "\n• "));
    // Showing the log records the current version, which suppresses it on the next launch.
    assertEquals(BuildConfig.VERSION_NAME, app.prefsRepository.getChangeLogVersion());

    ShadowDialog.reset();
    Robolectric.buildActivity(WebViewActivity.class).setup();
    assertNull(ShadowDialog.getLatestDialog());

    // A stored version that differs from the current one makes the log show again.
    app.prefsRepository.saveChangeLogVersion("LOCAL-9");
    Robolectric.buildActivity(WebViewActivity.class).setup();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }
}
