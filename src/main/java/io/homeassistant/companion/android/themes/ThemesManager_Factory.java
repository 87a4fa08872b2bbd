/*
 * Builds ThemesManager objects for Dagger: get pulls a PrefsRepository from the held provider and
 * passes it to the ThemesManager constructor through newInstance. Each call to get therefore asks
 * the provider again and constructs a new ThemesManager.
 */
package io.homeassistant.companion.android.themes;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Provider;

public final class ThemesManager_Factory implements Factory<ThemesManager> {
  private final Provider<PrefsRepository> themesUseCaseProvider;

  public ThemesManager_Factory(Provider<PrefsRepository> themesUseCaseProvider) {
    this.themesUseCaseProvider = themesUseCaseProvider;
  }

  @Override
  public ThemesManager get() {
    return newInstance(themesUseCaseProvider.get());
  }

  public static ThemesManager_Factory create(Provider<PrefsRepository> themesUseCaseProvider) {
    return new ThemesManager_Factory(themesUseCaseProvider);
  }

  public static ThemesManager newInstance(PrefsRepository themesUseCase) {
    return new ThemesManager(themesUseCase);
  }
}
