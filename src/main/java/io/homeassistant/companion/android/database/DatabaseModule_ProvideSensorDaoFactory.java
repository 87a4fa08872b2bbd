/*
 * Dagger factory for SensorDao. Each get() takes the AppDatabase from the stored provider and
 * routes it through the static provideSensorDao to DatabaseModule.INSTANCE, which returns the dao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSensorDaoFactory implements Factory<SensorDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideSensorDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SensorDao get() {
    return provideSensorDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSensorDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSensorDaoFactory(databaseProvider);
  }

  public static SensorDao provideSensorDao(AppDatabase database) {
    // A null return from the module throws here rather than reaching the code that injects the
    // dao.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSensorDao(database));
  }
}
