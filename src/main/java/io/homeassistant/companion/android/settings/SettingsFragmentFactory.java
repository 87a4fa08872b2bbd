/*
 * Supplies fragments to the settings activity's FragmentManager. SettingsActivity installs it
 * before super.onCreate, so restored fragments also come through it. Only SettingsFragment is
 * built with the injected presenter and languages provider; every other class name goes to the
 * default factory.
 */
package io.homeassistant.companion.android.settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.settings.language.LanguagesProvider;

import javax.inject.Inject;

/** Makes the settings screen with its presenter; every other fragment as the default factory does. */
public class SettingsFragmentFactory extends FragmentFactory {
  private final SettingsPresenter settingsPresenter;

  private final LanguagesProvider languagesProvider;

  @Inject
  public SettingsFragmentFactory(SettingsPresenter settingsPresenter,
      LanguagesProvider languagesProvider, IntegrationRepository integrationUseCase) {
    this.settingsPresenter = settingsPresenter;
    this.languagesProvider = languagesProvider;
  }

  @NonNull
  @Override
  public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
    // Matched on the full class name, which is the string the fragment manager passes both on
    // first creation and on restore.
    if (className.equals(SettingsFragment.class.getName())) {
      return new SettingsFragment(settingsPresenter, languagesProvider);
    }
    return super.instantiate(classLoader, className);
  }
}
