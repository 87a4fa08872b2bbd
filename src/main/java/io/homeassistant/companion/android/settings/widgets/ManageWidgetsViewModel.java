package io.homeassistant.companion.android.settings.widgets;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

import javax.inject.Inject;

public class ManageWidgetsViewModel extends AndroidViewModel {
  private final ButtonWidgetDao buttonWidgetDao;

  private final CameraWidgetDao cameraWidgetDao;

  private final StaticWidgetDao staticWidgetDao;

  private final MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao;

  private final TemplateWidgetDao templateWidgetDao;

  @Inject
  public ManageWidgetsViewModel(ButtonWidgetDao buttonWidgetDao, CameraWidgetDao cameraWidgetDao,
      StaticWidgetDao staticWidgetDao, MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao,
      TemplateWidgetDao templateWidgetDao, Application application) {
    super(application);
    this.buttonWidgetDao = buttonWidgetDao;
    this.cameraWidgetDao = cameraWidgetDao;
    this.staticWidgetDao = staticWidgetDao;
    this.mediaPlayerControlsWidgetDao = mediaPlayerControlsWidgetDao;
    this.templateWidgetDao = templateWidgetDao;
  }
}
