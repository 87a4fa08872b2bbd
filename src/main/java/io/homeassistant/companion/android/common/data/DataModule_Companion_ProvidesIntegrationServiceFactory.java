/*
 * Supplies an IntegrationService built by DataModule.Companion.providesIntegrationService from a
 * HomeAssistantApis taken from the held provider. create wraps a provider. The static
 * providesIntegrationService lets a caller that already holds the APIs object skip the provider.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;

import javax.inject.Provider;

public final class DataModule_Companion_ProvidesIntegrationServiceFactory implements Factory<IntegrationService> {
  private final Provider<HomeAssistantApis> homeAssistantApisProvider;

  public DataModule_Companion_ProvidesIntegrationServiceFactory(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    this.homeAssistantApisProvider = homeAssistantApisProvider;
  }

  @Override
  public IntegrationService get() {
    // The HomeAssistantApis is fetched on each call, so a new service may come back each time
    // unless scoping happens elsewhere in the graph.
    return providesIntegrationService(homeAssistantApisProvider.get());
  }

  public static DataModule_Companion_ProvidesIntegrationServiceFactory create(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    return new DataModule_Companion_ProvidesIntegrationServiceFactory(homeAssistantApisProvider);
  }

  public static IntegrationService providesIntegrationService(HomeAssistantApis homeAssistantApis) {
    // A null service from the module throws here, so the failure shows up at the point where the
    // service is provided.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesIntegrationService(homeAssistantApis));
  }
}
