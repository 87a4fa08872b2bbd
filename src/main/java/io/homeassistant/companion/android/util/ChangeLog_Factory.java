/*
 * Supplies ChangeLog objects in two steps: newInstance calls the no-argument constructor, then get
 * fills the themesManager field through ChangeLog_MembersInjector with a value taken from the held
 * provider.
 */
package io.homeassistant.companion.android.util;

import dagger.internal.Factory;

import io.homeassistant.companion.android.themes.ThemesManager;

import javax.inject.Provider;

public final class ChangeLog_Factory implements Factory<ChangeLog> {
  private final Provider<ThemesManager> themesManagerProvider;

  public ChangeLog_Factory(Provider<ThemesManager> themesManagerProvider) {
    this.themesManagerProvider = themesManagerProvider;
  }

  @Override
  public ChangeLog get() {
    // newInstance on its own leaves themesManager unset; only get performs the injection
    // afterwards.
    ChangeLog instance = newInstance();
    ChangeLog_MembersInjector.injectThemesManager(instance, themesManagerProvider.get());
    return instance;
  }

  public static ChangeLog_Factory create(Provider<ThemesManager> themesManagerProvider) {
    return new ChangeLog_Factory(themesManagerProvider);
  }

  public static ChangeLog newInstance() {
    return new ChangeLog();
  }
}
