package com.google.android.gms.wearable;

/** Stand-in (see {@link Wearable}): one message received over the link. */
public interface MessageEvent {
  String getPath();

  byte[] getData();

  String getSourceNodeId();
}
