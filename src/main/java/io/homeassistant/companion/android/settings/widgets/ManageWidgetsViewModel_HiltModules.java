/*
 * Registers ManageWidgetsViewModel with Dagger under its fully qualified class name: BindsModule
 * maps that name to the view model in a ViewModel map, and KeyModule puts the same name into a
 * string set.
 */
package io.homeassistant.companion.android.settings.widgets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageWidgetsViewModel_HiltModules {
  private ManageWidgetsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel")
    public abstract ViewModel binds(ManageWidgetsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, or the set entry
      // and the map entry would point at different keys.
      return "io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel";
    }
  }
}
