/*
 * Supplies the device model String from DataModule.Companion.provideDeviceModel. With no inputs,
 * create returns one shared, stateless instance.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideDeviceModelFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceModel();
  }

  public static DataModule_Companion_ProvideDeviceModelFactory create() {
    // The holder class defers building INSTANCE until the first call, and class initialization
    // makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceModel() {
    // If the module returns null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceModel());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideDeviceModelFactory INSTANCE = new DataModule_Companion_ProvideDeviceModelFactory();
  }
}
