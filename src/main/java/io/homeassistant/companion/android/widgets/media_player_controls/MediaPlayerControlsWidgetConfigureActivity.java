/*
 * Lets the user pick one or more media player ids, a label, which button groups and source to
 * show, and the background, then saves them as the widget's row. onCreate fills the form from an
 * existing row and shows the delete button only in that case. save checks every id before writing
 * anything and then hands off to the base's done step.
 */
package io.homeassistant.companion.android.widgets.media_player_controls;

import android.os.Bundle;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity;
import io.homeassistant.companion.android.databinding.WidgetMediaControlsConfigureBinding;

import javax.inject.Inject;

public class MediaPlayerControlsWidgetConfigureActivity extends Hilt_MediaPlayerControlsWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao;

  private WidgetMediaControlsConfigureBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Stops when the base onCreate has already finished the activity, so no layout is built.
    if (isFinishing()) {
      return;
    }
    binding = WidgetMediaControlsConfigureBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Lets the field hold several comma-separated ids, which save and the widget both split on.
    binding.widgetTextConfigEntityId.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
    MediaPlayerControlsWidgetEntity widget = mediaPlayerControlsWidgetDao.get(appWidgetId);
    if (widget != null) {
      binding.widgetTextConfigEntityId.setText(widget.entityId);
      binding.label.setText(widget.label);
      binding.widgetShowSkipButtonsCheckbox.setChecked(widget.showSkip);
      binding.widgetShowSeekButtonsCheckbox.setChecked(widget.showSeek);
      binding.widgetShowVolumeButtonCheckbox.setChecked(widget.showVolume);
      binding.widgetShowMediaPlayerSource.setChecked(widget.showSource);
      showBackgroundType(binding.backgroundType, widget.backgroundType);
      binding.deleteButton.setVisibility(View.VISIBLE);
    }
    // Offers suggestions for the field, passing the repository's entity getter and the
    // media_player domain.
    offerEntities(integrationUseCase::getEntities, binding.widgetTextConfigEntityId, "media_player");
    binding.addButton.setOnClickListener(v -> save());
    binding.deleteButton.setOnClickListener(v -> {
      // Deleting only removes the row and closes; done is not called.
      mediaPlayerControlsWidgetDao.delete(appWidgetId);
      finish();
    });
  }

  /** Saves the widget when each of its players is one of the server's. */
  private void save() {
    String entityIds = text(binding.widgetTextConfigEntityId);
    for (String entityId : entityIds.split(",")) {
      // Any id that entity() can't resolve aborts the whole save, so nothing is written.
      if (entity(binding.widgetTextConfigEntityId, entityId.trim()) == null) {
        return;
      }
    }
    // Built fresh from the form and keyed by the widget id.
    MediaPlayerControlsWidgetEntity widget = new MediaPlayerControlsWidgetEntity();
    widget.id = appWidgetId;
    // Stored as typed, spaces included; the widget trims each id when it reads them.
    widget.entityId = entityIds;
    widget.label = textOrNull(binding.label);
    widget.showSkip = binding.widgetShowSkipButtonsCheckbox.isChecked();
    widget.showSeek = binding.widgetShowSeekButtonsCheckbox.isChecked();
    widget.showVolume = binding.widgetShowVolumeButtonCheckbox.isChecked();
    widget.showSource = binding.widgetShowMediaPlayerSource.isChecked();
    widget.backgroundType = backgroundType(binding.backgroundType);
    mediaPlayerControlsWidgetDao.add(widget);
    done(MediaPlayerControlsWidget.class);
  }
}
