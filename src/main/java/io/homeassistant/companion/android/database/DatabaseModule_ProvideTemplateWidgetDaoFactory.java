/*
 * Dagger factory that supplies the TemplateWidgetDao. get() fetches the AppDatabase from the
 * provider given at construction or through create(), and passes it to the static
 * provideTemplateWidgetDao, which delegates to DatabaseModule.INSTANCE.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTemplateWidgetDaoFactory implements Factory<TemplateWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideTemplateWidgetDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateWidgetDao get() {
    return provideTemplateWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideTemplateWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideTemplateWidgetDaoFactory(databaseProvider);
  }

  public static TemplateWidgetDao provideTemplateWidgetDao(AppDatabase database) {
    // checkNotNullFromProvides throws if the module returns null, so the failure shows up here
    // rather than later in a widget.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTemplateWidgetDao(database));
  }
}
