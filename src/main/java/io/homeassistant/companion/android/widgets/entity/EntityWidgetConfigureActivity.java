package io.homeassistant.companion.android.widgets.entity;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;

import javax.inject.Inject;

public class EntityWidgetConfigureActivity extends Hilt_EntityWidgetConfigureActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public StaticWidgetDao staticWidgetDao;
}
