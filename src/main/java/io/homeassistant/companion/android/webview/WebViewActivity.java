package io.homeassistant.companion.android.webview;

import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.util.ChangeLog;

import javax.inject.Inject;

public class WebViewActivity extends Hilt_WebViewActivity {
  @Inject
  public WebViewPresenter presenter;

  @Inject
  public ThemesManager themesManager;

  @Inject
  public ChangeLog changeLog;

  @Inject
  public LanguagesManager languagesManager;

  @Inject
  public UrlRepository urlRepository;

  @Inject
  public AuthenticationDao authenticationDao;
}
