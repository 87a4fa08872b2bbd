package io.homeassistant.companion.android.settings.language;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Inject;

public class LanguagesManager {
  private final PrefsRepository prefs;

  @Inject
  public LanguagesManager(PrefsRepository prefs) {
    this.prefs = prefs;
  }
}
