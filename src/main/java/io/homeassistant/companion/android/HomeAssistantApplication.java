package io.homeassistant.companion.android;

import androidx.work.Configuration;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.websocket.WebsocketManager;

import javax.inject.Inject;

public class HomeAssistantApplication extends Hilt_HomeAssistantApplication implements Configuration.Provider {
  @Inject
  public PrefsRepository prefsRepository;

  @Override
  public void onCreate() {
    super.onCreate();
    // Before any activity is created, so that none is recreated for the kept theme.
    new ThemesManager(prefsRepository).applyTheme();
    WebsocketManager.start(this);
  }

  /** WorkManager (SensorWorker, WebsocketManager) starts on first use with this configuration. */
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().build();
  }
}
