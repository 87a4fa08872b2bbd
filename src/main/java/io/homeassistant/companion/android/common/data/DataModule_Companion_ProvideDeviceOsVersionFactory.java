/*
 * Supplies the OS version String from DataModule.Companion.provideDeviceOsVersion. The factory has
 * no state, so create returns one shared instance.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideDeviceOsVersionFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceOsVersion();
  }

  public static DataModule_Companion_ProvideDeviceOsVersionFactory create() {
    // The holder class defers building INSTANCE until the first call, and class initialization
    // makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceOsVersion() {
    // If the module returns null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceOsVersion());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideDeviceOsVersionFactory INSTANCE = new DataModule_Companion_ProvideDeviceOsVersionFactory();
  }
}
