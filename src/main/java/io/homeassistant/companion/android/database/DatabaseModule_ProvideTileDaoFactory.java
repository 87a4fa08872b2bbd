/*
 * Dagger factory for TileDao. Each get() pulls the AppDatabase from the stored provider and hands
 * it to the static provideTileDao, which asks DatabaseModule.INSTANCE for the dao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.qs.TileDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTileDaoFactory implements Factory<TileDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTileDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TileDao get() {
    return provideTileDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideTileDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTileDaoFactory(databaseProvider);
  }

  public static TileDao provideTileDao(AppDatabase database) {
    // A null dao from the module raises an exception here instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTileDao(database));
  }
}
