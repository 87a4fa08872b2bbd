package io.homeassistant.companion.android.widgets.entity;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import io.homeassistant.companion.android.widgets.BaseWidgetProvider;

/**
 * Base class Hilt's processor would generate for {@link EntityWidget}: the application's component
 * injects the receiver on its first broadcast.
 */
public abstract class Hilt_EntityWidget extends BaseWidgetProvider {
  private boolean injected;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((EntityWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectEntityWidget((EntityWidget) this);
    }
    super.onReceive(context, intent);
  }
}
