/*
 * Registers SettingViewModel for Hilt's view-model lookup. BindsModule places it into a ViewModel
 * map under its fully qualified class name, and KeyModule contributes that same name to a string
 * set. The two strings must stay identical so the key lines up with the map entry.
 */
package io.homeassistant.companion.android.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.homeassistant.companion.android.settings.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.homeassistant.companion.android.settings.SettingViewModel";
    }
  }
}
