/*
 * Builds ManageTilesViewModel objects for Dagger from three providers: an IntegrationRepository, a
 * TileDao and the Application. get() asks each provider for a value at call time, in that order,
 * and passes them to newInstance, which always constructs a new view model; the static create and
 * newInstance let callers work from providers or from ready values.
 */
package io.homeassistant.companion.android.settings.qs;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.qs.TileDao;

import javax.inject.Provider;

public final class ManageTilesViewModel_Factory implements Factory<ManageTilesViewModel> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<TileDao> tileDaoProvider;

  private final Provider<Application> applicationProvider;

  public ManageTilesViewModel_Factory(Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TileDao> tileDaoProvider, Provider<Application> applicationProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.tileDaoProvider = tileDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageTilesViewModel get() {
    // Argument order must match the constructor's parameter order in newInstance; the three types
    // differ, so a swap would not type-check.
    return newInstance(integrationUseCaseProvider.get(), tileDaoProvider.get(), applicationProvider.get());
  }

  public static ManageTilesViewModel_Factory create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TileDao> tileDaoProvider, Provider<Application> applicationProvider) {
    return new ManageTilesViewModel_Factory(integrationUseCaseProvider, tileDaoProvider, applicationProvider);
  }

  public static ManageTilesViewModel newInstance(IntegrationRepository integrationUseCase,
      TileDao tileDao, Application application) {
    return new ManageTilesViewModel(integrationUseCase, tileDao, application);
  }
}
