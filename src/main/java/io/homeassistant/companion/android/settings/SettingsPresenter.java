package io.homeassistant.companion.android.settings;

import android.content.Context;

import androidx.preference.PreferenceDataStore;

public interface SettingsPresenter {
  /** The store the settings screen's preferences read and write, by their keys. */
  PreferenceDataStore getPreferenceDataStore();

  /** Shows the change log, whether or not it was shown for this version. */
  void showChangeLog(Context context);
}
