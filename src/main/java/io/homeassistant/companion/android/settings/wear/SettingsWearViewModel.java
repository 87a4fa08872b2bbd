package io.homeassistant.companion.android.settings.wear;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class SettingsWearViewModel extends AndroidViewModel {
  private final IntegrationRepository integrationUseCase;

  @Inject
  public SettingsWearViewModel(IntegrationRepository integrationUseCase, Application application) {
    super(application);
    this.integrationUseCase = integrationUseCase;
  }
}
