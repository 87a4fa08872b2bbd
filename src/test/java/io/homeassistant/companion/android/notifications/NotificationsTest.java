/*
 * Drives FirebaseCloudMessagingService with data messages and checks the notification path end to
 * end. It covers what is shown and on which channel, and how action and dismissal intents become
 * fire_event webhook calls. It also checks what the history screens in SettingsActivity keep, how
 * a channel is deleted, and that a new push token reaches update_registration. Each test starts
 * with a registered StubServer and a fresh service, and stops the server afterwards. show swaps a
 * fragment into the content view synchronously, so its preferences can be read at once.
 */
package io.homeassistant.companion.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import com.google.firebase.messaging.RemoteMessage;

import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.sensors.SensorReceiver;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.settings.notification.NotificationChannelFragment;
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment;
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
  /**
   * The Robolectric application, used for its notification manager and its recorded broadcasts.
   */
  private final HomeAssistantApplication app =
      (HomeAssistantApplication) RuntimeEnvironment.getApplication();

  private StubServer server;

  private FirebaseCloudMessagingService service;

  @Before
  public void signInAndRegister() throws Exception {
    server = RegisteredServer.start();
    // Created after registration, so webhook calls the service makes have a registered device to
    // reach.
    service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
  }

  @After
  public void stopServer() throws Exception {
    server.stop();
  }

  @Test
  public void pushedMessageIsShownKeptAndItsActionAndDismissalReachTheServer() throws Exception {
    // The data keys map onto the notification. title and message become its texts, and channel
    // becomes its channel id. The action_1 pair becomes the first action, and tag comes back in
    // the dismissal event.
    service.onMessageReceived(message(Map.of("title", "Door", "message", "Front door opened",
        "channel", "alarms", "tag", "door", "action_1_key", "LOCK", "action_1_title", "Lock")));

    List<Notification> shown = notificationManager().getAllNotifications();
    assertEquals(1, shown.size());
    Notification notification = shown.get(0);
    assertEquals("Door", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Front door opened", notification.extras.getString(Notification.EXTRA_TEXT));
    assertEquals("alarms", notification.getChannelId());
    assertEquals("Lock", notification.actions[0].title);

    notification.actions[0].actionIntent.send();
    // Sending the PendingIntent only queues its delivery. Idling the main looper runs it before
    // the server is asked for the call.
    shadowOf(Looper.getMainLooper()).idle();
    JSONObject action = server.nextWebhookCall("fire_event").getJSONObject("data");
    assertEquals("mobile_app_notification_action", action.getString("event_type"));
    assertEquals("LOCK", action.getJSONObject("event_data").getString("action"));
    // Acting on the notification also removes it.
    assertTrue(notificationManager().getAllNotifications().isEmpty());

    // The delete intent still fires after removal, and the cleared event carries the tag "door"
    // given in the message.
    notification.deleteIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    JSONObject cleared = server.nextWebhookCall("fire_event").getJSONObject("data");
    assertEquals("mobile_app_notification_cleared", cleared.getString("event_type"));
    assertEquals("door", cleared.getJSONObject("event_data").getString("tag"));

    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    PreferenceCategory list = show(activity, new NotificationHistoryFragment())
        .findPreference("list_notifications");
    // The history holds a single entry, titled by the message text.
    assertEquals(1, list.getPreferenceCount());
    assertEquals("Front door opened", list.getPreference(0).getTitle());
    list.getPreference(0).performClick();
    // performClick queues a fragment transaction, and executing it makes the detail fragment the
    // current one.
    activity.getSupportFragmentManager().executePendingTransactions();
    Fragment detail = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(detail instanceof NotificationDetailFragment);
    PreferenceGroup fields = ((PreferenceFragmentCompat) detail).getPreferenceScreen();
    // Positions 1 and 3 of the detail screen hold the message text and its source, which here is
    // SOURCE_FCM.
    assertEquals("Front door opened", fields.getPreference(1).getSummary());
    assertEquals(MessagingManager.SOURCE_FCM, fields.getPreference(3).getSummary());
  }

  @Test
  public void messagesWithoutTextAreKeptNotShownAndCommandsRun() {
    service.onMessageReceived(message(Map.of("channel", "alarms")));
    // The first message has no text and the second is a command, so neither is shown. The command
    // is sent as an explicit broadcast to SensorReceiver, and both messages are kept in the
    // history.
    service.onMessageReceived(message(Map.of("message", "command_update_sensors")));

    assertTrue(notificationManager().getAllNotifications().isEmpty());
    Intent update = shadowOf(app).getBroadcastIntents().get(0);
    assertEquals(SensorReceiver.ACTION_UPDATE_SENSORS, update.getAction());
    assertEquals("io.homeassistant.companion.android.sensors.SensorReceiver",
        update.getComponent().getClassName());
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    PreferenceCategory list = show(activity, new NotificationHistoryFragment())
        .findPreference("list_notifications");
    assertEquals(2, list.getPreferenceCount());
    // The entries are listed newest first, so the command is at the top.
    assertEquals("command_update_sensors", list.getPreference(0).getTitle());
  }

  @Test
  public void historySearchesMessagesNewestFirstWithinTheChosenAmount() throws Exception {
    // Thirty messages alternate between "door" and "window" by parity. The 2 ms sleep keeps their
    // receive times apart, so newest-first order is fixed.
    for (int i = 0; i < 30; i++) {
      service.onMessageReceived(message(Map.of("message", (i % 2 == 0 ? "door " : "window ") + i)));
      Thread.sleep(2);
    }
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    NotificationHistoryFragment history = show(activity, new NotificationHistoryFragment());
    PreferenceCategory list = history.findPreference("list_notifications");
    // The history first shows 25 entries, newest first, so window 29, the last one sent, is at the
    // top.
    assertEquals(25, list.getPreferenceCount());
    assertEquals("window 29", list.getPreference(0).getTitle());

    // Idling lets the options menu be built before one of its items is clicked.
    shadowOf(Looper.getMainLooper()).idle();
    shadowOf(activity).clickMenuItem(io.homeassistant.companion.android.R.id.last50);
    // Choosing last50 raises the limit past 30, so all thirty entries show.
    assertEquals(30, list.getPreferenceCount());
    androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView)
        shadowOf(activity).getOptionsMenu()
            .findItem(io.homeassistant.companion.android.R.id.search_notifications).getActionView();
    search.setQuery("door", false);
    // Searching for "door" keeps the fifteen even-numbered messages, and the newest of them, door
    // 28, is at the top.
    assertEquals(15, list.getPreferenceCount());
    assertEquals("door 28", list.getPreference(0).getTitle());
  }

  @Test
  public void channelsAreListedAndOneIsDeleted() {
    service.onMessageReceived(message(Map.of("message", "Hi", "channel", "alarms")));
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    NotificationChannelFragment channels = show(activity, new NotificationChannelFragment());
    // The alarms channel was created by the message that named it.
    assertEquals("alarms", channels.getPreferenceScreen().getPreference(0).getTitle());

    channels.getPreferenceScreen().getPreference(0).performClick();
    // Clicking the channel deletes it from both the list and the system's notification manager.
    assertEquals(0, channels.getPreferenceScreen().getPreferenceCount());
    assertTrue(notificationManager().getNotificationChannels().isEmpty());
  }

  @Test
  public void newTokenReachesTheServer() throws Exception {
    service.onNewToken("token-2");
    JSONObject call = server.nextWebhookCall("update_registration");
    // The new token is sent as app_data.push_token in an update_registration webhook call.
    assertEquals("token-2", call.getJSONObject("data").getJSONObject("app_data").getString("push_token"));
  }

  private static RemoteMessage message(Map<String, String> data) {
    // Only the data map is used by these tests; the builder's argument is the message recipient.
    return new RemoteMessage.Builder("server").setData(data).build();
  }

  /**
   * Shadow of the system NotificationManager, which records posted notifications and created
   * channels.
   */
  private org.robolectric.shadows.ShadowNotificationManager notificationManager() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
  }

  private static <T extends Fragment> T show(SettingsActivity activity, T fragment) {
    activity.getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, fragment).commitNow();
    return fragment;
  }
}
