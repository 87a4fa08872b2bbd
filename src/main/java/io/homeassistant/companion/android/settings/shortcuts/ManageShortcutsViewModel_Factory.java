/*
 * Builds ManageShortcutsViewModel instances for Dagger from two providers, one supplying an
 * IntegrationRepository and one the Application. The constructor only stores the providers; get()
 * reads both and passes them to newInstance, so dependencies are resolved each time a view model
 * is requested rather than when the factory is made.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class ManageShortcutsViewModel_Factory implements Factory<ManageShortcutsViewModel> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public ManageShortcutsViewModel_Factory(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageShortcutsViewModel get() {
    // Each call constructs a new view model; whether its two dependencies are shared between calls
    // depends on how their providers are scoped.
    return newInstance(integrationUseCaseProvider.get(), applicationProvider.get());
  }

  public static ManageShortcutsViewModel_Factory create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new ManageShortcutsViewModel_Factory(integrationUseCaseProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static ManageShortcutsViewModel newInstance(IntegrationRepository integrationUseCase,
      Application application) {
    return new ManageShortcutsViewModel(integrationUseCase, application);
  }
}
