/*
 * Hilt entry point in FragmentComponent; Hilt_SensorDetailFragment casts the component to this
 * type to inject the fragment.
 */
package io.homeassistant.companion.android.settings.sensor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SensorDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SensorDetailFragment_GeneratedInjector {
  void injectSensorDetailFragment(SensorDetailFragment sensorDetailFragment);
}
