/*
 * Registers NotificationViewModel with Dagger under one class-name string: BindsModule adds it to
 * a map of ViewModel keyed by that string, and KeyModule adds the same string to a set of strings.
 */
package io.homeassistant.companion.android.settings.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.homeassistant.companion.android.settings.notification.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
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
      return "io.homeassistant.companion.android.settings.notification.NotificationViewModel";
    }
  }
}
