package io.homeassistant.companion.android.widgets.media_player_controls;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import io.homeassistant.companion.android.widgets.BaseWidgetProvider;

/**
 * Base class Hilt's processor would generate for {@link MediaPlayerControlsWidget}: the application's component
 * injects the receiver on its first broadcast.
 */
public abstract class Hilt_MediaPlayerControlsWidget extends BaseWidgetProvider {
  private boolean injected;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      injected = true;
      ((MediaPlayerControlsWidget_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
          .injectMediaPlayerControlsWidget((MediaPlayerControlsWidget) this);
    }
    super.onReceive(context, intent);
  }
}
