package io.homeassistant.companion.android.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.database.settings.Setting;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.websocket.WebsocketManager;

import javax.inject.Inject;

/** Reads and keeps a server's settings row (websocket setting, sensor update frequency). */
public class SettingViewModel extends AndroidViewModel {
  private final SettingsDao settingsDao;

  @Inject
  public SettingViewModel(SettingsDao settingsDao, Application application) {
    super(application);
    this.settingsDao = settingsDao;
  }

  /** The kept row, else the defaults: websocket never, sensors at normal frequency. */
  public Setting getSetting(int id) {
    Setting setting = settingsDao.get(id);
    if (setting == null) {
      setting = new Setting();
      setting.id = id;
      setting.websocketSetting = Setting.WEBSOCKET_NEVER;
      setting.sensorUpdateFrequency = Setting.SENSOR_UPDATE_NORMAL;
    }
    return setting;
  }

  /** Keeps the websocket setting and has WebsocketManager follow it. */
  public void updateWebsocketSetting(int id, String websocketSetting) {
    Setting setting = getSetting(id);
    setting.websocketSetting = websocketSetting;
    settingsDao.add(setting);
    WebsocketManager.start(getApplication());
  }

  public void updateSensorSetting(int id, String sensorUpdateFrequency) {
    Setting setting = getSetting(id);
    setting.sensorUpdateFrequency = sensorUpdateFrequency;
    settingsDao.add(setting);
  }
}
