package io.homeassistant.companion.android.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.sensors.SensorReceiver;

import javax.inject.Inject;

/** What the onboarding steps gather: the server's address and the sign-in's authorization code. */
public class OnboardingViewModel extends AndroidViewModel {
  private final AuthenticationRepository authenticationRepository;

  private final SensorDao sensorDao;

  public String url;

  public String authCode;

  @Inject
  public OnboardingViewModel(Application application,
      AuthenticationRepository authenticationRepository, SensorDao sensorDao) {
    super(application);
    this.authenticationRepository = authenticationRepository;
    this.sensorDao = sensorDao;
  }

  /** The server's sign-in page for the chosen address. */
  public String authenticationUrl() {
    return authenticationRepository.buildAuthenticationUrl(url);
  }

  /** Enables or disables the location sensor, adding its row as the sensors code makes it. */
  public void setLocationTracking(boolean enabled) {
    Sensor sensor = sensorDao.get(LocationSensorManager.ID);
    for (Sensor known : SensorReceiver.sensors(getApplication())) {
      if (sensor == null && known.id.equals(LocationSensorManager.ID)) {
        sensor = known;
      }
    }
    sensor.enabled = enabled;
    sensorDao.add(sensor);
  }
}
