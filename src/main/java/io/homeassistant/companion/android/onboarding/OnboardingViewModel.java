package io.homeassistant.companion.android.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Inject;

public class OnboardingViewModel extends AndroidViewModel {
  private final AuthenticationRepository authenticationRepository;

  private final SensorDao sensorDao;

  @Inject
  public OnboardingViewModel(Application application,
      AuthenticationRepository authenticationRepository, SensorDao sensorDao) {
    super(application);
    this.authenticationRepository = authenticationRepository;
    this.sensorDao = sensorDao;
  }
}
