package io.homeassistant.companion.android.widgets.template;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

import javax.inject.Inject;

public class TemplateWidgetConfigureActivity extends Hilt_TemplateWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public TemplateWidgetDao templateWidgetDao;
}
