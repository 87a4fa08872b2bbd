/*
 * Sets the prefsRepository field of a HomeAssistantApplication from a Provider. create wraps the
 * provider; injectMembers takes one PrefsRepository from it and hands it to the static
 * injectPrefsRepository, which writes the field.
 */
package io.homeassistant.companion.android;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Provider;

public final class HomeAssistantApplication_MembersInjector implements MembersInjector<HomeAssistantApplication> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public HomeAssistantApplication_MembersInjector(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  public static MembersInjector<HomeAssistantApplication> create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new HomeAssistantApplication_MembersInjector(prefsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeAssistantApplication instance) {
    // The provider is asked on every call, so whether instances are shared depends on the provider
    // passed to create.
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
  }

  public static void injectPrefsRepository(HomeAssistantApplication instance,
      PrefsRepository prefsRepository) {
    // This is a plain field write, so it replaces any earlier value, and the field must be
    // reachable from this package.
    instance.prefsRepository = prefsRepository;
  }
}
