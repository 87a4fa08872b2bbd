package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.sensors.SensorReceiver;

import javax.inject.Inject;

public class SensorDetailViewModel extends AndroidViewModel {
  /** The screen's argument: the id of the sensor it shows. */
  public static final String ID = "id";

  private final SavedStateHandle state;

  private final SensorDao sensorDao;

  /** Takes what SensorDetailViewModel_Factory passes; the screen needs the state and SensorDao. */
  @Inject
  public SensorDetailViewModel(SavedStateHandle state, IntegrationRepository integrationUseCase,
      SensorDao sensorDao, SettingsDao settingsDao, Application application) {
    super(application);
    this.state = state;
    this.sensorDao = sensorDao;
  }

  /** The sensor the argument names, as kept in SensorDao, else as new. */
  public Sensor getSensor() {
    String id = state.get(ID);
    Sensor sensor = sensorDao.get(id);
    for (Sensor known : SensorReceiver.sensors(getApplication())) {
      if (sensor == null && known.id.equals(id)) {
        return known;
      }
    }
    return sensor;
  }

  /** Keeps whether the sensor is enabled, then has SensorReceiver send what changed. */
  public void setEnabled(boolean enabled) {
    Sensor sensor = getSensor();
    sensor.enabled = enabled;
    sensorDao.add(sensor);
    getApplication().sendBroadcast(SensorReceiver.updateIntent(getApplication()));
  }
}
