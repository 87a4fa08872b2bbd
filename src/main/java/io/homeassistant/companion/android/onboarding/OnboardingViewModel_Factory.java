/*
 * Builds OnboardingViewModel objects for Dagger from three providers: an Application, an
 * AuthenticationRepository and a SensorDao. The constructor or the static create stores the three
 * providers. Each get() call then asks every provider for a value and passes the results, in that
 * order, to newInstance, which calls the view-model constructor. Nothing is cached here, so two
 * get() calls return two distinct view models.
 */
package io.homeassistant.companion.android.onboarding;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<SensorDao> sensorDaoProvider;

  public OnboardingViewModel_Factory(Provider<Application> appProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SensorDao> sensorDaoProvider) {
    this.appProvider = appProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.sensorDaoProvider = sensorDaoProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each provider is queried once per call. The argument order must match newInstance's
    // parameters, and since the three types differ, a swap would not compile.
    return newInstance(appProvider.get(), authenticationRepositoryProvider.get(), sensorDaoProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<Application> appProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<SensorDao> sensorDaoProvider) {
    return new OnboardingViewModel_Factory(appProvider, authenticationRepositoryProvider, sensorDaoProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through the
   * providers.
   */
  public static OnboardingViewModel newInstance(Application app,
      AuthenticationRepository authenticationRepository, SensorDao sensorDao) {
    return new OnboardingViewModel(app, authenticationRepository, sensorDao);
  }
}
