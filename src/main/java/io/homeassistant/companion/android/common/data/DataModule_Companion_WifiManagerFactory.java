/*
 * Supplies the WifiManager by passing the Context from its provider to
 * DataModule.Companion.wifiManager. A null result from the module is rejected.
 */
package io.homeassistant.companion.android.common.data;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_WifiManagerFactory implements Factory<WifiManager> {
  private final Provider<Context> appContextProvider;

  public DataModule_Companion_WifiManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WifiManager get() {
    // The Context is fetched on each call, and nothing is cached in this factory.
    return wifiManager(appContextProvider.get());
  }

  public static DataModule_Companion_WifiManagerFactory create(Provider<Context> appContextProvider) {
    return new DataModule_Companion_WifiManagerFactory(appContextProvider);
  }

  public static WifiManager wifiManager(Context appContext) {
    // If the module returns null, for example when it yields no manager for that context, this
    // throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.wifiManager(appContext));
  }
}
