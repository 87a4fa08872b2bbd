package io.homeassistant.companion.android.settings.qs;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.qs.TileDao;

import javax.inject.Inject;

public class ManageTilesViewModel extends AndroidViewModel {
  private final IntegrationRepository integrationUseCase;

  private final TileDao tileDao;

  @Inject
  public ManageTilesViewModel(IntegrationRepository integrationUseCase, TileDao tileDao,
      Application application) {
    super(application);
    this.integrationUseCase = integrationUseCase;
    this.tileDao = tileDao;
  }
}
