package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in (see {@link Wearable}): sends messages over the link from one node. */
public class MessageClient {
  /** Receives the messages sent to its node. */
  public interface OnMessageReceivedListener {
    void onMessageReceived(MessageEvent messageEvent);
  }

  private final String nodeId;

  MessageClient(String nodeId) {
    this.nodeId = nodeId;
  }

  /** Sends a message to a node; the task fails when that node is not connected. */
  public Task<Integer> sendMessage(String targetNodeId, String path, byte[] data) {
    int requestId = Wearable.deliver(nodeId, targetNodeId, path, data);
    return requestId < 0
        ? Tasks.forException(new IllegalStateException("Node not connected: " + targetNodeId))
        : Tasks.forResult(requestId);
  }

  public Task<Void> addListener(OnMessageReceivedListener listener) {
    Wearable.listeners.computeIfAbsent(nodeId, id -> new CopyOnWriteArrayList<>()).add(listener);
    return Tasks.forResult(null);
  }
}
