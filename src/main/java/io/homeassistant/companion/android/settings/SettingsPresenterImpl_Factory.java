/*
 * Assembles SettingsPresenterImpl from seven dependencies: URL, integration, authentication and
 * preferences repositories, plus a ThemesManager, a LanguagesManager and a ChangeLog. Each
 * dependency arrives through its own provider field, set once by the constructor or by the static
 * create. get() resolves all seven and passes them to newInstance, which forwards them unchanged
 * to the SettingsPresenterImpl constructor. Nothing is cached, so each get() builds a new
 * presenter.
 */
package io.homeassistant.companion.android.settings;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.util.ChangeLog;

import javax.inject.Provider;

public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  /**
   * All seven provider fields are final and never reassigned, so one factory always draws from the
   * same providers.
   */
  private final Provider<UrlRepository> urlUseCaseProvider;

  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationUseCaseProvider;

  private final Provider<PrefsRepository> prefsRepositoryProvider;

  private final Provider<ThemesManager> themesManagerProvider;

  private final Provider<LanguagesManager> langsManagerProvider;

  private final Provider<ChangeLog> changeLogProvider;

  /**
   * The parameter order is the same here, in create and in newInstance. Adding a dependency means
   * changing all three, plus the field list and get().
   */
  public SettingsPresenterImpl_Factory(Provider<UrlRepository> urlUseCaseProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ThemesManager> themesManagerProvider,
      Provider<LanguagesManager> langsManagerProvider, Provider<ChangeLog> changeLogProvider) {
    this.urlUseCaseProvider = urlUseCaseProvider;
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.themesManagerProvider = themesManagerProvider;
    this.langsManagerProvider = langsManagerProvider;
    this.changeLogProvider = changeLogProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    // Providers are called left to right, URL first and change log last. If any get() throws, the
    // providers after it are not asked and no presenter is created.
    return newInstance(urlUseCaseProvider.get(), integrationUseCaseProvider.get(), authenticationUseCaseProvider.get(), prefsRepositoryProvider.get(), themesManagerProvider.get(), langsManagerProvider.get(), changeLogProvider.get());
  }

  public static SettingsPresenterImpl_Factory create(
      Provider<UrlRepository> urlUseCaseProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<PrefsRepository> prefsRepositoryProvider,
      Provider<ThemesManager> themesManagerProvider,
      Provider<LanguagesManager> langsManagerProvider, Provider<ChangeLog> changeLogProvider) {
    return new SettingsPresenterImpl_Factory(urlUseCaseProvider, integrationUseCaseProvider, authenticationUseCaseProvider, prefsRepositoryProvider, themesManagerProvider, langsManagerProvider, changeLogProvider);
  }

  /**
   * Takes ready values instead of providers and builds exactly one new presenter per call.
   */
  public static SettingsPresenterImpl newInstance(UrlRepository urlUseCase,
      IntegrationRepository integrationUseCase, AuthenticationRepository authenticationUseCase,
      PrefsRepository prefsRepository, ThemesManager themesManager,
      LanguagesManager langsManager, ChangeLog changeLog) {
    return new SettingsPresenterImpl(urlUseCase, integrationUseCase, authenticationUseCase, prefsRepository, themesManager, langsManager, changeLog);
  }
}
