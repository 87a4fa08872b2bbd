/*
 * Supplies the integration LocalStorage. get takes a Context from the held provider and passes it
 * to DataModule.Companion.provideIntegrationLocalStorage, and a null result is rejected.
 */
package io.homeassistant.companion.android.common.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The prefs and session factories also return LocalStorage. Only the module method this class
 * calls decides which store it yields.
 */
public final class DataModule_Companion_ProvideIntegrationLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> appContextProvider;

  public DataModule_Companion_ProvideIntegrationLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    // No caching happens here, so each get asks the module for the store again.
    return provideIntegrationLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideIntegrationLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideIntegrationLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage provideIntegrationLocalStorage(Context appContext) {
    // If the module returns null storage, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideIntegrationLocalStorage(appContext));
  }
}
