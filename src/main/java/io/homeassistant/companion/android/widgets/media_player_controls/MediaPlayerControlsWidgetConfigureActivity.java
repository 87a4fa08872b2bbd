package io.homeassistant.companion.android.widgets.media_player_controls;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;

import javax.inject.Inject;

public class MediaPlayerControlsWidgetConfigureActivity extends Hilt_MediaPlayerControlsWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao;
}
