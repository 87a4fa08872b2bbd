/*
 * Builds LanguagesManager objects for Dagger: get() asks prefsProvider for a PrefsRepository at
 * call time and passes it to newInstance, which always constructs a new LanguagesManager.
 */
package io.homeassistant.companion.android.settings.language;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Provider;

public final class LanguagesManager_Factory implements Factory<LanguagesManager> {
  private final Provider<PrefsRepository> prefsProvider;

  public LanguagesManager_Factory(Provider<PrefsRepository> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LanguagesManager get() {
    // Every call creates a fresh manager; whether the repository is shared depends on what the
    // provider returns.
    return newInstance(prefsProvider.get());
  }

  public static LanguagesManager_Factory create(Provider<PrefsRepository> prefsProvider) {
    return new LanguagesManager_Factory(prefsProvider);
  }

  public static LanguagesManager newInstance(PrefsRepository prefs) {
    return new LanguagesManager(prefs);
  }
}
