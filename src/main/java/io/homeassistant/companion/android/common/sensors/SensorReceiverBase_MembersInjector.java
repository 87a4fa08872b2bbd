/*
 * Fills the two injected fields of an existing SensorReceiverBase from providers. Each
 * injectMembers call takes one value from each provider and passes it to the static setters, which
 * assign the public fields directly.
 */
package io.homeassistant.companion.android.common.sensors;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Provider;

/**
 * Sets integrationUseCase and sensorDao on a SensorReceiverBase that already exists.
 */
public final class SensorReceiverBase_MembersInjector implements MembersInjector<SensorReceiverBase> {
  /**
   * Queried on every injectMembers call, so whether receivers share one instance depends on the
   * provider's scope.
   */
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<SensorDao> sensorDaoProvider;

  public SensorReceiverBase_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<SensorDao> sensorDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.sensorDaoProvider = sensorDaoProvider;
  }

  public static MembersInjector<SensorReceiverBase> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<SensorDao> sensorDaoProvider) {
    return new SensorReceiverBase_MembersInjector(integrationUseCaseProvider, sensorDaoProvider);
  }

  @Override
  public void injectMembers(SensorReceiverBase instance) {
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    // The two fields are set one after the other; if the second provider throws,
    // integrationUseCase has already been assigned.
    injectSensorDao(instance, sensorDaoProvider.get());
  }

  public static void injectIntegrationUseCase(SensorReceiverBase instance,
      IntegrationRepository integrationUseCase) {
    // There is no null check, so a null argument leaves the field null.
    instance.integrationUseCase = integrationUseCase;
  }

  public static void injectSensorDao(SensorReceiverBase instance, SensorDao sensorDao) {
    instance.sensorDao = sensorDao;
  }
}
