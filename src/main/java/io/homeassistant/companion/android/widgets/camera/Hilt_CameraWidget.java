package io.homeassistant.companion.android.widgets.camera;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base class Hilt's processor would generate for {@link CameraWidget}: the application's component
 * injects the receiver on its first broadcast.
 */
public abstract class Hilt_CameraWidget extends AppWidgetProvider {
  private boolean injected;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((CameraWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectCameraWidget((CameraWidget) this);
    }
    super.onReceive(context, intent);
  }
}
