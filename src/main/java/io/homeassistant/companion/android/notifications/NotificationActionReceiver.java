package io.homeassistant.companion.android.notifications;

import android.content.Context;
import android.content.Intent;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class NotificationActionReceiver extends Hilt_NotificationActionReceiver {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
