package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in (see {@link Wearable}): a service that receives the messages sent to this phone while
 * it exists, on a background thread.
 */
public abstract class WearableListenerService extends Service {
  @Override
  public void onCreate() {
    super.onCreate();
    Wearable.services.add(this);
  }

  @Override
  public void onDestroy() {
    Wearable.services.remove(this);
    super.onDestroy();
  }

  /** On this link messages reach the service directly, not through a binder. */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onMessageReceived(MessageEvent messageEvent) {
  }
}
