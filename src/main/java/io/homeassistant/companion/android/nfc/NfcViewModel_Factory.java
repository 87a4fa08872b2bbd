/*
 * Creates NfcViewModel objects for Dagger. It reads an IntegrationRepository and an Application
 * from their Providers and passes them to the NfcViewModel constructor through newInstance.
 */
package io.homeassistant.companion.android.nfc;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class NfcViewModel_Factory implements Factory<NfcViewModel> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public NfcViewModel_Factory(Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcViewModel get() {
    // Each call constructs a new NfcViewModel. The repository Provider is read before the
    // Application Provider, matching the constructor's parameter order.
    return newInstance(integrationUseCaseProvider.get(), applicationProvider.get());
  }

  public static NfcViewModel_Factory create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new NfcViewModel_Factory(integrationUseCaseProvider, applicationProvider);
  }

  /**
   * Static, so a caller that already holds both values can build the view model without a factory
   * instance.
   */
  public static NfcViewModel newInstance(IntegrationRepository integrationUseCase,
      Application application) {
    return new NfcViewModel(integrationUseCase, application);
  }
}
