/*
 * Supplies the prefs LocalStorage. get takes a Context from the held provider and passes it to
 * DataModule.Companion.providePrefsLocalStorage, and a null result is rejected.
 */
package io.homeassistant.companion.android.common.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The return type is the same one the integration and session factories use, so the module method
 * called here is what marks this as the prefs store.
 */
public final class DataModule_Companion_ProvidePrefsLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> appContextProvider;

  public DataModule_Companion_ProvidePrefsLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    // Nothing is kept between calls, so each get reruns the module method.
    return providePrefsLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvidePrefsLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvidePrefsLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage providePrefsLocalStorage(Context appContext) {
    // If the module returns null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providePrefsLocalStorage(appContext));
  }
}
