/*
 * Turns KeyModule.provide into one shared Dagger Factory of String.
 */
package io.homeassistant.companion.android.settings.widgets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method triggers a NullPointerException here instead of being
    // added to the key set.
    return Preconditions.checkNotNullFromProvides(ManageWidgetsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder on first use, so create() builds this instance lazily and
     * once, and every later call reuses it.
     */
    private static final ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
