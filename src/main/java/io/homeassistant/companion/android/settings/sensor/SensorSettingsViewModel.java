package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Inject;

public class SensorSettingsViewModel extends AndroidViewModel {
  private final SensorDao sensorDao;

  @Inject
  public SensorSettingsViewModel(SensorDao sensorDao, Application application) {
    super(application);
    this.sensorDao = sensorDao;
  }
}
