package io.homeassistant.companion.android.settings.websocket;


public class WebsocketSettingFragment extends Hilt_WebsocketSettingFragment {
}
