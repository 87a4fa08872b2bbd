/*
 * Builds SensorSettingsViewModel objects for Dagger from a SensorDao provider and an Application
 * provider. get() resolves both at call time, DAO first, and hands them to newInstance, which
 * constructs a new view model each time; create and newInstance let callers start from providers
 * or from ready values.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Provider;

public final class SensorSettingsViewModel_Factory implements Factory<SensorSettingsViewModel> {
  private final Provider<SensorDao> sensorDaoProvider;

  private final Provider<Application> applicationProvider;

  public SensorSettingsViewModel_Factory(Provider<SensorDao> sensorDaoProvider,
      Provider<Application> applicationProvider) {
    this.sensorDaoProvider = sensorDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorSettingsViewModel get() {
    // No result is kept, so two get() calls give two separate view models.
    return newInstance(sensorDaoProvider.get(), applicationProvider.get());
  }

  public static SensorSettingsViewModel_Factory create(Provider<SensorDao> sensorDaoProvider,
      Provider<Application> applicationProvider) {
    return new SensorSettingsViewModel_Factory(sensorDaoProvider, applicationProvider);
  }

  public static SensorSettingsViewModel newInstance(SensorDao sensorDao, Application application) {
    return new SensorSettingsViewModel(sensorDao, application);
  }
}
