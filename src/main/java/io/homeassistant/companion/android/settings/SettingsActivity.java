package io.homeassistant.companion.android.settings;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

public class SettingsActivity extends Hilt_SettingsActivity {
  @EntryPoint
  @InstallIn(ActivityComponent.class)
  public interface SettingsFragmentFactoryEntryPoint {
    SettingsFragmentFactory getSettingsFragmentFactory();
  }
}
