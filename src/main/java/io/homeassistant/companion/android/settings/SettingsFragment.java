package io.homeassistant.companion.android.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.settings.language.LanguagesProvider;
import io.homeassistant.companion.android.settings.ssid.SsidDialogFragment;
import io.homeassistant.companion.android.settings.ssid.SsidPreference;
import io.homeassistant.companion.android.settings.wear.views.SettingsWearMainView;

import java.util.Map;

/**
 * The settings screen (R.xml.preferences): its values are kept through the presenter's store; the
 * entries naming a fragment open that screen in place of this one.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
  private final SettingsPresenter presenter;

  private final LanguagesProvider languagesProvider;

  public SettingsFragment(SettingsPresenter presenter, LanguagesProvider languagesProvider) {
    this.presenter = presenter;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    getPreferenceManager().setPreferenceDataStore(presenter.getPreferenceDataStore());
    setPreferencesFromResource(R.xml.preferences, rootKey);

    ListPreference languages = findPreference("languages");
    Map<String, String> supported = languagesProvider.getSupportedLanguages(requireContext());
    languages.setEntries(supported.values().toArray(new CharSequence[0]));
    languages.setEntryValues(supported.keySet().toArray(new CharSequence[0]));

    findPreference("wear_settings").setIntent(new Intent(requireContext(), SettingsWearMainView.class));
    findPreference("changelog").setOnPreferenceClickListener(preference -> {
      presenter.showChangeLog(requireActivity());
      return true;
    });
  }

  @Override
  public void onDisplayPreferenceDialog(Preference preference) {
    if (preference instanceof SsidPreference) {
      SsidDialogFragment dialog = SsidDialogFragment.newInstance(preference.getKey());
      dialog.setTargetFragment(this, 0);
      dialog.show(getParentFragmentManager(), null);
    } else {
      super.onDisplayPreferenceDialog(preference);
    }
  }
}
