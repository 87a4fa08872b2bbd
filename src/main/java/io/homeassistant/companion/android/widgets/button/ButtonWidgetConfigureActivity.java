package io.homeassistant.companion.android.widgets.button;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;

import javax.inject.Inject;

public class ButtonWidgetConfigureActivity extends Hilt_ButtonWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public ButtonWidgetDao buttonWidgetDao;
}
