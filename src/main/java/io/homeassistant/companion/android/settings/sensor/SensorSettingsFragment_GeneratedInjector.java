/*
 * Hilt entry point in FragmentComponent; Hilt_SensorSettingsFragment casts the component to this
 * type to inject the fragment.
 */
package io.homeassistant.companion.android.settings.sensor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SensorSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SensorSettingsFragment_GeneratedInjector {
  void injectSensorSettingsFragment(SensorSettingsFragment sensorSettingsFragment);
}
