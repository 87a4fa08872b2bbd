/*
 * Installed in the application's singleton component; Hilt_LocationSensorManager casts that
 * component to this interface to inject the receiver on its first broadcast.
 */
package io.homeassistant.companion.android.sensors;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationSensorManager.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LocationSensorManager_GeneratedInjector {
  void injectLocationSensorManager(LocationSensorManager locationSensorManager);
}
