package io.homeassistant.companion.android.settings.wear.views;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class SettingsWearMainView extends Hilt_SettingsWearMainView {
  @Inject
  public IntegrationRepository integrationUseCase;
}
