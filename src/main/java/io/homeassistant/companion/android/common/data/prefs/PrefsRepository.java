package io.homeassistant.companion.android.common.data.prefs;

public interface PrefsRepository {
  /** "light", "dark" or "system". */
  String getCurrentTheme();

  void saveTheme(String theme);

  /** A language tag, or "system". */
  String getCurrentLang();

  void saveLang(String lang);

  /** The app version whose change log was shown last, or null. */
  String getChangeLogVersion();

  void saveChangeLogVersion(String version);
}
