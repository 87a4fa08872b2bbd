package io.homeassistant.companion.android.settings.language;

import javax.inject.Inject;

public class LanguagesProvider {
  private final LanguagesManager langsManager;

  @Inject
  public LanguagesProvider(LanguagesManager langsManager) {
    this.langsManager = langsManager;
  }
}
