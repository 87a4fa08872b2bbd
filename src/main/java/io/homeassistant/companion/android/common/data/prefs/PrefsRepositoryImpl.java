/*
 * Keeps the theme, the language and the last shown change-log version as strings in LocalStorage
 * under fixed keys. An unset theme or language reads as system, and an unset change-log version
 * reads as null.
 */
package io.homeassistant.companion.android.common.data.prefs;

import io.homeassistant.companion.android.common.data.LocalStorage;

import javax.inject.Inject;

public class PrefsRepositoryImpl implements PrefsRepository {
  private static final String THEME = "theme";

  private static final String LANG = "lang";

  private static final String CHANGE_LOG_VERSION = "change_log_version";

  private final LocalStorage localStorage;

  @Inject
  public PrefsRepositoryImpl(LocalStorage localStorage) {
    this.localStorage = localStorage;
  }

  @Override
  public String getCurrentTheme() {
    String theme = localStorage.getString(THEME);
    // Nothing is stored until saveTheme runs, so a fresh install follows the system theme.
    return theme == null ? "system" : theme;
  }

  @Override
  public void saveTheme(String theme) {
    // The value is stored as given; nothing here limits it to the three theme names.
    localStorage.putString(THEME, theme);
  }

  @Override
  public String getCurrentLang() {
    String lang = localStorage.getString(LANG);
    return lang == null ? "system" : lang;
  }

  @Override
  public void saveLang(String lang) {
    localStorage.putString(LANG, lang);
  }

  @Override
  public String getChangeLogVersion() {
    return localStorage.getString(CHANGE_LOG_VERSION);
  }

  @Override
  public void saveChangeLogVersion(String version) {
    localStorage.putString(CHANGE_LOG_VERSION, version);
  }
}
