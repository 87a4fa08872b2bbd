package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import io.homeassistant.companion.android.common.sensors.LocationSensorManagerBase;

/**
 * Base class Hilt's processor would generate for {@link LocationSensorManager}: the application's component
 * injects the receiver on its first broadcast.
 */
public abstract class Hilt_LocationSensorManager extends LocationSensorManagerBase {
  private boolean injected;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((LocationSensorManager_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectLocationSensorManager((LocationSensorManager) this);
    }
  }
}
