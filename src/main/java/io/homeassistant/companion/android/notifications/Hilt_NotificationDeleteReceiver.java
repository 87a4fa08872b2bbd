package io.homeassistant.companion.android.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base class Hilt's processor would generate for {@link NotificationDeleteReceiver}: the application's component
 * injects the receiver on its first broadcast.
 */
public abstract class Hilt_NotificationDeleteReceiver extends BroadcastReceiver {
  private boolean injected;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((NotificationDeleteReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectNotificationDeleteReceiver((NotificationDeleteReceiver) this);
    }
  }
}
