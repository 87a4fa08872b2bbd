/*
 * Dagger factory for the SettingsDao binding: each request takes the current AppDatabase from its
 * provider and returns the DAO that DatabaseModule builds from it.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.settings.SettingsDao;

import javax.inject.Provider;

/**
 * Each get() fetches AppDatabase again and asks DatabaseModule for a SettingsDao, with no caching.
 */
public final class DatabaseModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSettingsDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SettingsDao get() {
    // Goes through the static method, which both this factory and direct callers use, so the null
    // check is shared.
    return provideSettingsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSettingsDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSettingsDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SettingsDao provideSettingsDao(AppDatabase database) {
    // A null from the module fails here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSettingsDao(database));
  }
}
