package io.homeassistant.companion.android.notifications;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Receives push messages and new push tokens. The push library calls both methods on its own
 * background thread.
 */
public class FirebaseCloudMessagingService extends Hilt_FirebaseCloudMessagingService {
  private static final String TAG = "FCMService";

  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public AuthenticationRepository authenticationUseCase;

  @Inject
  public MessagingManager messagingManager;

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    messagingManager.handleMessage(remoteMessage.getData(), MessagingManager.SOURCE_FCM);
  }

  /** Sends the new token to the server once this device is registered there. */
  @Override
  public void onNewToken(String token) {
    if (!integrationUseCase.isRegistered()) {
      return;
    }
    try {
      integrationUseCase.updateRegistration(token);
    } catch (IOException e) {
      Log.e(TAG, "Could not send the new push token", e);
    }
  }
}
