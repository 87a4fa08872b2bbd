/*
 * Dagger's members injector for the activity. create wraps a provider, and injectMembers takes a
 * value from it on each call. It passes the value to the public static injectIntegrationUseCase,
 * which can also be called directly with a repository already obtained.
 */
package io.homeassistant.companion.android.settings.wear.views;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

/**
 * Sets the integration repository field of a SettingsWearMainView after it already exists. The
 * field is written directly, so it must not be private.
 */
public final class SettingsWearMainView_MembersInjector implements MembersInjector<SettingsWearMainView> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public SettingsWearMainView_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  public static MembersInjector<SettingsWearMainView> create(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new SettingsWearMainView_MembersInjector(integrationUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsWearMainView instance) {
    // The provider is asked once for each injectMembers call.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
  }

  public static void injectIntegrationUseCase(SettingsWearMainView instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }
}
