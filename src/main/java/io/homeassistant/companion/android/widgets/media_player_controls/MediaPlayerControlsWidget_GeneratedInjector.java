/*
 * Entry point in the application-wide component for the media player widget. The Hilt base
 * receiver casts the broadcast component to this type on the widget's first broadcast.
 */
package io.homeassistant.companion.android.widgets.media_player_controls;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaPlayerControlsWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MediaPlayerControlsWidget_GeneratedInjector {
  void injectMediaPlayerControlsWidget(MediaPlayerControlsWidget mediaPlayerControlsWidget);
}
