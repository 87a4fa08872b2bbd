/*
 * Sets six dependencies on an already created WebViewActivity: the presenter, themes manager,
 * change log, languages manager, URL repository and authentication DAO. The constructor or create
 * stores one provider per dependency. injectMembers then asks each provider once, in that fixed
 * order, and hands the result to the matching static inject method, which writes the activity
 * field directly. The static methods can also be called one at a time, which sets just that field.
 */
package io.homeassistant.companion.android.webview;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.util.ChangeLog;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again instead of
   * reusing results from an earlier activity.
   */
  private final Provider<WebViewPresenter> presenterProvider;

  private final Provider<ThemesManager> themesManagerProvider;

  private final Provider<ChangeLog> changeLogProvider;

  private final Provider<LanguagesManager> languagesManagerProvider;

  private final Provider<UrlRepository> urlRepositoryProvider;

  private final Provider<AuthenticationDao> authenticationDaoProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> presenterProvider,
      Provider<ThemesManager> themesManagerProvider, Provider<ChangeLog> changeLogProvider,
      Provider<LanguagesManager> languagesManagerProvider,
      Provider<UrlRepository> urlRepositoryProvider,
      Provider<AuthenticationDao> authenticationDaoProvider) {
    this.presenterProvider = presenterProvider;
    this.themesManagerProvider = themesManagerProvider;
    this.changeLogProvider = changeLogProvider;
    this.languagesManagerProvider = languagesManagerProvider;
    this.urlRepositoryProvider = urlRepositoryProvider;
    this.authenticationDaoProvider = authenticationDaoProvider;
  }

  /**
   * Static entry point equal to calling the constructor; it returns the interface type, so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewPresenter> presenterProvider, Provider<ThemesManager> themesManagerProvider,
      Provider<ChangeLog> changeLogProvider, Provider<LanguagesManager> languagesManagerProvider,
      Provider<UrlRepository> urlRepositoryProvider,
      Provider<AuthenticationDao> authenticationDaoProvider) {
    return new WebViewActivity_MembersInjector(presenterProvider, themesManagerProvider,
        changeLogProvider, languagesManagerProvider, urlRepositoryProvider,
        authenticationDaoProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Providers are called in sequence; if one throws, the fields earlier in the list are already
    // set and the later ones keep whatever they held before.
    injectPresenter(instance, presenterProvider.get());
    injectThemesManager(instance, themesManagerProvider.get());
    injectChangeLog(instance, changeLogProvider.get());
    injectLanguagesManager(instance, languagesManagerProvider.get());
    injectUrlRepository(instance, urlRepositoryProvider.get());
    injectAuthenticationDao(instance, authenticationDaoProvider.get());
  }

  public static void injectPresenter(WebViewActivity instance, WebViewPresenter presenter) {
    // Plain assignment with no null check, so a null presenter is stored as is.
    instance.presenter = presenter;
  }

  public static void injectThemesManager(WebViewActivity instance,
      ThemesManager themesManager) {
    instance.themesManager = themesManager;
  }

  public static void injectChangeLog(WebViewActivity instance, ChangeLog changeLog) {
    instance.changeLog = changeLog;
  }

  public static void injectLanguagesManager(WebViewActivity instance,
      LanguagesManager languagesManager) {
    instance.languagesManager = languagesManager;
  }

  public static void injectUrlRepository(WebViewActivity instance, UrlRepository urlRepository) {
    instance.urlRepository = urlRepository;
  }

  public static void injectAuthenticationDao(WebViewActivity instance,
      AuthenticationDao authenticationDao) {
    instance.authenticationDao = authenticationDao;
  }
}
