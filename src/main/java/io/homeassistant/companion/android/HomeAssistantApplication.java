package io.homeassistant.companion.android;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.websocket.WebsocketManager;

import javax.inject.Inject;

public class HomeAssistantApplication extends Hilt_HomeAssistantApplication {
  @Inject
  public PrefsRepository prefsRepository;

  @Override
  public void onCreate() {
    super.onCreate();
    WebsocketManager.start(this);
  }
}
