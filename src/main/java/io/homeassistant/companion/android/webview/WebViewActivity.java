/*
 * Shows the server's web UI in a WebView with JavaScript and DOM storage enabled, letting
 * WebViewPresenter load the page and answer the page's requests for the session. The page calls
 * getExternalAuth through the "externalApp" bridge, and the presenter then calls setExternalAuth
 * on the main thread with a script. That script runs only if the loaded page's scheme and
 * authority match the server URL. HTTP-auth requests are answered with the credentials stored for
 * that host, or else through a dialog whose answers are stored. onCreate also applies theme and
 * language, and the single menu item opens the settings.
 */
package io.homeassistant.companion.android.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.authentication.Authentication;
import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.util.ChangeLog;

import java.util.Objects;

import javax.inject.Inject;

/**
 * The server's web UI, signed in; HTTP-auth credentials are asked once per host and kept. Its menu
 * opens the settings.
 */
public class WebViewActivity extends Hilt_WebViewActivity {
  @Inject
  public WebViewPresenter presenter;

  @Inject
  public ThemesManager themesManager;

  @Inject
  public ChangeLog changeLog;

  @Inject
  public LanguagesManager languagesManager;

  @Inject
  public UrlRepository urlRepository;

  @Inject
  public AuthenticationDao authenticationDao;

  /**
   * Assigned in onCreate, and loadUrl and setExternalAuth rely on it being set.
   */
  private WebView webView;

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Theme and language are applied before the layout is inflated, so the views are built with
    // them.
    themesManager.applyTheme();
    languagesManager.applyLanguage(this);
    setContentView(R.layout.activity_webview);
    webView = findViewById(R.id.webview);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    // The page's script asks the app for the session through "externalApp".
    webView.addJavascriptInterface(this, "externalApp");
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
          String realm) {
        Authentication kept = authenticationDao.get(host);
        // The WebView reports false here when its stored credentials are not fit for reuse, for
        // example after they were rejected. In that case the dialog asks again rather than
        // resending a refused pair.
        if (kept != null && handler.useHttpAuthUsernamePassword()) {
          handler.proceed(kept.username, kept.password);
        } else {
          askCredentials(handler, host);
        }
      }
    });
    // The page loads only after the client is installed, so the first auth request already reaches
    // it.
    presenter.onViewReady();
    // With false, the change log appears only when the app version differs from the one last
    // shown.
    changeLog.showChangeLog(this, false);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Menu.FIRST is the only id this menu adds, and onOptionsItemSelected matches on it.
    menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.config);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != Menu.FIRST) {
      return super.onOptionsItemSelected(item);
    }
    startActivity(new Intent(this, SettingsActivity.class));
    return true;
  }

  /**
   * The presenter calls this with the server URL.
   */
  void loadUrl(String url) {
    webView.loadUrl(url);
  }

  /** Runs the page's callback with the session, if the page shown is still the server's. */
  void setExternalAuth(String script) {
    if (isServerPage()) {
      // The script's return value is not needed, so no result callback is passed.
      webView.evaluateJavascript(script, null);
    }
  }

  /** Called by the page's script (on a background thread) to get the session. */
  @JavascriptInterface
  public void getExternalAuth(String callback) {
    // The callback name reaches the presenter unchanged and becomes part of the script it builds.
    presenter.onGetExternalAuth(callback);
  }

  /** Only the server's own page gets the session, not a page the user followed a link to. */
  private boolean isServerPage() {
    // String.valueOf turns a null URL into the text "null", which parses with no scheme, so a null
    // page URL never matches a server URL that has one. A page at https with authority host:8123
    // and path /lovelace matches a server at https with host:8123, but http against https does
    // not.
    Uri page = Uri.parse(String.valueOf(webView.getUrl()));
    Uri server = Uri.parse(String.valueOf(urlRepository.getUrl()));
    return Objects.equals(page.getScheme(), server.getScheme())
        && Objects.equals(page.getEncodedAuthority(), server.getEncodedAuthority());
  }

  /** Asks for the host's user name and password, keeps them and goes on with them. */
  private void askCredentials(HttpAuthHandler handler, String host) {
    // The view is inflated with no parent because the dialog takes ownership of it.
    View view = getLayoutInflater().inflate(R.layout.dialog_authentication, null);
    EditText username = view.findViewById(R.id.username);
    EditText password = view.findViewById(R.id.password);
    new AlertDialog.Builder(this, R.style.Authentication_Dialog)
        .setTitle(R.string.auth_request)
        .setView(view)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          Authentication authentication = new Authentication();
          authentication.host = host;
          authentication.username = username.getText().toString();
          authentication.password = password.getText().toString();
          // The credentials are stored before proceeding, so later requests for this host use them
          // without the dialog, as long as the WebView still accepts stored credentials.
          authenticationDao.add(authentication);
          handler.proceed(authentication.username, authentication.password);
        })
        .setNegativeButton(R.string.auth_cancel, (dialog, which) -> handler.cancel())
        .setOnCancelListener(dialog -> handler.cancel())
        .show();
  }
}
