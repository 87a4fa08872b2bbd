/*
 * Entry point in the activity component for the media player configure activity. The Hilt base
 * activity casts its component to this type and calls the inject method from its context listener.
 */
package io.homeassistant.companion.android.widgets.media_player_controls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaPlayerControlsWidgetConfigureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MediaPlayerControlsWidgetConfigureActivity_GeneratedInjector {
  void injectMediaPlayerControlsWidgetConfigureActivity(
      MediaPlayerControlsWidgetConfigureActivity mediaPlayerControlsWidgetConfigureActivity);
}
