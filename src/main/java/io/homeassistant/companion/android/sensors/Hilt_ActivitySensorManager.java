package io.homeassistant.companion.android.sensors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base class Hilt's processor would generate for {@link ActivitySensorManager}: the application's component
 * injects the receiver on its first broadcast.
 */
public abstract class Hilt_ActivitySensorManager extends BroadcastReceiver {
  private boolean injected;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((ActivitySensorManager_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectActivitySensorManager((ActivitySensorManager) this);
    }
  }
}
