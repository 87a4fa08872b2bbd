/*
 * Draws a media player widget for each saved row and turns button taps into media_player service
 * calls. onUpdate renders every id that has a row. render sets the texts, artwork and visible
 * buttons, and gives each button a click intent that broadcasts MEDIA_CONTROL back to this class
 * with the widget id and the button's index. onReceive uses that index in both BUTTONS and
 * SERVICES, calls the service on the player chosen right then, and renders again. BUTTONS,
 * SERVICES and the shown array in render must keep the same order, since one index reads all
 * three.
 */
package io.homeassistant.companion.android.widgets.media_player_controls;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/** A media player's title and artist, and buttons calling its services. */
public class MediaPlayerControlsWidget extends Hilt_MediaPlayerControlsWidget {
  /**
   * Action of the tap broadcasts; onReceive acts only on this action and leaves every other one to
   * the base.
   */
  static final String MEDIA_CONTROL =
      "io.homeassistant.companion.android.widgets.media_player_controls.MEDIA_CONTROL";

  /**
   * Extra holding the tapped button's index into BUTTONS and SERVICES, not its view id.
   */
  private static final String EXTRA_BUTTON = "button";

  private static final String TAG = "MediaPlayerWidget";

  /** The buttons, and the media_player service each calls (seeking goes 10 s back or ahead). */
  private static final int[] BUTTONS = {R.id.widgetPlayPauseButton, R.id.widgetPrevTrackButton,
      R.id.widgetNextTrackButton, R.id.widgetRewindButton, R.id.widgetFastForwardButton,
      R.id.widgetVolumeDownButton, R.id.widgetVolumeUpButton};

  /**
   * Same order as BUTTONS. The rewind and fast-forward entries both map to media_seek and are told
   * apart by their view id.
   */
  private static final String[] SERVICES = {"media_play_pause", "media_previous_track",
      "media_next_track", "media_seek", "media_seek", "volume_down", "volume_up"};

  @Inject
  public UrlRepository urlUseCase;

  @Inject
  public MediaPlayerControlsWidgetDao mediaPlayCtrlWidgetDao;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Called first because the Hilt base injects the fields on the first broadcast, and the DAO is
    // used right after.
    super.onReceive(context, intent);
    if (MEDIA_CONTROL.equals(intent.getAction())) {
      int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
          AppWidgetManager.INVALID_APPWIDGET_ID);
      // A missing extra falls back to index 0, which is play/pause.
      int button = intent.getIntExtra(EXTRA_BUTTON, 0);
      MediaPlayerControlsWidgetEntity widget = mediaPlayCtrlWidgetDao.get(appWidgetId);
      // Without a saved row the tap does nothing.
      if (widget != null) {
        async(this, () -> {
          try {
            // The player is chosen again at tap time, so the call goes to whichever listed player
            // is playing now.
            Entity player = player(widget);
            Map<String, Object> data = new HashMap<>();
            data.put("entity_id", player.entityId);
            if (SERVICES[button].equals("media_seek")) {
              double step = BUTTONS[button] == R.id.widgetRewindButton ? -10 : 10;
              // Seeks from the player's reported position, clamped at zero. At 5 s, rewind gives
              // max(0, -5) = 0 and fast forward gives 15.
              data.put("seek_position", Math.max(0, player.attributes.optDouble("media_position", 0) + step));
            }
            integrationUseCase.callService("media_player", SERVICES[button], data);
          } catch (IOException e) {
            Log.e(TAG, "Could not call " + SERVICES[button], e);
          }
          // Runs even when the call failed, so the widget is redrawn either way.
          show(context, appWidgetId, render(context, widget));
        });
      }
    }
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    async(this, () -> {
      for (int appWidgetId : appWidgetIds) {
        MediaPlayerControlsWidgetEntity widget = mediaPlayCtrlWidgetDao.get(appWidgetId);
        if (widget != null) {
          show(context, appWidgetId, render(context, widget));
        }
      }
    });
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      // Removes the rows of deleted widgets so their ids keep no saved settings.
      mediaPlayCtrlWidgetDao.delete(appWidgetId);
    }
  }

  /** Of the row's players, the first one playing, else the first. */
  private Entity player(MediaPlayerControlsWidgetEntity widget) throws IOException {
    Entity first = null;
    // Ids are comma separated and may have spaces after the commas. With "media_player.a,
    // media_player.b" and only b playing, b is returned; with neither playing, a is. Each id costs
    // one lookup, and an IOException from any lookup ends the search.
    for (String entityId : widget.entityId.split(",")) {
      Entity player = integrationUseCase.getEntity(entityId.trim());
      if (player.state.equals("playing")) {
        return player;
      }
      // Only the first fetched player is kept as the fallback.
      first = first == null ? player : first;
    }
    return first;
  }

  private RemoteViews render(Context context, MediaPlayerControlsWidgetEntity widget) {
    RemoteViews views = views(context, widget.backgroundType, widget.textColor,
        R.layout.widget_media_controls_wrapper_default, R.layout.widget_media_controls_wrapper_dynamiccolor,
        R.layout.widget_media_controls, R.id.widgetLabel, R.id.widgetMediaInfoTitle,
        R.id.widgetMediaInfoArtist, R.id.widgetSourceLabel);
    // If the player can't be fetched, the texts and placeholder stay as the layout has them, but
    // the buttons below still get their visibility and intents.
    try {
      Entity player = player(widget);
      // A saved label wins; without one the player's friendly name is shown.
      views.setTextViewText(R.id.widgetLabel, widget.label != null ? widget.label : player.getFriendlyName());
      views.setTextViewText(R.id.widgetMediaInfoTitle, player.attributes.optString("media_title"));
      views.setTextViewText(R.id.widgetMediaInfoArtist, player.attributes.optString("media_artist"));
      views.setTextViewText(R.id.widgetSourceLabel, player.attributes.optString("source"));
      String picture = player.attributes.optString("entity_picture");
      if (!picture.isEmpty()) {
        // The picture attribute is appended to the server URL as a path, and the bitmap from
        // image() replaces the placeholder.
        views.setImageViewBitmap(R.id.widgetMediaImage, image(urlUseCase.getUrl() + picture));
        views.setViewVisibility(R.id.widgetMediaImage, View.VISIBLE);
        views.setViewVisibility(R.id.widgetMediaPlaceholder, View.GONE);
      }
    } catch (IOException e) {
      Log.e(TAG, "Could not get " + widget.entityId, e);
    }
    // The source icon and the source label follow the same setting.
    views.setViewVisibility(R.id.widgetSourceIcon, widget.showSource ? View.VISIBLE : View.GONE);
    views.setViewVisibility(R.id.widgetSourceLabel, widget.showSource ? View.VISIBLE : View.GONE);
    // Aligned with BUTTONS: play/pause is always visible, and each of the three settings toggles a
    // pair.
    boolean[] shown = {true, widget.showSkip, widget.showSkip, widget.showSeek, widget.showSeek,
        widget.showVolume, widget.showVolume};
    for (int i = 0; i < BUTTONS.length; i++) {
      views.setViewVisibility(BUTTONS[i], shown[i] ? View.VISIBLE : View.GONE);
      // The extra carries i, which onReceive uses as the index into BUTTONS and SERVICES.
      Intent tap = new Intent(context, MediaPlayerControlsWidget.class).setAction(MEDIA_CONTROL)
          .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.id).putExtra(EXTRA_BUTTON, i);
      // Extras don't make PendingIntents differ, so each widget and button pair gets its own
      // request code, widget.id * 7 + i. For example, widget 3's next-track button (index 2) gets
      // 23. FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
      views.setOnClickPendingIntent(BUTTONS[i], PendingIntent.getBroadcast(context,
          widget.id * BUTTONS.length + i, tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
    return views;
  }
}
