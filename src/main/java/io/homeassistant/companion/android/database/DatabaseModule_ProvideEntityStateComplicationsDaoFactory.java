/*
 * Dagger factory for EntityStateComplicationsDao. On each get(), the stored provider yields the
 * AppDatabase, which is passed to the static provideEntityStateComplicationsDao; that method asks
 * DatabaseModule.INSTANCE for the dao. The static method lets the dao be built from a database
 * without a factory instance.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.wear.EntityStateComplicationsDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideEntityStateComplicationsDaoFactory implements Factory<EntityStateComplicationsDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideEntityStateComplicationsDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EntityStateComplicationsDao get() {
    return provideEntityStateComplicationsDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideEntityStateComplicationsDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideEntityStateComplicationsDaoFactory(databaseProvider);
  }

  public static EntityStateComplicationsDao provideEntityStateComplicationsDao(AppDatabase database) {
    // The null check turns a null dao from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideEntityStateComplicationsDao(database));
  }
}
