package io.homeassistant.companion.android.settings.shortcuts;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class ManageShortcutsSettingsFragment extends Hilt_ManageShortcutsSettingsFragment {
  @Inject
  public IntegrationRepository integrationUseCase;
}
