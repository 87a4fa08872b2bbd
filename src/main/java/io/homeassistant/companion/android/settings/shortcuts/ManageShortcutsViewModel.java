package io.homeassistant.companion.android.settings.shortcuts;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class ManageShortcutsViewModel extends AndroidViewModel {
  private final IntegrationRepository integrationUseCase;

  @Inject
  public ManageShortcutsViewModel(IntegrationRepository integrationUseCase,
      Application application) {
    super(application);
    this.integrationUseCase = integrationUseCase;
  }
}
