/*
 * Builds SettingsFragmentFactory objects for Dagger from providers of a SettingsPresenter, a
 * LanguagesProvider and an IntegrationRepository. The providers are stored once, either by the
 * constructor or through create. Each get() call resolves all three and hands them to newInstance,
 * which calls the SettingsFragmentFactory constructor. No result is kept, so every get() yields a
 * new SettingsFragmentFactory.
 */
package io.homeassistant.companion.android.settings;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.settings.language.LanguagesProvider;

import javax.inject.Provider;

public final class SettingsFragmentFactory_Factory implements Factory<SettingsFragmentFactory> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  private final Provider<LanguagesProvider> languagesProviderProvider;

  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public SettingsFragmentFactory_Factory(Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<LanguagesProvider> languagesProviderProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.languagesProviderProvider = languagesProviderProvider;
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  @Override
  public SettingsFragmentFactory get() {
    // Resolves the three dependencies left to right on every call. If one provider throws, the
    // remaining ones are not asked and no SettingsFragmentFactory is built.
    return newInstance(settingsPresenterProvider.get(), languagesProviderProvider.get(), integrationRepositoryProvider.get());
  }

  public static SettingsFragmentFactory_Factory create(
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<LanguagesProvider> languagesProviderProvider,
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new SettingsFragmentFactory_Factory(settingsPresenterProvider, languagesProviderProvider, integrationRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three values.
   */
  public static SettingsFragmentFactory newInstance(SettingsPresenter settingsPresenter,
      LanguagesProvider languagesProvider, IntegrationRepository integrationRepository) {
    return new SettingsFragmentFactory(settingsPresenter, languagesProvider, integrationRepository);
  }
}
