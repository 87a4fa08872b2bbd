/*
 * Checks that the wear settings screen shows a connected watch's name and sends that watch the
 * entities ticked in its favorites list. A StubServer holds two entity states.
 * Wearable.connectNode creates a node whose MessageClient puts each delivered message on a queue
 * that the test reads. tearDown disconnects the node and stops the server after the test.
 */
package io.homeassistant.companion.android.settings.wear.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsWearMainViewTest {
  private StubServer server;

  @After
  public void tearDown() throws Exception {
    Wearable.disconnectNode("watch");
    server.stop();
  }

  @Test
  public void showsTheWatchAndSendsItTheChosenEntities() throws Exception {
    server = RegisteredServer.start();
    server.setState("light.kitchen", "on", new JSONObject().put("friendly_name", "Kitchen"));
    server.setState("switch.fan", "off", null);
    BlockingQueue<MessageEvent> received = new LinkedBlockingQueue<>();
    MessageClient watch = Wearable.connectNode("watch", "Pixel", "watch_app");
    // The listener adds each incoming MessageEvent to the queue, so the test can wait on it with a
    // timeout.
    watch.addListener(received::add);

    SettingsWearMainView activity = Robolectric.buildActivity(SettingsWearMainView.class).setup().get();
    ListView favorites = activity.findViewById(R.id.content);
    // Favorites load asynchronously, so the loop idles the main looper every 20 ms, for up to 10
    // s, until the adapter holds at least both entities.
    long end = System.currentTimeMillis() + 10_000;
    while ((favorites.getAdapter() == null || favorites.getAdapter().getCount() < 2)
        && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertEquals("Pixel", ((TextView) activity.findViewById(R.id.title)).getText().toString());
    for (int i = 0; i < favorites.getAdapter().getCount(); i++) {
      // Only the row whose text is "Kitchen" is ticked; that text is light.kitchen's
      // friendly_name, and switch.fan has no attributes.
      favorites.setItemChecked(i, "Kitchen".equals(favorites.getAdapter().getItem(i)));
    }
    shadowOf(activity).clickMenuItem(R.id.actionAdd);

    MessageEvent sent = null;
    // Sending may finish off the main thread, so the loop alternates idling the looper with 20 ms
    // queue polls for up to 10 s.
    for (end = System.currentTimeMillis() + 10_000; sent == null && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      sent = received.poll(20, TimeUnit.MILLISECONDS);
    }
    assertNotNull(sent);
    assertEquals(SettingsWearViewModel.PATH_FAVORITES, sent.getPath());
    // The payload is a UTF-8 JSON array of entity ids, so the ticked label "Kitchen" is sent back
    // as "light.kitchen".
    assertEquals("[\"light.kitchen\"]", new String(sent.getData(), StandardCharsets.UTF_8));
  }
}
