/*
 * Places one widget of each of the five kinds through Robolectric's ShadowAppWidgetManager and
 * saves a matching row for each through the DAO field on its provider. It then opens
 * ManageWidgetsSettingsFragment in a SettingsActivity. The test reads the fragment's list titles
 * to check that every kind appears with its summary. It also taps the entity widget's row to check
 * that the configure screen opens for that same widget id.
 */
package io.homeassistant.companion.android.settings.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity;
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity;
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity;
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.widgets.button.ButtonWidget;
import io.homeassistant.companion.android.widgets.camera.CameraWidget;
import io.homeassistant.companion.android.widgets.entity.EntityWidget;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidget;
import io.homeassistant.companion.android.widgets.template.TemplateWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ManageWidgetsSettingsFragmentTest {
  @Test
  public void listsTheSavedWidgetsOfEveryKindAndOpensTheTappedOnesScreen() {
    // Widgets placed on the home screen, each with its row saved through its provider's DAO.
    ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    ButtonWidgetEntity button = new ButtonWidgetEntity();
    // createWidget returns the new app widget id; the row takes that id so the saved entity and
    // the placed widget refer to the same widget.
    button.id = widgets.createWidget(ButtonWidget.class, R.layout.widget_button);
    button.domain = "light";
    button.service = "toggle";
    // The button row's title is later built from domain and service, giving "light.toggle".
    button.serviceData = "{}";
    button.backgroundType = "DAYNIGHT";
    ((ButtonWidget) widgets.getAppWidgetProviderFor(button.id)).buttonWidgetDao.add(button);
    CameraWidgetEntity camera = new CameraWidgetEntity();
    camera.id = widgets.createWidget(CameraWidget.class, R.layout.widget_camera);
    camera.entityId = "camera.door";
    ((CameraWidget) widgets.getAppWidgetProviderFor(camera.id)).cameraWidgetDao.add(camera);
    StaticWidgetEntity entity = new StaticWidgetEntity();
    entity.id = widgets.createWidget(EntityWidget.class, R.layout.widget_static);
    entity.entityId = "light.kitchen";
    entity.label = "Kitchen";
    // The chained assignment sets all three text fields to the empty string at once.
    entity.stateSeparator = entity.attributeSeparator = entity.lastUpdate = "";
    entity.backgroundType = "DAYNIGHT";
    ((EntityWidget) widgets.getAppWidgetProviderFor(entity.id)).staticWidgetDao.add(entity);
    MediaPlayerControlsWidgetEntity media = new MediaPlayerControlsWidgetEntity();
    media.id = widgets.createWidget(MediaPlayerControlsWidget.class, R.layout.widget_media_controls);
    media.entityId = "media_player.tv";
    media.backgroundType = "DAYNIGHT";
    ((MediaPlayerControlsWidget) widgets.getAppWidgetProviderFor(media.id)).mediaPlayCtrlWidgetDao.add(media);
    TemplateWidgetEntity template = new TemplateWidgetEntity();
    template.id = widgets.createWidget(TemplateWidget.class, R.layout.widget_template);
    template.template = "{{ states('sun.sun') }}";
    template.lastUpdate = "";
    template.backgroundType = "DAYNIGHT";
    ((TemplateWidget) widgets.getAppWidgetProviderFor(template.id)).templateWidgetDao.add(template);

    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    ManageWidgetsSettingsFragment fragment = new ManageWidgetsSettingsFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // The list is the first child of the fragment's root view group.
    ListView list = (ListView) ((ViewGroup) fragment.getView()).getChildAt(0);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      titles.add(list.getAdapter().getItem(i).toString());
    }
    // One row per kind, in this fixed order, each titled with a kind prefix and a summary; the
    // entity row shows its label "Kitchen" rather than its entity id.
    assertEquals(Arrays.asList("Button: light.toggle", "Camera: camera.door", "Entity state: Kitchen",
        "Media player: media_player.tv", "Template: {{ states('sun.sun') }}"), titles);

    // Position 2 is the entity widget's row; no view is passed, and the row id is 0.
    list.performItemClick(null, 2, 0);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(EntityWidgetConfigureActivity.class.getName(), started.getComponent().getClassName());
    // A -1 default makes a missing extra fail the check instead of matching by chance.
    assertEquals(entity.id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
  }
}
