/*
 * Dagger factory for ButtonWidgetDao. get() pulls the AppDatabase from the provider given to the
 * constructor or create(), then passes it to the static provideButtonWidgetDao, which delegates to
 * DatabaseModule's singleton INSTANCE.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideButtonWidgetDaoFactory implements Factory<ButtonWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideButtonWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ButtonWidgetDao get() {
    return provideButtonWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideButtonWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideButtonWidgetDaoFactory(databaseProvider);
  }

  public static ButtonWidgetDao provideButtonWidgetDao(AppDatabase database) {
    // A null result from the module raises an exception at this point instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideButtonWidgetDao(database));
  }
}
