/*
 * Supplies the device id String by passing the Context from its provider to
 * DataModule.Companion.provideDeviceId. A null result is rejected before it is returned.
 */
package io.homeassistant.companion.android.common.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideDeviceIdFactory implements Factory<String> {
  private final Provider<Context> appContextProvider;

  public DataModule_Companion_ProvideDeviceIdFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched on every call and nothing is stored, so repeated calls rerun the
    // module method.
    return provideDeviceId(appContextProvider.get());
  }

  public static DataModule_Companion_ProvideDeviceIdFactory create(
      Provider<Context> appContextProvider) {
    return new DataModule_Companion_ProvideDeviceIdFactory(appContextProvider);
  }

  public static String provideDeviceId(Context appContext) {
    // A null id from the module fails here rather than later in whatever code reads it.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceId(appContext));
  }
}
