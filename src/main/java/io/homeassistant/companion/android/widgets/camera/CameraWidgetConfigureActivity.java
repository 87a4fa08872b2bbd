package io.homeassistant.companion.android.widgets.camera;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;

import javax.inject.Inject;

public class CameraWidgetConfigureActivity extends Hilt_CameraWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public CameraWidgetDao cameraWidgetDao;
}
