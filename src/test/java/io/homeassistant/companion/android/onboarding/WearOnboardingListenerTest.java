/*
 * Checks that the app answers a watch's request for its server over the Wearable message API.
 * setUp starts the StubServer the app is set up with and creates the WearOnboardingListener
 * service. The test connects a node named "watch", sends the request path to the local node, and
 * waits with poll, which runs the main looper so the listener's reply can reach the watch's queue.
 * The reply must carry the server's url and an access token the server accepts. tearDown destroys
 * the service, drops the "watch" node and stops the server, so each test starts without them.
 */
package io.homeassistant.companion.android.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import io.homeassistant.companion.android.RegisteredServer;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WearOnboardingListenerTest {
  private StubServer server;

  private ServiceController<WearOnboardingListener> controller;

  @Before
  public void setUp() throws Exception {
    server = RegisteredServer.start();
    controller = Robolectric.buildService(WearOnboardingListener.class).create();
  }

  @After
  public void tearDown() throws Exception {
    controller.destroy();
    Wearable.disconnectNode("watch");
    server.stop();
  }

  @Test
  public void watchRequestIsAnsweredWithTheAddressAndAWorkingToken() throws Exception {
    WearOnboardingListener listener = controller.get();
    BlockingQueue<MessageEvent> received = new LinkedBlockingQueue<>();
    // The watch's MessageClient gets each message sent to that node; adding them to the queue
    // hands them to poll.
    MessageClient watch = Wearable.connectNode("watch", "Watch", "watch_app");
    watch.addListener(received::add);

    watch.sendMessage(Wearable.LOCAL_NODE_ID, WearOnboardingListener.PATH_REQUEST_INSTANCE, new byte[0]);

    MessageEvent answer = poll(received);
    assertNotNull(answer);
    assertEquals(WearOnboardingListener.PATH_INSTANCE, answer.getPath());
    JSONObject instance = new JSONObject(new String(answer.getData(), StandardCharsets.UTF_8));
    assertEquals(server.url(), instance.getString("url"));
    Request states = new Request.Builder().url(server.url() + "/api/states")
        .header("Authorization", "Bearer " + instance.getString("access_token")).build();
    // The token counts as working only if the server answers 200 to a request for /api/states that
    // carries it as a bearer token.
    try (Response response = new OkHttpClient().newCall(states).execute()) {
      assertEquals(200, response.code());
    }
  }

  /** The next item, running the main looper while waiting up to 10 s; null when none came. */
  static <T> T poll(BlockingQueue<T> queue) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    T item;
    // Each round waits 20 ms on the queue and, if nothing came and the 10 s are not over, idles
    // the main looper. A found item ends the loop at once; once the deadline has passed, an empty
    // queue gives null.
    while ((item = queue.poll(20, TimeUnit.MILLISECONDS)) == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    return item;
  }
}
