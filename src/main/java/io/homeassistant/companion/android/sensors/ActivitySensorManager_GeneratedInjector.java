/*
 * Installed in the application's singleton component, which Hilt_ActivitySensorManager casts to
 * this interface to inject the receiver on its first broadcast.
 */
package io.homeassistant.companion.android.sensors;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivitySensorManager.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ActivitySensorManager_GeneratedInjector {
  void injectActivitySensorManager(ActivitySensorManager activitySensorManager);
}
