package io.homeassistant.companion.android.webview;

public interface WebViewPresenter {
}
