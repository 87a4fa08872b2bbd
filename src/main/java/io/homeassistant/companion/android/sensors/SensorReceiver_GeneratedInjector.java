/*
 * Entry point on the singleton component whose one method lets Hilt inject a SensorReceiver's
 * fields from application-wide bindings.
 */
package io.homeassistant.companion.android.sensors;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SensorReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SensorReceiver_GeneratedInjector {
  void injectSensorReceiver(SensorReceiver sensorReceiver);
}
