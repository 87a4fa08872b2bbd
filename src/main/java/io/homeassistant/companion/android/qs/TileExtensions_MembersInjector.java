/*
 * Injects an IntegrationRepository and a TileDao into an existing TileExtensions object.
 * injectMembers pulls one value from each provider, integration first, and passes each value to
 * its own static injector, which assigns the object's field directly. The fields are filled only
 * after the object exists, so nothing run during its construction can see them.
 */
package io.homeassistant.companion.android.qs;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.qs.TileDao;

import javax.inject.Provider;

public final class TileExtensions_MembersInjector implements MembersInjector<TileExtensions> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<TileDao> tileDaoProvider;

  public TileExtensions_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TileDao> tileDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.tileDaoProvider = tileDaoProvider;
  }

  public static MembersInjector<TileExtensions> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TileDao> tileDaoProvider) {
    return new TileExtensions_MembersInjector(integrationUseCaseProvider, tileDaoProvider);
  }

  @Override
  public void injectMembers(TileExtensions instance) {
    // Each provider is asked once per injectMembers call. Repeating the call replaces both fields
    // with what the providers return at that time.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    injectTileDao(instance, tileDaoProvider.get());
  }

  public static void injectIntegrationUseCase(TileExtensions instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  public static void injectTileDao(TileExtensions instance, TileDao tileDao) {
    // Plain field write. It needs tileDao to be visible from this package, and it stores null
    // unchanged.
    instance.tileDao = tileDao;
  }
}
