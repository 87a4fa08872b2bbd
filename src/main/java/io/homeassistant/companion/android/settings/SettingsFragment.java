/*
 * Builds the main settings screen from R.xml.preferences and routes every preference read and
 * write to the presenter's data store instead of shared preferences. The language list is filled
 * at creation from LanguagesProvider. The SSID preference opens SsidDialogFragment once the
 * location permission check has run, asking for the permission first when it is missing.
 * SettingsFragmentFactory constructs this fragment and supplies the presenter and provider.
 */
package io.homeassistant.companion.android.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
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

  /** The current SSID can be read only with the location permission: asked before it is offered. */
  private final ActivityResultLauncher<String> locationPermission = registerForActivityResult(
      new ActivityResultContracts.RequestPermission(),
      granted -> showSsidDialog(findPreference("connection_internal_ssids")));

  /**
   * There is no no-arg constructor, so creation and restore must go through
   * SettingsFragmentFactory; the default FragmentFactory cannot build this class.
   */
  public SettingsFragment(SettingsPresenter presenter, LanguagesProvider languagesProvider) {
    this.presenter = presenter;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // Set before inflating, so each preference binds to the presenter's store as it is added and
    // reads its initial value from there.
    getPreferenceManager().setPreferenceDataStore(presenter.getPreferenceDataStore());
    setPreferencesFromResource(R.xml.preferences, rootKey);

    ListPreference languages = findPreference("languages");
    Map<String, String> supported = languagesProvider.getSupportedLanguages(requireContext());
    // Entries and values come from the same map in one iteration order, so each label lines up
    // with its tag; the provider's LinkedHashMap keeps the system choice first.
    languages.setEntries(supported.values().toArray(new CharSequence[0]));
    languages.setEntryValues(supported.keySet().toArray(new CharSequence[0]));

    // Opens the wear settings as a separate activity, not as a fragment inside this screen.
    findPreference("wear_settings").setIntent(new Intent(requireContext(), SettingsWearMainView.class));
    // Returning true marks the click as handled, so no further handling runs.
    findPreference("changelog").setOnPreferenceClickListener(preference -> {
      presenter.showChangeLog(requireActivity());
      return true;
    });
  }

  @Override
  public void onDisplayPreferenceDialog(Preference preference) {
    // Other preferences get the default dialog. The SSID preference shows the custom dialog at
    // once if fine location is granted; otherwise it requests the permission, and the launcher's
    // callback shows the dialog whether or not it was granted.
    if (!(preference instanceof SsidPreference)) {
      super.onDisplayPreferenceDialog(preference);
    } else if (ContextCompat.checkSelfPermission(requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      showSsidDialog(preference);
    } else {
      locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }
  }

  private void showSsidDialog(Preference preference) {
    // The dialog is keyed by the preference's key and linked back to this fragment as its target
    // with request code 0.
    SsidDialogFragment dialog = SsidDialogFragment.newInstance(preference.getKey());
    dialog.setTargetFragment(this, 0);
    dialog.show(getParentFragmentManager(), null);
  }
}
