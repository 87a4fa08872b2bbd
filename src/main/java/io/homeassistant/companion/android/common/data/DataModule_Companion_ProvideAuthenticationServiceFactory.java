/*
 * Supplies an AuthenticationService by taking a HomeAssistantApis from the held provider and
 * passing it to DataModule.Companion.provideAuthenticationService. get is the instance path.
 * create builds the factory from a provider, and the static provideAuthenticationService lets a
 * caller that already holds a HomeAssistantApis skip the provider.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final Provider<HomeAssistantApis> homeAssistantApisProvider;

  public DataModule_Companion_ProvideAuthenticationServiceFactory(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    this.homeAssistantApisProvider = homeAssistantApisProvider;
  }

  @Override
  public AuthenticationService get() {
    // Nothing is cached here, so each get reruns the module method with whatever the provider
    // returns.
    return provideAuthenticationService(homeAssistantApisProvider.get());
  }

  public static DataModule_Companion_ProvideAuthenticationServiceFactory create(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    return new DataModule_Companion_ProvideAuthenticationServiceFactory(homeAssistantApisProvider);
  }

  public static AuthenticationService provideAuthenticationService(HomeAssistantApis homeAssistantApis) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideAuthenticationService(homeAssistantApis));
  }
}
