package io.homeassistant.companion.android.webview;

import android.content.Context;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import javax.inject.Inject;

public class WebViewPresenterImpl implements WebViewPresenter {
  private final Context context;

  private final UrlRepository urlUseCase;

  private final AuthenticationRepository authenticationUseCase;

  private final IntegrationRepository integrationUseCase;

  @Inject
  public WebViewPresenterImpl(Context context, UrlRepository urlUseCase,
      AuthenticationRepository authenticationUseCase, IntegrationRepository integrationUseCase) {
    this.context = context;
    this.urlUseCase = urlUseCase;
    this.authenticationUseCase = authenticationUseCase;
    this.integrationUseCase = integrationUseCase;
  }
}
