/*
 * Dagger factory for CameraWidgetDao. Each get() call fetches the AppDatabase from the stored
 * provider and hands it to the static provideCameraWidgetDao, which asks DatabaseModule.INSTANCE
 * for the dao.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.widget.CameraWidgetDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCameraWidgetDaoFactory implements Factory<CameraWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCameraWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CameraWidgetDao get() {
    return provideCameraWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCameraWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCameraWidgetDaoFactory(databaseProvider);
  }

  public static CameraWidgetDao provideCameraWidgetDao(AppDatabase database) {
    // The module's return value is checked for null, so a null dao throws here instead of
    // spreading to injected classes.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCameraWidgetDao(database));
  }
}
