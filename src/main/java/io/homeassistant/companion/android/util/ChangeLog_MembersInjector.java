/*
 * Fills the themesManager field of an existing ChangeLog, either per instance through
 * injectMembers with the held provider or directly through the static injectThemesManager, which
 * ChangeLog_Factory also calls.
 */
package io.homeassistant.companion.android.util;

import dagger.MembersInjector;

import io.homeassistant.companion.android.themes.ThemesManager;

import javax.inject.Provider;

public final class ChangeLog_MembersInjector implements MembersInjector<ChangeLog> {
  private final Provider<ThemesManager> themesManagerProvider;

  public ChangeLog_MembersInjector(Provider<ThemesManager> themesManagerProvider) {
    this.themesManagerProvider = themesManagerProvider;
  }

  public static MembersInjector<ChangeLog> create(
      Provider<ThemesManager> themesManagerProvider) {
    return new ChangeLog_MembersInjector(themesManagerProvider);
  }

  @Override
  public void injectMembers(ChangeLog instance) {
    injectThemesManager(instance, themesManagerProvider.get());
  }

  public static void injectThemesManager(ChangeLog instance, ThemesManager themesManager) {
    // This is a direct field write, so the field must be reachable from this package, and any
    // earlier value is overwritten.
    instance.themesManager = themesManager;
  }
}
