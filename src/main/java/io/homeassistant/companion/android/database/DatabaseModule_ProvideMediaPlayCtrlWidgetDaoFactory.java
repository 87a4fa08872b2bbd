/*
 * Dagger factory that supplies the MediaPlayerControlsWidgetDao. get() reads the AppDatabase from
 * the provider captured at construction and forwards it to the static
 * provideMediaPlayCtrlWidgetDao, which obtains the dao from DatabaseModule.INSTANCE.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory implements Factory<MediaPlayerControlsWidgetDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MediaPlayerControlsWidgetDao get() {
    return provideMediaPlayCtrlWidgetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory(databaseProvider);
  }

  public static MediaPlayerControlsWidgetDao provideMediaPlayCtrlWidgetDao(AppDatabase database) {
    // checkNotNullFromProvides rejects a null dao from the module with an exception, so injected
    // users never receive null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMediaPlayCtrlWidgetDao(database));
  }
}
