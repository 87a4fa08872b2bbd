/*
 * Camera widgets: an update runs on the shared background executor, reads each widget's row,
 * fetches the entity's picture from the server and posts each result to its widget on the main
 * thread. A widget with no row is skipped, and deleting widgets deletes their rows.
 */
package io.homeassistant.companion.android.widgets.camera;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

/** A camera's current image, fetched from the server. */
public class CameraWidget extends Hilt_CameraWidget {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public UrlRepository urlUseCase;

  @Inject
  public CameraWidgetDao cameraWidgetDao;

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // Every id is rendered in turn inside one async task, so the broadcast stays alive until all
    // pictures are fetched.
    BaseWidgetProvider.async(this, () -> {
      for (int appWidgetId : appWidgetIds) {
        CameraWidgetEntity widget = cameraWidgetDao.get(appWidgetId);
        if (widget != null) {
          BaseWidgetProvider.show(context, appWidgetId, render(context, widget));
        }
      }
    });
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    for (int appWidgetId : appWidgetIds) {
      cameraWidgetDao.delete(appWidgetId);
    }
  }

  /** The camera's picture (the entity_picture address on the server), or the error mark. */
  private RemoteViews render(Context context, CameraWidgetEntity widget) {
    // Fresh views on each render, so visibilities set by an earlier render do not carry over.
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_camera);
    try {
      // getString throws JSONException when entity_picture is missing; that, or any fetch or
      // decode failure, shows the error mark and leaves image and placeholder as the layout sets
      // them.
      String picture = integrationUseCase.getEntity(widget.entityId).attributes.getString("entity_picture");
      views.setImageViewBitmap(R.id.widgetCameraImage,
          BaseWidgetProvider.image(urlUseCase.getUrl() + picture));
      views.setViewVisibility(R.id.widgetCameraImage, View.VISIBLE);
      views.setViewVisibility(R.id.widgetCameraPlaceholder, View.GONE);
    } catch (IOException | JSONException e) {
      views.setViewVisibility(R.id.widgetCameraError, View.VISIBLE);
    }
    return views;
  }
}
