package io.homeassistant.companion.android.util;

import io.homeassistant.companion.android.themes.ThemesManager;

import javax.inject.Inject;

public class ChangeLog {
  @Inject
  public ThemesManager themesManager;

  @Inject
  ChangeLog() {
  }
}
