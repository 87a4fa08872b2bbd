/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>; create() hands out one shared instance
 * held by a nested class that is initialized on first use.
 */
package io.homeassistant.companion.android.settings.sensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SensorSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SensorSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, so a null never reaches the string set.
    return Preconditions.checkNotNullFromProvides(SensorSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SensorSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SensorSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
