package io.homeassistant.companion.android.themes;

import androidx.appcompat.app.AppCompatDelegate;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Inject;

public class ThemesManager {
  private final PrefsRepository themesUseCase;

  @Inject
  public ThemesManager(PrefsRepository themesUseCase) {
    this.themesUseCase = themesUseCase;
  }

  /** "light", "dark" or "system". */
  public String getCurrentTheme() {
    return themesUseCase.getCurrentTheme();
  }

  /** Keeps the theme and applies it. */
  public void saveTheme(String theme) {
    themesUseCase.saveTheme(theme);
    applyTheme();
  }

  /** Applies the kept theme as AppCompat's night mode: light, dark, else the system's. */
  public void applyTheme() {
    switch (getCurrentTheme()) {
      case "light":
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        break;
      case "dark":
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        break;
      default:
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
  }
}
