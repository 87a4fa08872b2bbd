package io.homeassistant.companion.android.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Inject;

/** What the onboarding steps gather: the server's address and the sign-in's authorization code. */
public class OnboardingViewModel extends AndroidViewModel {
  /** The sensors that location tracking enables. */
  public static final String[] LOCATION_SENSORS =
      {"location_background", "location_zone", "location_accurate"};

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

  /** Enables or disables the location sensors, adding their rows when missing. */
  public void setLocationTracking(boolean enabled) {
    for (String id : LOCATION_SENSORS) {
      Sensor sensor = sensorDao.get(id);
      if (sensor == null) {
        sensor = new Sensor();
        sensor.id = id;
        sensor.name = id;
        sensor.state = "";
        sensor.lastSentState = "";
        sensor.stateType = "";
        sensor.type = "";
        sensor.icon = "";
      }
      sensor.enabled = enabled;
      sensorDao.add(sensor);
    }
  }
}
