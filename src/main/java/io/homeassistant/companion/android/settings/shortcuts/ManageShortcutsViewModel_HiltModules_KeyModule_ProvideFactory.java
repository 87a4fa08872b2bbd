/*
 * Exposes KeyModule.provide as a Dagger Factory of String, shared as a single instance.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ManageShortcutsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access, so create() builds the one instance
     * lazily and only once.
     */
    private static final ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
