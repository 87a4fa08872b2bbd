/*
 * Button widgets: each update builds a widget's views from its stored row and wires the image
 * button to a CALL_SERVICE broadcast back to this receiver, carrying the widget id. On that
 * broadcast the row is looked up again, and its service is called with the row's JSON data on the
 * shared background executor. Deleting widgets deletes their rows, and a widget with no row is
 * skipped on both paths.
 */
package io.homeassistant.companion.android.widgets.button;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/** A button that calls a service of the server when tapped. */
public class ButtonWidget extends Hilt_ButtonWidget {
  /**
   * Set as the action of each button's tap intent in onUpdate, and matched exactly in onReceive.
   */
  static final String CALL_SERVICE = "io.homeassistant.companion.android.widgets.button.CALL_SERVICE";

  private static final String TAG = "ButtonWidget";

  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public ButtonWidgetDao buttonWidgetDao;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Must run first: the base class injects buttonWidgetDao and integrationUseCase on the first
    // broadcast, and AppWidgetProvider then dispatches update and delete broadcasts to onUpdate
    // and onDeleted.
    super.onReceive(context, intent);
    if (CALL_SERVICE.equals(intent.getAction())) {
      // An intent without the extra asks for INVALID_APPWIDGET_ID; whenever no row comes back
      // (e.g. the widget was deleted), the tap is ignored.
      ButtonWidgetEntity widget = buttonWidgetDao.get(
          intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
      if (widget != null) {
        BaseWidgetProvider.async(this, () -> callService(widget));
      }
    }
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      ButtonWidgetEntity widget = buttonWidgetDao.get(appWidgetId);
      if (widget == null) {
        continue;
      }
      RemoteViews views = BaseWidgetProvider.views(context, widget.backgroundType, widget.textColor,
          R.layout.widget_button_wrapper_default, R.layout.widget_button_wrapper_dynamiccolor,
          R.layout.widget_button, R.id.widgetLabel);
      views.setImageViewResource(R.id.widgetImageButton, widget.iconId);
      views.setTextViewText(R.id.widgetLabel, widget.label);
      // The widget id as request code keeps each widget's PendingIntent distinct; with one shared
      // code, intents that differ only in extras would match, and FLAG_UPDATE_CURRENT would give
      // every button the last widget's id.
      views.setOnClickPendingIntent(R.id.widgetImageButton, PendingIntent.getBroadcast(context,
          appWidgetId, new Intent(context, ButtonWidget.class).setAction(CALL_SERVICE)
              .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId),
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
      BaseWidgetProvider.show(context, appWidgetId, views);
    }
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      buttonWidgetDao.delete(appWidgetId);
    }
  }

  private void callService(ButtonWidgetEntity widget) {
    try {
      // Stored data such as {"entity_id":"light.kitchen"} becomes a map with the same keys and
      // values; malformed JSON or a failed server call is only logged, and the tap does nothing
      // else.
      JSONObject data = new JSONObject(widget.serviceData);
      Map<String, Object> serviceData = new HashMap<>();
      for (Iterator<String> it = data.keys(); it.hasNext(); ) {
        String name = it.next();
        serviceData.put(name, data.get(name));
      }
      integrationUseCase.callService(widget.domain, widget.service, serviceData);
    } catch (IOException | JSONException e) {
      Log.e(TAG, "Could not call " + widget.domain + "." + widget.service, e);
    }
  }
}
