package io.homeassistant.companion.android.webview;

public interface WebViewPresenter {
  /** Loads the server's page. */
  void onViewReady();

  /**
   * The page asks for the session: its function {@code callback} is called with
   * {@code (true, {"access_token": ...})}, or {@code (false)} when there is no session.
   */
  void onGetExternalAuth(String callback);
}
