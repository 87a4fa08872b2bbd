/*
 * Entity widgets: on update, each widget's row is rendered inside one async task and shown through
 * show. A successful fetch rebuilds the text from the entity's state and chosen attributes and
 * stores it in the row as lastUpdate; a failed one shows the stored text with the error mark, so
 * the widget keeps its last good value.
 */
package io.homeassistant.companion.android.widgets.entity;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** An entity's state, and the values of the attributes its row names, with a label. */
public class EntityWidget extends Hilt_EntityWidget {
  @Inject
  public StaticWidgetDao staticWidgetDao;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    async(this, () -> {
      for (int appWidgetId : appWidgetIds) {
        StaticWidgetEntity widget = staticWidgetDao.get(appWidgetId);
        if (widget != null) {
          show(context, appWidgetId, render(context, widget));
        }
      }
    });
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      staticWidgetDao.delete(appWidgetId);
    }
  }

  /** The widget with the entity's current text, or its last one and the error mark. */
  private RemoteViews render(Context context, StaticWidgetEntity widget) {
    RemoteViews views = views(context, widget.backgroundType, widget.textColor,
        R.layout.widget_static_wrapper_default, R.layout.widget_static_wrapper_dynamiccolor,
        R.layout.widget_static, R.id.widgetText, R.id.widgetLabel);
    try {
      Entity entity = integrationUseCase.getEntity(widget.entityId);
      String text = entity.state;
      if (widget.attributeIds != null) {
        List<String> values = new ArrayList<>();
        // Ids are comma-separated and trimmed, and a missing attribute adds an empty value; e.g.
        // state "on", ids "brightness, unit", separators " - " and ", " and attributes
        // {brightness: 128} give "on - 128, ".
        for (String attribute : widget.attributeIds.split(",")) {
          values.add(entity.attributes.optString(attribute.trim()));
        }
        text += widget.stateSeparator + TextUtils.join(widget.attributeSeparator, values);
      }
      widget.lastUpdate = text;
      // Saved so a later failed fetch can still show this text.
      staticWidgetDao.add(widget);
      views.setViewVisibility(R.id.widgetStaticError, View.GONE);
    } catch (IOException e) {
      views.setViewVisibility(R.id.widgetStaticError, View.VISIBLE);
    }
    views.setTextViewText(R.id.widgetText, widget.lastUpdate);
    // Stored size is applied in scaled pixels (sp).
    views.setTextViewTextSize(R.id.widgetText, TypedValue.COMPLEX_UNIT_SP, widget.textSize);
    views.setTextViewText(R.id.widgetLabel, widget.label);
    // A null label hides the whole label area.
    views.setViewVisibility(R.id.widgetLabelLayout, widget.label == null ? View.GONE : View.VISIBLE);
    return views;
  }
}
