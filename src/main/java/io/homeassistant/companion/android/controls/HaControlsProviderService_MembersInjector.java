/*
 * Sets the integration and websocket repository fields of a HaControlsProviderService instance, as
 * a Dagger MembersInjector. The two providers are captured once, either by the constructor or by
 * create(). Each injectMembers call then pulls one value from each provider and assigns it through
 * the static inject methods, integration repository first. The static methods can also be called
 * on their own to set a single field.
 */
package io.homeassistant.companion.android.controls;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;

import javax.inject.Provider;

public final class HaControlsProviderService_MembersInjector implements MembersInjector<HaControlsProviderService> {
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  private final Provider<WebSocketRepository> webSocketRepositoryProvider;

  public HaControlsProviderService_MembersInjector(
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<WebSocketRepository> webSocketRepositoryProvider) {
    this.integrationRepositoryProvider = integrationRepositoryProvider;
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
  }

  public static MembersInjector<HaControlsProviderService> create(
      Provider<IntegrationRepository> integrationRepositoryProvider,
      Provider<WebSocketRepository> webSocketRepositoryProvider) {
    return new HaControlsProviderService_MembersInjector(integrationRepositoryProvider, webSocketRepositoryProvider);
  }

  @Override
  public void injectMembers(HaControlsProviderService instance) {
    // Each call asks the provider again, so whether instances share a repository depends on how
    // that provider is scoped.
    injectIntegrationRepository(instance, integrationRepositoryProvider.get());
    injectWebSocketRepository(instance, webSocketRepositoryProvider.get());
  }

  public static void injectIntegrationRepository(HaControlsProviderService instance,
      IntegrationRepository integrationRepository) {
    // Assigns the field directly, so the field must not be private to this package.
    instance.integrationRepository = integrationRepository;
  }

  public static void injectWebSocketRepository(HaControlsProviderService instance,
      WebSocketRepository webSocketRepository) {
    instance.webSocketRepository = webSocketRepository;
  }
}
