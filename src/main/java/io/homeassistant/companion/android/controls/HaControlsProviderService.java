package io.homeassistant.companion.android.controls;

import android.content.Intent;
import android.os.IBinder;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;

import javax.inject.Inject;

public class HaControlsProviderService extends Hilt_HaControlsProviderService {
  @Inject
  public IntegrationRepository integrationRepository;

  @Inject
  public WebSocketRepository webSocketRepository;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
