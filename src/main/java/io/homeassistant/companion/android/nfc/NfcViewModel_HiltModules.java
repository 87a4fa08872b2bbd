/*
 * Registers NfcViewModel with Hilt through two Dagger modules that share one class-name string.
 * BindsModule puts the view model into a String-keyed map of ViewModel bindings, and KeyModule
 * adds the same string to a String set. The two strings must stay identical for the map entry and
 * the set entry to match.
 */
package io.homeassistant.companion.android.nfc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NfcViewModel_HiltModules {
  private NfcViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("io.homeassistant.companion.android.nfc.NfcViewModel")
    public abstract ViewModel binds(NfcViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "io.homeassistant.companion.android.nfc.NfcViewModel";
    }
  }
}
