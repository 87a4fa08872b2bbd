/*
 * Supplies SettingsWearViewModel to Dagger from a provider of IntegrationRepository and a provider
 * of the Application. Only the providers are kept at construction; get() resolves them on demand
 * and forwards the results to newInstance, which calls the view model constructor.
 */
package io.homeassistant.companion.android.settings.wear;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class SettingsWearViewModel_Factory implements Factory<SettingsWearViewModel> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public SettingsWearViewModel_Factory(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsWearViewModel get() {
    // A fresh view model is built on every call, while the dependencies come from whatever the two
    // providers return at that moment.
    return newInstance(integrationUseCaseProvider.get(), applicationProvider.get());
  }

  public static SettingsWearViewModel_Factory create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new SettingsWearViewModel_Factory(integrationUseCaseProvider, applicationProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static SettingsWearViewModel newInstance(IntegrationRepository integrationUseCase,
      Application application) {
    return new SettingsWearViewModel(integrationUseCase, application);
  }
}
