package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;

import javax.inject.Inject;

public class SensorDetailViewModel extends AndroidViewModel {
  private final SavedStateHandle state;

  private final IntegrationRepository integrationUseCase;

  private final SensorDao sensorDao;

  private final SettingsDao settingsDao;

  @Inject
  public SensorDetailViewModel(SavedStateHandle state, IntegrationRepository integrationUseCase,
      SensorDao sensorDao, SettingsDao settingsDao, Application application) {
    super(application);
    this.state = state;
    this.integrationUseCase = integrationUseCase;
    this.sensorDao = sensorDao;
    this.settingsDao = settingsDao;
  }
}
