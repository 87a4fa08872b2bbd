/*
 * Builds one list of display entries from the saved widgets of five kinds, each entry holding a
 * title, the configure activity for its kind and its app-widget id. getWidgets queries each of the
 * five DAOs on every call and keeps nothing between calls. The kinds come in a fixed order:
 * button, camera, entity (static), media player, then template, each in the order its DAO returns.
 * Widget is an inner class so its constructor can use the view model's application to read the
 * kind's string resource.
 */
package io.homeassistant.companion.android.settings.widgets;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity;
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageWidgetsViewModel extends AndroidViewModel {
  private final ButtonWidgetDao buttonWidgetDao;

  private final CameraWidgetDao cameraWidgetDao;

  private final StaticWidgetDao staticWidgetDao;

  private final MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao;

  private final TemplateWidgetDao templateWidgetDao;

  /**
   * The Application is handed to AndroidViewModel, and Widget titles later read their string
   * resources through it.
   */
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

  /** The saved widgets of the five kinds, each with the screen that configures it. */
  public List<Widget> getWidgets() {
    List<Widget> widgets = new ArrayList<>();
    for (ButtonWidgetEntity widget : buttonWidgetDao.getAll()) {
      // A button widget with no label is named by its action: domain "light" and service "toggle"
      // give "light.toggle".
      widgets.add(new Widget(R.string.button_widget_desc, widget.label != null ? widget.label
          : widget.domain + "." + widget.service, ButtonWidgetConfigureActivity.class, widget.id));
    }
    for (CameraWidgetEntity widget : cameraWidgetDao.getAll()) {
      // Camera widgets are always named by their entity id, with no label check.
      widgets.add(new Widget(R.string.camera_widget_desc, widget.entityId,
          CameraWidgetConfigureActivity.class, widget.id));
    }
    for (StaticWidgetEntity widget : staticWidgetDao.getAll()) {
      // Static widgets are listed under the entity-widget text and open the entity configure
      // screen.
      widgets.add(new Widget(R.string.entity_widget_desc, widget.label != null ? widget.label
          : widget.entityId, EntityWidgetConfigureActivity.class, widget.id));
    }
    for (MediaPlayerControlsWidgetEntity widget : mediaPlayerControlsWidgetDao.getAll()) {
      widgets.add(new Widget(R.string.media_player_widget_desc, widget.label != null ? widget.label
          : widget.entityId, MediaPlayerControlsWidgetConfigureActivity.class, widget.id));
    }
    for (TemplateWidgetEntity widget : templateWidgetDao.getAll()) {
      // Template widgets are named by their full template text.
      widgets.add(new Widget(R.string.template_widget_desc, widget.template,
          TemplateWidgetConfigureActivity.class, widget.id));
    }
    return widgets;
  }

  /** One saved widget as listed: its kind and name, and its configure screen. */
  public class Widget {
    /**
     * The list row text: the kind's string, then ": ", then the name.
     */
    public final String title;

    /**
     * The activity the list starts when this row is tapped.
     */
    public final Class<?> configureActivity;

    /**
     * The app-widget id the configure screen receives as EXTRA_APPWIDGET_ID.
     */
    public final int id;

    Widget(int kind, String name, Class<?> configureActivity, int id) {
      // With a kind string of "Button" and the name "light.toggle", the title is "Button:
      // light.toggle". A null name turns into the text "null" through string concatenation.
      this.title = getApplication().getString(kind) + ": " + name;
      this.configureActivity = configureActivity;
      this.id = id;
    }

    @Override
    public String toString() {
      // ArrayAdapter calls this for each row's text.
      return title;
    }
  }
}
