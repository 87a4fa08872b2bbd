/*
 * Entry point installed in Hilt's ActivityComponent; the base class casts the component to it to
 * inject a SettingsWearMainView.
 */
package io.homeassistant.companion.android.settings.wear.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsWearMainView.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingsWearMainView_GeneratedInjector {
  void injectSettingsWearMainView(SettingsWearMainView settingsWearMainView);
}
