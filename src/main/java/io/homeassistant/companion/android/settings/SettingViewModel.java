package io.homeassistant.companion.android.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.database.settings.SettingsDao;

import javax.inject.Inject;

public class SettingViewModel extends AndroidViewModel {
  private final SettingsDao settingsDao;

  @Inject
  public SettingViewModel(SettingsDao settingsDao, Application application) {
    super(application);
    this.settingsDao = settingsDao;
  }
}
