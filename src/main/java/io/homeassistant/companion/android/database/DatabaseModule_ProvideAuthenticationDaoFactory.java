/*
 * Dagger factory that supplies an AuthenticationDao. It takes an AppDatabase from its provider and
 * asks DatabaseModule for the dao. get() resolves the database on each call and goes through the
 * static provideAuthenticationDao, which can also be called directly with a database in hand.
 */
package io.homeassistant.companion.android.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.database.authentication.AuthenticationDao;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAuthenticationDaoFactory implements Factory<AuthenticationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideAuthenticationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthenticationDao get() {
    return provideAuthenticationDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAuthenticationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAuthenticationDaoFactory(databaseProvider);
  }

  public static AuthenticationDao provideAuthenticationDao(AppDatabase database) {
    // checkNotNullFromProvides throws if the module returns null, so a missing dao fails here
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAuthenticationDao(database));
  }
}
