/*
 * Drives WebViewActivity: it loads the server URL with an optional path appended and answers the
 * page's requests for the session. Each request fetches the access token on a new thread and
 * builds a call to the page's callback, carrying either the token or false on failure. That call
 * is posted to the main thread, where the activity runs it. The context the presenter is built
 * with must be the WebViewActivity itself, because the constructor casts it.
 */
package io.homeassistant.companion.android.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewPresenterImpl implements WebViewPresenter {
  private final WebViewActivity view;

  private final UrlRepository urlUseCase;

  private final AuthenticationRepository authenticationUseCase;

  @Inject
  public WebViewPresenterImpl(Context context, UrlRepository urlUseCase,
      AuthenticationRepository authenticationUseCase, IntegrationRepository integrationUseCase) {
    // Any other kind of context makes this cast throw ClassCastException.
    this.view = (WebViewActivity) context;
    this.urlUseCase = urlUseCase;
    this.authenticationUseCase = authenticationUseCase;
  }

  @Override
  public void onViewReady() {
    // A launcher shortcut names a page of the server.
    String path = view.getIntent().getStringExtra("path");
    // The path is appended with no separator, so a URL ending in a port plus a path of
    // "/lovelace/1" gives that URL followed directly by "/lovelace/1".
    view.loadUrl(urlUseCase.getUrl() + (path == null ? "" : path));
  }

  @Override
  public void onGetExternalAuth(String callback) {
    // The token may need a refresh over the network: fetched off the main thread.
    new Thread(() -> {
      String script;
      try {
        JSONObject auth = new JSONObject().put("access_token", authenticationUseCase.retrieveAccessToken());
        // A callback named "cb" gives the script cb(true, {"access_token":"..."}); to run.
        script = callback + "(true, " + auth + ");";
      } catch (IOException | JSONException e) {
        script = callback + "(false);";
      }
      // The lambda below needs an effectively final variable, and script is assigned in two
      // branches.
      String result = script;
      // setExternalAuth touches the WebView, which must be used from the main thread.
      new Handler(Looper.getMainLooper()).post(() -> view.setExternalAuth(result));
    }).start();
  }
}
