/*
 * Acts as the preference data store behind the settings screen: getPreferenceDataStore returns
 * this same object, so the fragment's preferences read and write through these overrides by key.
 * Addresses and home SSIDs go to the URL repository, and theme and language go to their managers.
 * A key not handled here reads back its default but throws on write, so a new persisted preference
 * needs a case in both the getter and the setter.
 */
package io.homeassistant.companion.android.settings;

import android.content.Context;

import androidx.preference.PreferenceDataStore;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.util.ChangeLog;

import java.util.Set;

import javax.inject.Inject;

/**
 * Reads and keeps the settings screen's values: the server's internal and external address and the
 * home Wi-Fi SSIDs in the URL repository, the theme and the language in the preferences; shows the
 * change log.
 */
public class SettingsPresenterImpl extends PreferenceDataStore implements SettingsPresenter {
  private final UrlRepository urlUseCase;

  private final ThemesManager themesManager;

  private final LanguagesManager langsManager;

  private final ChangeLog changeLog;

  @Inject
  public SettingsPresenterImpl(UrlRepository urlUseCase, IntegrationRepository integrationUseCase,
      AuthenticationRepository authenticationUseCase, PrefsRepository prefsRepository,
      ThemesManager themesManager, LanguagesManager langsManager, ChangeLog changeLog) {
    this.urlUseCase = urlUseCase;
    this.themesManager = themesManager;
    this.langsManager = langsManager;
    this.changeLog = changeLog;
  }

  @Override
  public PreferenceDataStore getPreferenceDataStore() {
    // One object plays both roles, so the store shares the presenter's repositories and managers.
    return this;
  }

  @Override
  public void showChangeLog(Context context) {
    changeLog.showChangeLog(context, true);
  }

  @Override
  public String getString(String key, String defValue) {
    switch (key) {
      case "connection_internal":
        // true selects the internal address and false the external one; saving uses the same flag.
        return urlUseCase.getUrl(true);
      case "connection_external":
        return urlUseCase.getUrl(false);
      case "themes":
        return themesManager.getCurrentTheme();
      case "languages":
        return langsManager.getCurrentLang();
      default:
        // Unknown keys return the caller's default and nothing is looked up.
        return defValue;
    }
  }

  @Override
  public void putString(String key, String value) {
    switch (key) {
      case "connection_internal":
        urlUseCase.saveUrl(value, true);
        break;
      case "connection_external":
        urlUseCase.saveUrl(value, false);
        break;
      case "themes":
        themesManager.saveTheme(value);
        break;
      case "languages":
        langsManager.saveLang(value);
        break;
      default:
        // A key with no storage fails loudly instead of silently dropping the value.
        throw new IllegalArgumentException("No setting " + key);
    }
  }

  @Override
  public Set<String> getStringSet(String key, Set<String> defValues) {
    // Only the SSID key is backed; any other key gets defValues back unchanged.
    return key.equals("connection_internal_ssids") ? urlUseCase.getHomeWifiSsids() : defValues;
  }

  @Override
  public void putStringSet(String key, Set<String> values) {
    if (!key.equals("connection_internal_ssids")) {
      throw new IllegalArgumentException("No setting " + key);
    }
    urlUseCase.saveHomeWifiSsids(values);
  }
}
