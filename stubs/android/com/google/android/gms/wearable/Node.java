package com.google.android.gms.wearable;

/** Stand-in (see {@link Wearable}): a device on the link. */
public interface Node {
  String getId();

  String getDisplayName();
}
