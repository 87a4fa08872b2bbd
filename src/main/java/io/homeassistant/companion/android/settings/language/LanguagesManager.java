package io.homeassistant.companion.android.settings.language;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import java.util.Locale;

import javax.inject.Inject;

public class LanguagesManager {
  private final PrefsRepository prefs;

  @Inject
  public LanguagesManager(PrefsRepository prefs) {
    this.prefs = prefs;
  }

  /** A language tag, or "system". */
  public String getCurrentLang() {
    return prefs.getCurrentLang();
  }

  public void saveLang(String lang) {
    prefs.saveLang(lang);
  }

  /**
   * Applies the kept language to the activity's configuration; call it before the views are
   * inflated. "system" keeps the device's language.
   */
  public void applyLanguage(Activity activity) {
    String lang = getCurrentLang();
    if (lang.equals("system")) {
      return;
    }
    Resources resources = activity.getResources();
    Configuration config = new Configuration(resources.getConfiguration());
    config.setLocale(Locale.forLanguageTag(lang));
    resources.updateConfiguration(config, resources.getDisplayMetrics());
  }
}
