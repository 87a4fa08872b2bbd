package io.homeassistant.companion.android.notifications;

import android.content.Context;
import android.content.Intent;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class NotificationDeleteReceiver extends Hilt_NotificationDeleteReceiver {
  @Inject
  public IntegrationRepository integrationRepository;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
