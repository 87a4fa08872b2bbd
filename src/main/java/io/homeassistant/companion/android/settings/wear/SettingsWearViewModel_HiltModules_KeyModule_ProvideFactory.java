/*
 * Adapts KeyModule.provide into a single shared Dagger Factory of String.
 */
package io.homeassistant.companion.android.settings.wear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsWearViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsWearViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module method ever returns null, rather than
    // passing null into the key set.
    return Preconditions.checkNotNullFromProvides(SettingsWearViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created by the JVM when the holder class is first touched, so every create() call returns
     * this same lazily built object.
     */
    private static final SettingsWearViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsWearViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
