package io.homeassistant.companion.android.webview;

/**
 * Activity bindings of the web UI (WebViewPresenter to WebViewPresenterImpl).
 */
public abstract class WebviewModule {
}
