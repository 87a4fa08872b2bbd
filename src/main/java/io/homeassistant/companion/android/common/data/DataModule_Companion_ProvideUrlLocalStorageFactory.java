/*
 * Supplies the URL LocalStorage to Dagger: get() fetches a Context from the provider on every call
 * and passes it to the static provideUrlLocalStorage, which delegates to DataModule.Companion.
 */
package io.homeassistant.companion.android.common.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares the LocalStorage type with three sibling factories; the module method called below alone
 * makes this the URL store.
 */
public final class DataModule_Companion_ProvideUrlLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> appContextProvider;

  public DataModule_Companion_ProvideUrlLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    return provideUrlLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideUrlLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideUrlLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage provideUrlLocalStorage(Context appContext) {
    // Throws NullPointerException when the module method returns null; nothing is cached here, so
    // each get() asks the module again.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideUrlLocalStorage(appContext));
  }
}
