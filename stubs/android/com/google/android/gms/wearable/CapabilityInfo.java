package com.google.android.gms.wearable;

import java.util.Set;

/** Stand-in (see {@link Wearable}): the nodes that have one capability. */
public interface CapabilityInfo {
  Set<Node> getNodes();
}
