/*
 * Registers ManageShortcutsViewModel with Dagger in two ways: BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageShortcutsViewModel_HiltModules {
  private ManageShortcutsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel")
    public abstract ViewModel binds(ManageShortcutsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, or the set entry and the map
      // entry would name different keys.
      return "io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel";
    }
  }
}
