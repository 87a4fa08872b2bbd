/*
 * Places a widget of each kind through ShadowAppWidgetManager and opens its configure activity for
 * that widget id. Each test fills the form, saves, and checks both the DAO row and the widget view
 * the provider drew from server data. Tapping buttons checks the service calls the server
 * receives. Server work runs on BaseWidgetProvider.EXECUTOR and posts back to the main thread, so
 * every step that touches the server is followed by settle(). connect seeds the server states that
 * the tests read; stop shuts the server down.
 */
package io.homeassistant.companion.android.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity;
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity;
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity;
import io.homeassistant.companion.android.widgets.button.ButtonWidget;
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.camera.CameraWidget;
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.entity.EntityWidget;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidget;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.template.TemplateWidget;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;

/** Each kind of widget configured against the stand-in server, saved, and shown with its data. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
  /**
   * Started and seeded in connect, then stopped in stop.
   */
  private StubServer server;

  /**
   * Shadow of the app widget manager, used to place widgets and read the views drawn for them.
   */
  private ShadowAppWidgetManager widgets;

  @Before
  public void connect() throws Exception {
    server = RegisteredServer.start();
    // Brightness 200 feeds the entity widget text; the camera's "idle" state sets its image color;
    // the media attributes feed the media widget.
    server.setState("light.kitchen", "on", new JSONObject().put("brightness", 200));
    server.setState("camera.door", "idle", null);
    server.setState("media_player.tv", "playing",
        new JSONObject().put("friendly_name", "TV").put("media_title", "Song").put("media_artist", "Band"));
    widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
  }

  @After
  public void stop() throws Exception {
    server.stop();
  }

  /** Runs the queued server calls and the main thread's work they post, until both are done. */
  private static void settle() throws Exception {
    // Each of the four rounds first idles the main looper, then submits an empty task to the
    // widget executor and waits for it. The wait fails the test with a timeout after 10 s. Four
    // rounds allow several hops between executor and main thread.
    for (int round = 0; round < 4; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      BaseWidgetProvider.EXECUTOR.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }
    // A last idle runs whatever the final executor round posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void buttonWidgetCallsItsServiceWhenTapped() throws Exception {
    int id = widgets.createWidget(ButtonWidget.class, R.layout.widget_button_wrapper_default);
    ButtonWidgetConfigureActivity activity = Robolectric.buildActivity(ButtonWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    // Settling first lets the screen finish loading from the server before the form is filled.
    settle();
    ((TextView) activity.findViewById(R.id.label)).setText("Kitchen");
    ((TextView) activity.findViewById(R.id.widget_text_config_service)).setText("light.toggle");
    ((TextView) activity.findViewById(R.id.dynamic_autocomplete_textview)).setText("light.kitchen, ");
    // Opens the icon chooser; the list item at position 1 is the lock icon checked below.
    activity.findViewById(R.id.widget_config_icon_selector).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    activity.findViewById(R.id.add_button).performClick();
    settle();

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // The entity list "light.kitchen, " is saved as service data with the trailing separator
    // dropped.
    assertEquals("{\"entity_id\":\"light.kitchen\"}", activity.buttonWidgetDao.get(id).serviceData);
    assertEquals(R.drawable.ic_lock, activity.buttonWidgetDao.get(id).iconId);
    View widget = widgets.getViewFor(id);
    assertEquals("Kitchen", ((TextView) widget.findViewById(R.id.widgetLabel)).getText().toString());
    ImageView icon = widget.findViewById(R.id.widgetImageButton);
    assertEquals(R.drawable.ic_lock, shadowOf(icon.getDrawable()).getCreatedFromResId());

    // Tapping calls light.toggle, so the server turns the light from "on" to "off".
    widget.findViewById(R.id.widgetImageButton).performClick();
    settle();
    JSONObject call = server.nextWebhookCall("call_service").getJSONObject("data");
    assertEquals("toggle", call.getString("service"));
    assertEquals("off", server.getState("light.kitchen").getString("state"));
  }

  @Test
  public void entityWidgetShowsStateAndAttributeInTheRowsLook() throws Exception {
    int id = widgets.createWidget(EntityWidget.class, R.layout.widget_static_wrapper_default);
    EntityWidgetConfigureActivity activity = Robolectric.buildActivity(EntityWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    settle();
    ((TextView) activity.findViewById(R.id.widget_text_config_entity_id)).setText("light.kitchen");
    ((TextView) activity.findViewById(R.id.label)).setText("Kitchen");
    ((CheckBox) activity.findViewById(R.id.append_attribute_value_checkbox)).setChecked(true);
    ((TextView) activity.findViewById(R.id.widget_text_config_attribute)).setText("brightness, ");
    ((TextView) activity.findViewById(R.id.state_separator)).setText(" at ");
    ((TextView) activity.findViewById(R.id.textSize)).setText("20");
    ((Spinner) activity.findViewById(R.id.background_type)).setSelection(2);
    // Selects black text, checked against the drawn text color below.
    activity.findViewById(R.id.text_color_black).performClick();
    activity.findViewById(R.id.add_button).performClick();
    settle();

    StaticWidgetEntity row = activity.staticWidgetDao.get(id);
    // The attribute list "brightness, " is stored without its trailing separator.
    assertEquals("brightness", row.attributeIds);
    // Background spinner position 2 is stored as "TRANSPARENT".
    assertEquals("TRANSPARENT", row.backgroundType);
    View widget = widgets.getViewFor(id);
    // Transparent: the bare layout, without a wrapper's background.
    assertEquals(R.id.widgetLayout, widget.getId());
    TextView text = widget.findViewById(R.id.widgetText);
    // The state "on", the separator " at " and the brightness 200 give "on at 200".
    assertEquals("on at 200", text.getText().toString());
    assertEquals(20f, text.getTextSize(), 0.01f);
    assertEquals(Color.BLACK, text.getCurrentTextColor());
    assertEquals("Kitchen", ((TextView) widget.findViewById(R.id.widgetLabel)).getText().toString());
  }

  @Test
  public void cameraWidgetShowsTheImageTheServerMakesForTheCamera() throws Exception {
    int id = widgets.createWidget(CameraWidget.class, R.layout.widget_camera);
    CameraWidgetConfigureActivity activity = Robolectric.buildActivity(CameraWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    settle();
    ((TextView) activity.findViewById(R.id.widget_text_config_entity_id)).setText("camera.door");
    activity.findViewById(R.id.add_button).performClick();
    settle();

    assertEquals("camera.door", activity.cameraWidgetDao.get(id).entityId);
    ImageView image = widgets.getViewFor(id).findViewById(R.id.widgetCameraImage);
    assertEquals(View.VISIBLE, image.getVisibility());
    Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
    // The server's image for the camera is 8 px wide; its first pixel is imageColor("idle") with
    // full alpha, so the image follows the camera's state.
    assertEquals(8, bitmap.getWidth());
    assertEquals(0xFF000000 | StubServer.imageColor("idle"), bitmap.getPixel(0, 0));
  }

  @Test
  public void mediaWidgetShowsTheSongAndItsButtonsCallThePlayer() throws Exception {
    int id = widgets.createWidget(MediaPlayerControlsWidget.class, R.layout.widget_media_controls_wrapper_default);
    MediaPlayerControlsWidgetConfigureActivity activity = Robolectric.buildActivity(
        MediaPlayerControlsWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    settle();
    ((TextView) activity.findViewById(R.id.widget_text_config_entity_id)).setText("media_player.tv, ");
    ((CheckBox) activity.findViewById(R.id.widget_show_skip_buttons_checkbox)).setChecked(true);
    activity.findViewById(R.id.add_button).performClick();
    settle();

    MediaPlayerControlsWidgetEntity row = activity.mediaPlayerControlsWidgetDao.get(id);
    assertTrue(row.showSkip);
    // Only skip was ticked, so seek stays off.
    assertFalse(row.showSeek);
    View widget = widgets.getViewFor(id);
    assertEquals("TV", ((TextView) widget.findViewById(R.id.widgetLabel)).getText().toString());
    assertEquals("Song", ((TextView) widget.findViewById(R.id.widgetMediaInfoTitle)).getText().toString());
    assertEquals("Band", ((TextView) widget.findViewById(R.id.widgetMediaInfoArtist)).getText().toString());
    // With seek off, the rewind button is gone.
    assertEquals(View.GONE, widget.findViewById(R.id.widgetRewindButton).getVisibility());

    widget.findViewById(R.id.widgetNextTrackButton).performClick();
    settle();
    JSONObject call = server.nextWebhookCall("call_service").getJSONObject("data");
    assertEquals("media_next_track", call.getString("service"));
    // The player's entity id goes in service_data, and the next-track button maps to
    // "media_next_track".
    assertEquals("media_player.tv", call.getJSONObject("service_data").getString("entity_id"));
  }

  @Test
  public void templateWidgetShowsTheServersRendering() throws Exception {
    int id = widgets.createWidget(TemplateWidget.class, R.layout.widget_template_wrapper_default);
    TemplateWidgetConfigureActivity activity = Robolectric.buildActivity(TemplateWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
    ((TextView) activity.findViewById(R.id.templateText)).setText("Light {{ states('light.kitchen') }}");
    ((Spinner) activity.findViewById(R.id.background_type)).setSelection(1);
    // Settling after typing lets the server render the template into the preview, giving "Light
    // on".
    settle();
    assertEquals("Light on", ((TextView) activity.findViewById(R.id.renderedTemplate)).getText().toString());
    activity.findViewById(R.id.add_button).performClick();
    settle();

    TemplateWidgetEntity row = activity.templateWidgetDao.get(id);
    // Spinner position 1 is stored as "DYNAMICCOLOR", and the untouched text size is saved as 12.
    assertEquals("DYNAMICCOLOR", row.backgroundType);
    assertEquals(12f, row.textSize, 0.01f);
    TextView text = widgets.getViewFor(id).findViewById(R.id.widgetTemplateText);
    assertEquals("Light on", text.getText().toString());
  }

  @Test
  public void configureScreensRefuseToSaveWithoutAServiceOrEntityOfTheServer() throws Exception {
    // Widget id 7 is never placed, so the screen works without a placed widget.
    ButtonWidgetConfigureActivity button = Robolectric.buildActivity(ButtonWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
    settle();
    ((TextView) button.findViewById(R.id.widget_text_config_service)).setText("light.explode");
    button.findViewById(R.id.add_button).performClick();
    // An unknown service shows the error and saves no row.
    assertEquals(View.VISIBLE, button.findViewById(R.id.widget_config_service_error).getVisibility());
    assertNull(button.buttonWidgetDao.get(7));
    ((TextView) button.findViewById(R.id.widget_text_config_service)).setText("light.toggle");
    // Typing a known service hides the error without another click.
    assertEquals(View.GONE, button.findViewById(R.id.widget_config_service_error).getVisibility());

    EntityWidgetConfigureActivity entity = Robolectric.buildActivity(EntityWidgetConfigureActivity.class,
        new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup().get();
    settle();
    // With the entity field left empty, saving sets an error on that field, stores no row and
    // keeps the screen open.
    entity.findViewById(R.id.add_button).performClick();
    assertNotNull(((TextView) entity.findViewById(R.id.widget_text_config_entity_id)).getError());
    assertNull(entity.staticWidgetDao.get(8));
    assertFalse(entity.isFinishing());
  }
}
