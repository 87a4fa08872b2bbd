/*
 * Fills integrationUseCase on a LocationSensorManagerBase for Dagger: injectMembers fetches an
 * IntegrationRepository from the provider at call time and hands it to the static
 * injectIntegrationUseCase, which writes the field directly.
 */
package io.homeassistant.companion.android.common.sensors;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

/**
 * This only assigns a field on a LocationSensorManagerBase that already exists. It never constructs
 * one.
 */
public final class LocationSensorManagerBase_MembersInjector implements MembersInjector<LocationSensorManagerBase> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public LocationSensorManagerBase_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  public static MembersInjector<LocationSensorManagerBase> create(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new LocationSensorManagerBase_MembersInjector(integrationUseCaseProvider);
  }

  @Override
  public void injectMembers(LocationSensorManagerBase instance) {
    // The provider is asked on every call, so injecting the same instance twice may assign a
    // different repository unless its binding is scoped.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
  }

  public static void injectIntegrationUseCase(LocationSensorManagerBase instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }
}
