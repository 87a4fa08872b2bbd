/*
 * Runs WebsocketManager with the real WorkManager on background threads against a StubServer and
 * switches the websocket setting through the Hilt-provided settings DAO. With "ALWAYS", a
 * notification pushed over the socket shows in the notification shade with its channel. The
 * subscription comes back after the server drops the socket, and the socket closes when the
 * setting turns to "NEVER". With "NEVER" from the start, no unique work is queued and no socket
 * opens. setUp must replace the WorkManager instance before any test calls start.
 */
package io.homeassistant.companion.android.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import dagger.hilt.EntryPoints;

import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.database.settings.Setting;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebsocketManagerTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * The Hilt entry point gives the tests the integration repository and the settings DAO used by
   * the manager.
   */
  private final WebsocketManager.WebsocketManagerEntryPoint entryPoint =
      EntryPoints.get(app, WebsocketManager.WebsocketManagerEntryPoint.class);

  private StubServer server;

  @Before
  public void setUp() throws Exception {
    server = RegisteredServer.start();
    // WorkManager on its own threads: the manager's run lasts while the socket is open.
    Configuration configuration = new Configuration.Builder().build();
    WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
        new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
  }

  @After
  public void tearDown() throws Exception {
    // Cancelling all work ends the long-running worker before its server is stopped.
    WorkManager.getInstance(app).cancelAllWork();
    server.stop();
  }

  @Test
  public void pushedNotificationsComeInWhileTheSettingIsOnAcrossADropAndTheSocketClosesWhenOff() throws Exception {
    setWebsocketSetting("ALWAYS");
    WebsocketManager.start(app);

    String webhookId = entryPoint.integrationRepository().getWebhookId();
    JSONObject notification = new JSONObject().put("message", "Door open")
        .put("data", new JSONObject().put("channel", "alarms"));
    // pushNotification returns the number of sockets that took the push; it is retried until
    // exactly one subscribed socket exists, since the socket opens asynchronously.
    assertTrue(waitFor(() -> server.pushNotification(webhookId, notification) == 1));
    assertEquals(1, server.openSockets());
    ShadowNotificationManager shade =
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    assertTrue(waitFor(() -> shade.size() == 1));
    Notification shown = shade.getAllNotifications().get(0);
    assertEquals("Door open", shown.extras.getString(Notification.EXTRA_TEXT));
    // The channel id comes from the pushed "data.channel" value.
    assertEquals("alarms", shown.getChannelId());

    // Dropped by the server, the socket is opened again with its subscription.
    server.dropSockets();
    // The same push is retried until a reopened socket has subscribed again.
    assertTrue(waitFor(() -> server.pushNotification(webhookId, notification) == 1));

    setWebsocketSetting("NEVER");
    assertTrue(waitFor(() -> server.openSockets() == 0));
  }

  @Test
  public void noSocketIsOpenedWhileTheSettingIsOff() throws Exception {
    setWebsocketSetting("NEVER");
    WebsocketManager.start(app);

    // No work exists under the unique name "WebsocketManager", so start queued nothing.
    assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("WebsocketManager").get().isEmpty());
    assertEquals(0, server.openSockets());
  }

  /**
   * Adds a Setting row with the given websocket value; sensorUpdateFrequency is filled with
   * "NORMAL" as well.
   */
  private void setWebsocketSetting(String value) {
    Setting setting = new Setting();
    setting.websocketSetting = value;
    setting.sensorUpdateFrequency = "NORMAL";
    entryPoint.settingsDao().add(setting);
  }

  /**
   * Polls the condition every 50 ms, idling the main looper each round. It returns true once the
   * condition holds, or false after about 15 s. An already-true condition returns at once, without
   * idling.
   */
  private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 15_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        return false;
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    return true;
  }
}
