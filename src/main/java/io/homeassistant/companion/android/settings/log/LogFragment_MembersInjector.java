/*
 * Fills the prefsRepository field of an already constructed LogFragment: injectMembers takes a
 * PrefsRepository from the held provider and passes it to the static injectPrefsRepository, which
 * writes the field.
 */
package io.homeassistant.companion.android.settings.log;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Provider;

public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {
  private final Provider<PrefsRepository> prefsRepositoryProvider;

  public LogFragment_MembersInjector(Provider<PrefsRepository> prefsRepositoryProvider) {
    this.prefsRepositoryProvider = prefsRepositoryProvider;
  }

  public static MembersInjector<LogFragment> create(
      Provider<PrefsRepository> prefsRepositoryProvider) {
    return new LogFragment_MembersInjector(prefsRepositoryProvider);
  }

  @Override
  public void injectMembers(LogFragment instance) {
    injectPrefsRepository(instance, prefsRepositoryProvider.get());
  }

  public static void injectPrefsRepository(LogFragment instance,
      PrefsRepository prefsRepository) {
    // Plain field assignment, so the fragment's field must stay visible from this package; any
    // value set earlier is overwritten on each call.
    instance.prefsRepository = prefsRepository;
  }
}
