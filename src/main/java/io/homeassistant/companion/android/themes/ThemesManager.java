package io.homeassistant.companion.android.themes;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Inject;

public class ThemesManager {
  private final PrefsRepository themesUseCase;

  @Inject
  public ThemesManager(PrefsRepository themesUseCase) {
    this.themesUseCase = themesUseCase;
  }
}
