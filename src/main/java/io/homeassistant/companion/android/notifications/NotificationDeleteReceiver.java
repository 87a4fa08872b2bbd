/*
 * When the user dismisses a notification, this reads back the message data MessagingManager stored
 * in the delete intent. It fires a mobile_app_notification_cleared event with that data on a
 * background thread, which goAsync holds open until the finally block finishes the broadcast.
 */
package io.homeassistant.companion.android.notifications;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

/** A notification the user dismissed: tells the server, with the notification's data. */
public class NotificationDeleteReceiver extends Hilt_NotificationDeleteReceiver {
  private static final String TAG = "NotifDeleteReceiver";

  @Inject
  public IntegrationRepository integrationRepository;

  @Override
  @SuppressWarnings("unchecked")
  public void onReceive(Context context, Intent intent) {
    // Runs the base class injection before integrationRepository is used.
    super.onReceive(context, intent);
    Map<String, Object> data =
        (Map<String, Object>) intent.getSerializableExtra(MessagingManager.EXTRA_NOTIFICATION_DATA);
    PendingResult result = goAsync();
    new Thread(() -> {
      try {
        integrationRepository.fireEvent("mobile_app_notification_cleared", data);
      } catch (IOException e) {
        Log.e(TAG, "Could not send the cleared notification", e);
      } finally {
        result.finish();
      }
    }).start();
  }
}
