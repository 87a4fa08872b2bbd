/*
 * Registers SensorDetailViewModel with Dagger under its full class-name string: BindsModule puts
 * the view model into a map of ViewModel keyed by that string, and KeyModule adds the same string
 * to a set of strings.
 */
package io.homeassistant.companion.android.settings.sensor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SensorDetailViewModel_HiltModules {
  private SensorDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel")
    public abstract ViewModel binds(SensorDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey in BindsModule so the set entry and the map entry share one
      // name.
      return "io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel";
    }
  }
}
