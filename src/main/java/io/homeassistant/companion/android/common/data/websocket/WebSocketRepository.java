package io.homeassistant.companion.android.common.data.websocket;

import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * The server's websocket API, signed in with the session. Connecting blocks: call it off the main
 * thread. Listeners are called on the socket's thread.
 */
public interface WebSocketRepository {
  /** Opens and authenticates the socket when it is not open; whether it is open. */
  boolean connect();

  /** Notifications the server pushes for this device's webhook; whether the subscription was sent. */
  boolean subscribeToNotifications(String webhookId, Consumer<JSONObject> listener);

  /** The data of each state_changed event; whether the subscription was sent. */
  boolean subscribeToStateChanges(Consumer<JSONObject> listener);

  void close();
}
