package io.homeassistant.companion.android.widgets.camera;

import android.content.Context;
import android.content.Intent;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;

import javax.inject.Inject;

public class CameraWidget extends Hilt_CameraWidget {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public UrlRepository urlUseCase;

  @Inject
  public CameraWidgetDao cameraWidgetDao;

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
