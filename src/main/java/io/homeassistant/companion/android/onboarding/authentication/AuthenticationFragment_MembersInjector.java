/*
 * Sets the themesManager field of an existing AuthenticationFragment from a provider.
 * injectMembers reads the provider once per call and delegates to the static injectThemesManager,
 * which assigns the field directly. That field therefore has to be accessible from this package.
 */
package io.homeassistant.companion.android.onboarding.authentication;

import dagger.MembersInjector;

import io.homeassistant.companion.android.themes.ThemesManager;

import javax.inject.Provider;

public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<ThemesManager> themesManagerProvider;

  public AuthenticationFragment_MembersInjector(Provider<ThemesManager> themesManagerProvider) {
    this.themesManagerProvider = themesManagerProvider;
  }

  public static MembersInjector<AuthenticationFragment> create(
      Provider<ThemesManager> themesManagerProvider) {
    return new AuthenticationFragment_MembersInjector(themesManagerProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    injectThemesManager(instance, themesManagerProvider.get());
  }

  public static void injectThemesManager(AuthenticationFragment instance,
      ThemesManager themesManager) {
    // Overwrites any earlier value. A null argument is stored unchanged.
    instance.themesManager = themesManager;
  }
}
