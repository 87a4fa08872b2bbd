/*
 * Supplies the session LocalStorage. A Context from the held provider goes to
 * DataModule.Companion.provideSessionLocalStorage, and the result is checked for null before it is
 * returned.
 */
package io.homeassistant.companion.android.common.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares the LocalStorage type with its sibling factories; the module method called below alone
 * makes this the session store.
 */
public final class DataModule_Companion_ProvideSessionLocalStorageFactory implements Factory<LocalStorage> {
  /**
   * This provider is the only input. It is read on every get, never at construction.
   */
  private final Provider<Context> appContextProvider;

  public DataModule_Companion_ProvideSessionLocalStorageFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocalStorage get() {
    // Each call builds or fetches the store through the module again, because this factory keeps
    // no result of its own.
    return provideSessionLocalStorage(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideSessionLocalStorageFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideSessionLocalStorageFactory(appContextProvider);
  }

  public static LocalStorage provideSessionLocalStorage(Context appContext) {
    // checkNotNullFromProvides throws on a null return, so callers never receive a null session
    // store.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSessionLocalStorage(appContext));
  }
}
