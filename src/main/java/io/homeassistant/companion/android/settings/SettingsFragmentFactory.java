package io.homeassistant.companion.android.settings;

import androidx.fragment.app.FragmentFactory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.settings.language.LanguagesProvider;

import javax.inject.Inject;

public class SettingsFragmentFactory extends FragmentFactory {
  private final SettingsPresenter settingsPresenter;

  private final LanguagesProvider languagesProvider;

  private final IntegrationRepository integrationUseCase;

  @Inject
  public SettingsFragmentFactory(SettingsPresenter settingsPresenter,
      LanguagesProvider languagesProvider, IntegrationRepository integrationUseCase) {
    this.settingsPresenter = settingsPresenter;
    this.languagesProvider = languagesProvider;
    this.integrationUseCase = integrationUseCase;
  }
}
