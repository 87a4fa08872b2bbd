/*
 * Stores each pushed message as a NotificationItem holding its receive time, text, source and all
 * its data as JSON, then acts on the message text. The two sensor commands broadcast
 * SensorReceiver's update intent, clear_notification cancels the notification with the message's
 * tag, and any other message with a title or text is posted. A posted notification gets its
 * channel created on demand, a delete intent for NotificationDeleteReceiver and up to three
 * buttons handled by NotificationActionReceiver.
 */
package io.homeassistant.companion.android.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.notification.NotificationItem;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.sensors.SensorReceiver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Turns a message the server pushed (its data: title, message, channel, tag and action_N_key /
 * action_N_title) into an Android notification on its channel, keeps it in the notification
 * history, and runs the commands a message names instead of showing it.
 */
public class MessagingManager {
  public static final String SOURCE_FCM = "FCM";

  public static final String SOURCE_WEBSOCKET = "Websocket";

  /**
   * Extra keys shared with the two receivers, which read back what showNotification puts in their
   * intents.
   */
  static final String EXTRA_ACTION_KEY = "action_key";

  static final String EXTRA_NOTIFICATION_TAG = "notification_tag";

  static final String EXTRA_NOTIFICATION_ID = "notification_id";

  static final String EXTRA_NOTIFICATION_DATA = "notification_data";

  private static final String DEFAULT_CHANNEL = "default";

  /**
   * Only action_1 to action_3 are read. A missing key skips that slot, and action_4 and above are
   * ignored.
   */
  private static final int MAX_ACTIONS = 3;

  private final Context context;

  private final NotificationDao notificationDao;

  /**
   * Takes what MessagingManager_Factory passes; a message needs only the context and the history
   * (sensor updates go through SensorReceiver).
   */
  @Inject
  public MessagingManager(Context context, IntegrationRepository integrationUseCase,
      UrlRepository urlUseCase, AuthenticationRepository authenticationUseCase,
      NotificationDao notificationDao, SensorDao sensorDao, SettingsDao settingsDao) {
    this.context = context;
    this.notificationDao = notificationDao;
  }

  /**
   * Keeps the message in the history (source: {@link #SOURCE_FCM} or {@link #SOURCE_WEBSOCKET}),
   * then runs its command or shows it. A message with neither title nor message is kept only.
   */
  public void handleMessage(Map<String, String> data, String source) {
    String message = data.get("message");
    NotificationItem item = new NotificationItem();
    item.received = System.currentTimeMillis();
    // A message without text is stored with empty text.
    item.message = message == null ? "" : message;
    item.data = new JSONObject(data).toString();
    item.source = source;
    notificationDao.add(item);

    String tag = data.get("tag");
    if ("request_location_update".equals(message) || "command_update_sensors".equals(message)) {
      context.sendBroadcast(SensorReceiver.updateIntent(context));
    } else if ("clear_notification".equals(message)) {
      // A clear without a tag cancels nothing. With a tag, the id tag.hashCode() matches the id a
      // tagged message was posted under.
      if (tag != null) {
        NotificationManagerCompat.from(context).cancel(tag, tag.hashCode());
      }
    } else if (message != null || data.get("title") != null) {
      // A tagged message uses tag.hashCode() as its id, so a new message with the same tag
      // replaces the one shown. An untagged message uses the low 32 bits of its receive time in
      // milliseconds.
      showNotification(data, tag == null ? (int) item.received : tag.hashCode());
    }
  }

  private void showNotification(Map<String, String> data, int id) {
    String tag = data.get("tag");
    // Defaults to "default"; the channel id also serves as the channel's visible name.
    String channel = data.get("channel") == null ? DEFAULT_CHANNEL : data.get("channel");
    NotificationManagerCompat manager = NotificationManagerCompat.from(context);
    // Runs before notify on every post, because where channels exist a notification on a missing
    // channel is not shown.
    manager.createNotificationChannel(new NotificationChannelCompat.Builder(channel,
        NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(channel).build());

    Intent deleteIntent = new Intent(context, NotificationDeleteReceiver.class)
        .putExtra(EXTRA_NOTIFICATION_DATA, new HashMap<>(data));
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
        .setSmallIcon(R.drawable.ic_stat_ic_notification)
        .setContentTitle(data.get("title"))
        .setContentText(data.get("message"))
        .setDeleteIntent(pendingBroadcast(id, deleteIntent));
    for (int i = 1; i <= MAX_ACTIONS; i++) {
      String key = data.get("action_" + i + "_key");
      if (key == null) {
        continue;
      }
      Intent actionIntent = new Intent(context, NotificationActionReceiver.class)
          .putExtra(EXTRA_ACTION_KEY, key)
          .putExtra(EXTRA_NOTIFICATION_TAG, tag)
          .putExtra(EXTRA_NOTIFICATION_ID, id);
      // The request code mixes id and key: id 42 with key "open" gives "42_open".hashCode().
      // Buttons sharing one code would share one PendingIntent, and FLAG_UPDATE_CURRENT would give
      // all of them the last key.
      builder.addAction(0, data.get("action_" + i + "_title"),
          pendingBroadcast((id + "_" + key).hashCode(), actionIntent));
    }
    // NotificationActionReceiver uses this same tag and id pair to cancel the notification.
    manager.notify(tag, id, builder.build());
  }

  private PendingIntent pendingBroadcast(int requestCode, Intent intent) {
    return PendingIntent.getBroadcast(context, requestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
