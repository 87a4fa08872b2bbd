/*
 * Keeps one OkHttp websocket to the server's /api/websocket, built from UrlRepository's current
 * address with http swapped for ws (https gives wss). connect opens the socket and waits for the
 * auth exchange, which Listener answers with the stored access token. subscribe sends numbered
 * messages and keeps both the listener and the message under that id, so events are routed by id
 * and, after a drop, the next connect sends every stored message again. close forgets all
 * subscriptions. connect, close and subscribe are synchronized, while Listener runs on OkHttp's
 * thread and shares the connected flag and the maps.
 */
package io.homeassistant.companion.android.common.data.websocket.impl;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketRepositoryImpl implements WebSocketRepository {
  private final OkHttpClient okHttpClient;

  private final UrlRepository urlRepository;

  private final AuthenticationRepository authenticationRepository;

  /**
   * Message ids start at 1 and only increase, so a replayed request keeps the id its listener is
   * stored under.
   */
  private final AtomicInteger ids = new AtomicInteger();

  private final Map<Integer, Consumer<JSONObject>> subscriptions = new ConcurrentHashMap<>();

  /** The subscription messages, sent again when a dropped socket is opened anew. */
  private final Map<Integer, String> requests = new ConcurrentHashMap<>();

  private WebSocket socket;

  /** The listener of the current socket; those of closed sockets are ignored. */
  private volatile Listener listener;

  private volatile boolean connected;

  @Inject
  public WebSocketRepositoryImpl(OkHttpClient okHttpClient, UrlRepository urlRepository,
      AuthenticationRepository authenticationRepository) {
    this.okHttpClient = okHttpClient;
    this.urlRepository = urlRepository;
    this.authenticationRepository = authenticationRepository;
  }

  @Override
  public synchronized boolean connect() {
    if (connected) {
      return true;
    }
    String url = urlRepository.getUrl();
    if (url == null || HttpUrl.parse(url) == null) {
      return false;
    }
    Listener current = new Listener();
    listener = current;
    socket = okHttpClient.newWebSocket(
        new Request.Builder().url(url.replaceFirst("^http", "ws") + "/api/websocket").build(),
        current);
    try {
      // Waits up to 10 seconds for auth_ok, auth_invalid, a close or a failure, each of which
      // counts the latch down.
      current.authenticated.await(10, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    // When the socket was not authenticated in time or was rejected, it is cancelled and false is
    // returned.
    if (!connected) {
      socket.cancel();
    }
    // Stored subscriptions are resent only on a socket that authenticated; on the very first
    // connect the map is still empty.
    for (String request : connected ? requests.values() : List.<String>of()) {
      socket.send(request);
    }
    return connected;
  }

  @Override
  public boolean subscribeToNotifications(String webhookId, Consumer<JSONObject> listener) {
    return subscribe(listener, "type", "mobile_app/push_notification_channel", "webhook_id", webhookId);
  }

  @Override
  public boolean subscribeToStateChanges(Consumer<JSONObject> listener) {
    // Passes on only the event's data object; the controls service reads entity_id and new_state
    // from it.
    return subscribe(event -> listener.accept(event.optJSONObject("data")),
        "type", "subscribe_events", "event_type", "state_changed");
  }

  @Override
  public synchronized void close() {
    // Clearing listener first makes callbacks from the closing socket leave connected alone.
    listener = null;
    if (socket != null) {
      socket.close(1000, null);
    }
    connected = false;
    subscriptions.clear();
    requests.clear();
  }

  private synchronized boolean subscribe(Consumer<JSONObject> listener, String... keysAndValues) {
    if (!connect()) {
      return false;
    }
    int id = ids.incrementAndGet();
    subscriptions.put(id, listener);
    try {
      JSONObject message = new JSONObject().put("id", id);
      for (int i = 0; i < keysAndValues.length; i += 2) {
        message.put(keysAndValues[i], keysAndValues[i + 1]);
      }
      // The request is stored before it is sent, so it is replayed on the next connect even if
      // this send fails.
      requests.put(id, message.toString());
      return socket.send(message.toString());
    } catch (JSONException e) {
      return false;
    }
  }

  private class Listener extends WebSocketListener {
    private final CountDownLatch authenticated = new CountDownLatch(1);

    @Override
    public void onMessage(WebSocket webSocket, String text) {
      try {
        JSONObject message = new JSONObject(text);
        switch (message.optString("type")) {
          case "auth_required":
            // The server asks first, and the reply carries the access token retrieved at that
            // moment.
            webSocket.send(new JSONObject().put("type", "auth")
                .put("access_token", authenticationRepository.retrieveAccessToken()).toString());
            break;
          case "auth_ok":
            // Only the current socket may set connected; a late auth_ok from a replaced socket is
            // ignored.
            if (this == listener) {
              connected = true;
            }
            authenticated.countDown();
            break;
          case "auth_invalid":
            authenticated.countDown();
            break;
          case "event":
            // Each event carries the id of its subscription message, and that id selects the
            // listener; events with unknown ids are dropped.
            Consumer<JSONObject> subscription = subscriptions.get(message.optInt("id"));
            if (subscription != null) {
              subscription.accept(message.optJSONObject("event"));
            }
            break;
          default:
            break;
        }
      } catch (JSONException | IOException e) {
        // Unparseable JSON or a failing token lookup closes this socket instead of leaving it
        // running.
        webSocket.close(1000, null);
      }
    }

    /** The server closes the socket: close it too, so that it is not left half open. */
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
      webSocket.close(1000, null);
      closed();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
      closed();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
      closed();
    }

    private void closed() {
      if (this == listener) {
        connected = false;
      }
      // Counting down here frees a connect call that is still waiting when the socket dies before
      // authenticating.
      authenticated.countDown();
    }
  }
}
