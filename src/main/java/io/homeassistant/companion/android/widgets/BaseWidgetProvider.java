package io.homeassistant.companion.android.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
  /** The background types a widget row may name, in the order of the configure screens' spinner. */
  public static final String[] BACKGROUND_TYPES = {"DAYNIGHT", "DYNAMICCOLOR", "TRANSPARENT"};

  /** Runs the widgets' server calls, one at a time. */
  public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  @Inject
  public IntegrationRepository integrationUseCase;

  /** Runs work off the main thread, keeping the receiver's broadcast alive until it is done. */
  public static void async(BroadcastReceiver receiver, Runnable work) {
    BroadcastReceiver.PendingResult result = receiver.goAsync();
    EXECUTOR.execute(() -> {
      try {
        work.run();
      } finally {
        if (result != null) {
          // After the widget updates posted by the work.
          new Handler(Looper.getMainLooper()).post(result::finish);
        }
      }
    });
  }

  /** Shows a widget's views, on the main thread. */
  public static void show(Context context, int appWidgetId, RemoteViews views) {
    new Handler(Looper.getMainLooper()).post(() ->
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views));
  }

  /**
   * The views of a widget with this background type: the layout in its day-night or dynamic-colour
   * wrapper, or bare (transparent); the text colour, when set, on the given text views.
   */
  public static RemoteViews views(Context context, String backgroundType, String textColor,
      int defaultLayout, int dynamicColorLayout, int transparentLayout, int... textViews) {
    int index = Arrays.asList(BACKGROUND_TYPES).indexOf(backgroundType);
    RemoteViews views = new RemoteViews(context.getPackageName(),
        index == 1 ? dynamicColorLayout : index == 2 ? transparentLayout : defaultLayout);
    if (textColor != null) {
      for (int textView : textViews) {
        views.setTextColor(textView, Color.parseColor(textColor));
      }
    }
    return views;
  }

  /** The image at this address on the server (e.g. an entity's picture). */
  public static Bitmap image(String url) throws IOException {
    try (InputStream in = new URL(url).openStream()) {
      Bitmap image = BitmapFactory.decodeStream(in);
      if (image == null) {
        throw new IOException("Not an image: " + url);
      }
      return image;
    }
  }
}
