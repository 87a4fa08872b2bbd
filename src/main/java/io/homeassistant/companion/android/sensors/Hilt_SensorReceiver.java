package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import io.homeassistant.companion.android.common.sensors.SensorReceiverBase;

/**
 * Base class Hilt's processor would generate for {@link SensorReceiver}: the application's component
 * injects the receiver on its first broadcast.
 */
public abstract class Hilt_SensorReceiver extends SensorReceiverBase {
  private boolean injected;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((SensorReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectSensorReceiver((SensorReceiver) this);
    }
  }
}
