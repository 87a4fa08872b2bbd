/*
 * Dagger factory for StaticWidgetDao. get() obtains the AppDatabase from the provider kept since
 * construction and passes it to the static provideStaticWidgetDao, which asks
 * DatabaseModule.INSTANCE for the dao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.widget.StaticWidgetDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStaticWidgetDaoFactory implements Factory<StaticWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideStaticWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StaticWidgetDao get() {
    return provideStaticWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStaticWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStaticWidgetDaoFactory(databaseProvider);
  }

  public static StaticWidgetDao provideStaticWidgetDao(AppDatabase database) {
    // The module result is null-checked, so a null dao throws at provision time instead of at its
    // first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStaticWidgetDao(database));
  }
}
