/*
 * Builds SensorDetailViewModel objects for Dagger from five providers: a SavedStateHandle, an
 * IntegrationRepository, a SensorDao, a SettingsDao and the Application. The constructor only
 * stores the providers; nothing is resolved until get(), which asks each provider in turn and
 * forwards the values to newInstance, which constructs a new view model on every call. The static
 * create mirrors the constructor, and newInstance serves callers that already hold the five
 * values.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;

import javax.inject.Provider;

public final class SensorDetailViewModel_Factory implements Factory<SensorDetailViewModel> {
  /**
   * Read on every get() and never cached, so each new view model receives whatever
   * SavedStateHandle the provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<SensorDao> sensorDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<Application> applicationProvider;

  public SensorDetailViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<SensorDao> sensorDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<Application> applicationProvider) {
    this.stateProvider = stateProvider;
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.sensorDaoProvider = sensorDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SensorDetailViewModel get() {
    // Providers are queried left to right, and the values keep the same order as newInstance's
    // parameters.
    return newInstance(stateProvider.get(), integrationUseCaseProvider.get(), sensorDaoProvider.get(), settingsDaoProvider.get(), applicationProvider.get());
  }

  public static SensorDetailViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<SensorDao> sensorDaoProvider, Provider<SettingsDao> settingsDaoProvider,
      Provider<Application> applicationProvider) {
    return new SensorDetailViewModel_Factory(stateProvider, integrationUseCaseProvider, sensorDaoProvider, settingsDaoProvider, applicationProvider);
  }

  public static SensorDetailViewModel newInstance(SavedStateHandle state,
      IntegrationRepository integrationUseCase, SensorDao sensorDao, SettingsDao settingsDao,
      Application application) {
    return new SensorDetailViewModel(state, integrationUseCase, sensorDao, settingsDao, application);
  }
}
