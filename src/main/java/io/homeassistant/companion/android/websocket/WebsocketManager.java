package io.homeassistant.companion.android.websocket;

import android.content.Context;
import android.os.SystemClock;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;
import io.homeassistant.companion.android.database.settings.Setting;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.notifications.MessagingManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Keeps the server's websocket open while the websocket setting asks for it (always, or while on
 * a home Wi-Fi network) and hands each notification the server pushes over it to
 * {@link MessagingManager}. It runs as periodic work: each run owns the socket, checks
 * the setting every few seconds and closes the socket when the setting no longer asks for it.
 */
public class WebsocketManager extends Worker {
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface WebsocketManagerEntryPoint {
    IntegrationRepository integrationRepository();

    WebSocketRepository websocketRepository();

    MessagingManager messagingManager();

    UrlRepository urlRepository();

    SettingsDao settingsDao();
  }

  private static final String WORK_NAME = "WebsocketManager";

  private static final long CHECK_INTERVAL_MS = 2000;

  public WebsocketManager(Context context, WorkerParameters params) {
    super(context, params);
  }

  /** Starts the work when the websocket setting asks for a socket; a running one starts anew. */
  public static void start(Context context) {
    Setting setting = entryPoint(context).settingsDao().get(Setting.SERVER_ID);
    if (setting == null || setting.websocketSetting.equals(Setting.WEBSOCKET_NEVER)) {
      return;
    }
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME,
        ExistingPeriodicWorkPolicy.REPLACE,
        new PeriodicWorkRequest.Builder(WebsocketManager.class, 15, TimeUnit.MINUTES).build());
  }

  @Override
  public Result doWork() {
    WebsocketManagerEntryPoint entryPoint = entryPoint(getApplicationContext());
    WebSocketRepository websocket = entryPoint.websocketRepository();
    MessagingManager messagingManager = entryPoint.messagingManager();
    // A stopped earlier run leaves its socket open until this one takes over.
    websocket.close();
    boolean subscribed = false;
    while (!isStopped()) {
      if (!shouldConnect(entryPoint)) {
        websocket.close();
        break;
      }
      if (!subscribed) {
        subscribed = websocket.subscribeToNotifications(
            entryPoint.integrationRepository().getWebhookId(),
            notification -> messagingManager.handleMessage(toData(notification),
                MessagingManager.SOURCE_WEBSOCKET));
      } else {
        // A dropped socket is opened again, with its subscriptions.
        websocket.connect();
      }
      SystemClock.sleep(CHECK_INTERVAL_MS);
    }
    return Result.success();
  }

  private static boolean shouldConnect(WebsocketManagerEntryPoint entryPoint) {
    Setting setting = entryPoint.settingsDao().get(Setting.SERVER_ID);
    String value = setting == null ? Setting.WEBSOCKET_NEVER : setting.websocketSetting;
    return value.equals(Setting.WEBSOCKET_ALWAYS)
        || value.equals(Setting.WEBSOCKET_HOME_WIFI) && entryPoint.urlRepository().isInternal();
  }

  /** A pushed notification as flat strings, the entries of its "data" object among them. */
  private static Map<String, String> toData(JSONObject notification) {
    Map<String, String> data = new HashMap<>();
    for (Iterator<String> it = notification.keys(); it.hasNext(); ) {
      String key = it.next();
      JSONObject nested = notification.optJSONObject(key);
      if (key.equals("data") && nested != null) {
        data.putAll(toData(nested));
      } else {
        data.put(key, notification.optString(key));
      }
    }
    return data;
  }

  private static WebsocketManagerEntryPoint entryPoint(Context context) {
    return EntryPoints.get(context.getApplicationContext(), WebsocketManagerEntryPoint.class);
  }
}
