/*
 * Supplies the device manufacturer String from DataModule.Companion.provideDeviceManufacturer. The
 * factory takes no inputs, so create hands out one shared, stateless instance.
 */
package io.homeassistant.companion.android.common.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvideDeviceManufacturerFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDeviceManufacturer();
  }

  public static DataModule_Companion_ProvideDeviceManufacturerFactory create() {
    // Because INSTANCE sits in a nested holder class, it is built on the first create call, and
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provideDeviceManufacturer() {
    // If the module returns null, this throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideDeviceManufacturer());
  }

  private static final class InstanceHolder {
    private static final DataModule_Companion_ProvideDeviceManufacturerFactory INSTANCE = new DataModule_Companion_ProvideDeviceManufacturerFactory();
  }
}
