/*
 * Dagger factory for the NotificationDao binding: it holds a provider of AppDatabase and, on each
 * request, hands the database to DatabaseModule and returns the DAO it builds.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.notification.NotificationDao;

import javax.inject.Provider;

/**
 * Each get() fetches AppDatabase again and asks DatabaseModule for a NotificationDao, with no
 * caching.
 */
public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // Delegates to the static method, so injection through this factory and direct calls share one
    // null check.
    return provideNotificationDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static NotificationDao provideNotificationDao(AppDatabase database) {
    // Rejects a null from the module here rather than letting it reach a caller.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNotificationDao(database));
  }
}
