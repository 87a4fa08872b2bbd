/*
 * Supplies an OkHttpClient by passing a HomeAssistantApis from the held provider to
 * DataModule.Companion.providesOkHttpClient. The factory and its static method both reject a null
 * result.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HomeAssistantApis> homeAssistantApisProvider;

  public DataModule_Companion_ProvidesOkHttpClientFactory(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    this.homeAssistantApisProvider = homeAssistantApisProvider;
  }

  @Override
  public OkHttpClient get() {
    // The APIs object is taken from the provider on every call, and this class stores no client,
    // so each get runs the module method again.
    return providesOkHttpClient(homeAssistantApisProvider.get());
  }

  public static DataModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<HomeAssistantApis> homeAssistantApisProvider) {
    return new DataModule_Companion_ProvidesOkHttpClientFactory(homeAssistantApisProvider);
  }

  public static OkHttpClient providesOkHttpClient(HomeAssistantApis homeAssistantApis) {
    // If the module returns a null client, this throws instead of handing it on.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesOkHttpClient(homeAssistantApis));
  }
}
