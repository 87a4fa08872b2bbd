package io.homeassistant.companion.android.settings;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.util.ChangeLog;

import javax.inject.Inject;

public class SettingsPresenterImpl implements SettingsPresenter {
  private final UrlRepository urlUseCase;

  private final IntegrationRepository integrationUseCase;

  private final AuthenticationRepository authenticationUseCase;

  private final PrefsRepository prefsRepository;

  private final ThemesManager themesManager;

  private final LanguagesManager langsManager;

  private final ChangeLog changeLog;

  @Inject
  public SettingsPresenterImpl(UrlRepository urlUseCase, IntegrationRepository integrationUseCase,
      AuthenticationRepository authenticationUseCase, PrefsRepository prefsRepository,
      ThemesManager themesManager, LanguagesManager langsManager, ChangeLog changeLog) {
    this.urlUseCase = urlUseCase;
    this.integrationUseCase = integrationUseCase;
    this.authenticationUseCase = authenticationUseCase;
    this.prefsRepository = prefsRepository;
    this.themesManager = themesManager;
    this.langsManager = langsManager;
    this.changeLog = changeLog;
  }
}
