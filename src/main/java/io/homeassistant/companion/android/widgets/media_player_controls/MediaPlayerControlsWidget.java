package io.homeassistant.companion.android.widgets.media_player_controls;

import android.content.Context;
import android.content.Intent;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;

import javax.inject.Inject;

public class MediaPlayerControlsWidget extends Hilt_MediaPlayerControlsWidget {
  @Inject
  public UrlRepository urlUseCase;

  @Inject
  public MediaPlayerControlsWidgetDao mediaPlayCtrlWidgetDao;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
