package io.homeassistant.companion.android.settings.language;

import android.content.Context;

import io.homeassistant.companion.android.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class LanguagesProvider {
  @Inject
  public LanguagesProvider(LanguagesManager langsManager) {
  }

  /**
   * The languages to choose from, language tag to name: the system's first, then each language the
   * resources (the app's and the system's) are in, named in itself.
   */
  public Map<String, String> getSupportedLanguages(Context context) {
    Map<String, String> languages = new LinkedHashMap<>();
    languages.put(context.getString(R.string.lang_option_value_default),
        context.getString(R.string.lang_option_label_default));
    Map<String, String> byName = new TreeMap<>();
    for (String tag : context.getAssets().getLocales()) {
      Locale locale = Locale.forLanguageTag(tag);
      if (!locale.getLanguage().isEmpty()) {
        byName.put(locale.getDisplayName(locale), locale.toLanguageTag());
      }
    }
    for (Map.Entry<String, String> language : byName.entrySet()) {
      languages.put(language.getValue(), language.getKey());
    }
    return languages;
  }
}
