package io.homeassistant.companion.android.qs;

import android.content.Intent;
import android.os.IBinder;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.qs.TileDao;

import javax.inject.Inject;

public class TileExtensions extends Hilt_TileExtensions {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public TileDao tileDao;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
