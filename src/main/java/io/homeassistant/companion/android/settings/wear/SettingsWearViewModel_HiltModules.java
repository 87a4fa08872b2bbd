/*
 * Makes SettingsWearViewModel available by class-name key: BindsModule adds it to a ViewModel map
 * under that key, and KeyModule contributes the same key to a string set.
 */
package io.homeassistant.companion.android.settings.wear;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsWearViewModel_HiltModules {
  private SettingsWearViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.homeassistant.companion.android.settings.wear.SettingsWearViewModel")
    public abstract ViewModel binds(SettingsWearViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly, otherwise the set and the map
      // would refer to different keys.
      return "io.homeassistant.companion.android.settings.wear.SettingsWearViewModel";
    }
  }
}
