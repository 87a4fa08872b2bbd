/*
 * Shows server-rendered template text for each saved row. onUpdate renders every id that has a
 * row. render asks the server to render the template, saves the result in the row as lastUpdate,
 * and shows it at the saved size. When the request fails, the stored text is shown with the error
 * mark.
 */
package io.homeassistant.companion.android.widgets.template;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetEntity;

import java.io.IOException;

import javax.inject.Inject;

/** A template as the server renders it. */
public class TemplateWidget extends Hilt_TemplateWidget {
  @Inject
  public TemplateWidgetDao templateWidgetDao;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    async(this, () -> {
      for (int appWidgetId : appWidgetIds) {
        TemplateWidgetEntity widget = templateWidgetDao.get(appWidgetId);
        // Ids without a row are skipped, leaving those widgets as they were.
        if (widget != null) {
          show(context, appWidgetId, render(context, widget));
        }
      }
    });
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      templateWidgetDao.delete(appWidgetId);
    }
  }

  /** The widget with the server's current rendering, or its last one and the error mark. */
  private RemoteViews render(Context context, TemplateWidgetEntity widget) {
    RemoteViews views = views(context, widget.backgroundType, widget.textColor,
        R.layout.widget_template_wrapper_default, R.layout.widget_template_wrapper_dynamiccolor,
        R.layout.widget_template, R.id.widgetTemplateText);
    try {
      // Saved back into the row, so a later failure still has this text to show.
      widget.lastUpdate = integrationUseCase.renderTemplate(widget.template);
      templateWidgetDao.add(widget);
      views.setViewVisibility(R.id.widgetTemplateError, View.GONE);
    } catch (IOException e) {
      // lastUpdate keeps its previous value, and that value is the text shown below.
      views.setViewVisibility(R.id.widgetTemplateError, View.VISIBLE);
    }
    views.setTextViewText(R.id.widgetTemplateText, widget.lastUpdate);
    // The saved size is read as sp: 16 gives 16sp.
    views.setTextViewTextSize(R.id.widgetTemplateText, TypedValue.COMPLEX_UNIT_SP, widget.textSize);
    return views;
  }
}
