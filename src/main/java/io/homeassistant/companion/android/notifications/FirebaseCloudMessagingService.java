package io.homeassistant.companion.android.notifications;

import android.content.Intent;
import android.os.IBinder;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class FirebaseCloudMessagingService extends Hilt_FirebaseCloudMessagingService {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public AuthenticationRepository authenticationUseCase;

  @Inject
  public MessagingManager messagingManager;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
