package io.homeassistant.companion.android.nfc;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class NfcViewModel extends AndroidViewModel {
  private final IntegrationRepository integrationUseCase;

  @Inject
  public NfcViewModel(IntegrationRepository integrationUseCase, Application application) {
    super(application);
    this.integrationUseCase = integrationUseCase;
  }
}
