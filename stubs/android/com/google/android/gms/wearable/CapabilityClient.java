package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in (see {@link Wearable}): finds the connected nodes by the capabilities they name. */
public class CapabilityClient {
  public static final int FILTER_REACHABLE = 1;

  CapabilityClient() {
  }

  /** The connected nodes that have the capability (on this link every node is reachable). */
  public Task<CapabilityInfo> getCapability(String capability, int nodeFilter) {
    Set<Node> found = new HashSet<>();
    for (Map.Entry<String, Set<String>> e : Wearable.capabilities.entrySet()) {
      Node node = Wearable.nodes.get(e.getKey());
      if (node != null && e.getValue().contains(capability)) {
        found.add(node);
      }
    }
    return Tasks.forResult(() -> found);
  }
}
