package com.google.android.gms.wearable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Play services' wearable API (play-services-wearable is not served here, and it
 * needs Play services on a device): an in-process link between this phone and the watches
 * connected to it. A watch joins with {@link #connectNode}, naming its capabilities. A message
 * sent to a node reaches that node's listeners on the main thread and, when the node is this
 * phone, each created {@link WearableListenerService} on a background thread, as Play services
 * delivers them. Only the members the app calls exist, plus those a watch uses ({@link
 * #connectNode}, {@link #disconnectNode}, {@link MessageClient#addListener}).
 */
public class Wearable {
  /** This phone's node id on the link (stand-in only). */
  public static final String LOCAL_NODE_ID = "local";

  /** The connected watches by id. */
  static final Map<String, Node> nodes = new ConcurrentHashMap<>();

  static final Map<String, Set<String>> capabilities = new ConcurrentHashMap<>();

  static final Map<String, List<MessageClient.OnMessageReceivedListener>> listeners =
      new ConcurrentHashMap<>();

  static final List<WearableListenerService> services = new CopyOnWriteArrayList<>();

  private static final ExecutorService serviceThread = Executors.newSingleThreadExecutor();

  private static final AtomicInteger requestIds = new AtomicInteger();

  private Wearable() {
  }

  public static MessageClient getMessageClient(Context context) {
    return new MessageClient(LOCAL_NODE_ID);
  }

  public static CapabilityClient getCapabilityClient(Context context) {
    return new CapabilityClient();
  }

  /** Stand-in only: connects a watch with its capabilities; returns the client it sends with. */
  public static MessageClient connectNode(String id, String displayName, String... nodeCapabilities) {
    nodes.put(id, new Node() {
      @Override
      public String getId() {
        return id;
      }

      @Override
      public String getDisplayName() {
        return displayName;
      }

    });
    capabilities.put(id, Set.of(nodeCapabilities));
    return new MessageClient(id);
  }

  /** Stand-in only: the watch leaves the link; its listeners are dropped. */
  public static void disconnectNode(String id) {
    nodes.remove(id);
    capabilities.remove(id);
    listeners.remove(id);
  }

  /** Delivers a message to the target node; its request id, or -1 when the node is not connected. */
  static int deliver(String sourceNodeId, String targetNodeId, String path, byte[] data) {
    if (!connected(sourceNodeId) || !connected(targetNodeId)) {
      return -1;
    }
    int requestId = requestIds.incrementAndGet();
    MessageEvent event = new MessageEvent() {
      @Override
      public String getPath() {
        return path;
      }

      @Override
      public byte[] getData() {
        return data;
      }

      @Override
      public String getSourceNodeId() {
        return sourceNodeId;
      }
    };
    for (MessageClient.OnMessageReceivedListener listener : listeners.getOrDefault(targetNodeId, List.of())) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onMessageReceived(event));
    }
    if (LOCAL_NODE_ID.equals(targetNodeId)) {
      for (WearableListenerService service : services) {
        serviceThread.execute(() -> service.onMessageReceived(event));
      }
    }
    return requestId;
  }

  private static boolean connected(String nodeId) {
    return LOCAL_NODE_ID.equals(nodeId) || nodes.containsKey(nodeId);
  }
}
