/*
 * Handles a tap on a notification button. The base class's onReceive injects the repository first.
 * The receiver then cancels the notification by the tag and id MessagingManager put in the intent,
 * and fires a mobile_app_notification_action event carrying the action key on a background thread.
 */
package io.homeassistant.companion.android.notifications;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

/** A tapped action button: fires the action's event at the server and removes the notification. */
public class NotificationActionReceiver extends Hilt_NotificationActionReceiver {
  private static final String TAG = "NotifActionReceiver";

  @Inject
  public IntegrationRepository integrationUseCase;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    String key = intent.getStringExtra(MessagingManager.EXTRA_ACTION_KEY);
    NotificationManagerCompat.from(context).cancel(
        intent.getStringExtra(MessagingManager.EXTRA_NOTIFICATION_TAG),
        intent.getIntExtra(MessagingManager.EXTRA_NOTIFICATION_ID, -1));
    // goAsync keeps the broadcast alive until result.finish runs in the finally block, whether or
    // not the event was sent.
    PendingResult result = goAsync();
    new Thread(() -> {
      try {
        integrationUseCase.fireEvent("mobile_app_notification_action",
            Collections.singletonMap("action", key));
      } catch (IOException e) {
        Log.e(TAG, "Could not send the notification action", e);
      } finally {
        result.finish();
      }
    }).start();
  }
}
