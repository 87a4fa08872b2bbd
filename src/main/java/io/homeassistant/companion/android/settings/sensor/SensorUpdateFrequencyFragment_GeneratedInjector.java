/*
 * Entry point that @InstallIn adds to Hilt's FragmentComponent, so that component can inject a
 * SensorUpdateFrequencyFragment through its one method.
 */
package io.homeassistant.companion.android.settings.sensor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SensorUpdateFrequencyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SensorUpdateFrequencyFragment_GeneratedInjector {
  void injectSensorUpdateFrequencyFragment(
      SensorUpdateFrequencyFragment sensorUpdateFrequencyFragment);
}
