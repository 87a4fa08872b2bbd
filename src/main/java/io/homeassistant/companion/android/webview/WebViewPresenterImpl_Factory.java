/*
 * Produces WebViewPresenterImpl objects by constructor injection: get asks each of the four
 * providers (context, URL, authentication and integration) once and passes the results to
 * newInstance, which calls the four-argument constructor. Unlike the member injectors, nothing is
 * written after construction, so the presenter gets every dependency through its constructor.
 */
package io.homeassistant.companion.android.webview;

import android.content.Context;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import javax.inject.Provider;

public final class WebViewPresenterImpl_Factory implements Factory<WebViewPresenterImpl> {
  /**
   * Context comes through a provider like the other dependencies, so whichever Context the graph
   * binds is the one the presenter receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UrlRepository> urlUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationUseCaseProvider;

  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public WebViewPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<UrlRepository> urlUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.urlUseCaseProvider = urlUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  @Override
  public WebViewPresenterImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in that order; if any
    // of them throws, no presenter is built.
    return newInstance(contextProvider.get(), urlUseCaseProvider.get(), authenticationUseCaseProvider.get(), integrationUseCaseProvider.get());
  }

  public static WebViewPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<UrlRepository> urlUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new WebViewPresenterImpl_Factory(contextProvider, urlUseCaseProvider, authenticationUseCaseProvider, integrationUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the four values can build a presenter without a factory
   * instance.
   */
  public static WebViewPresenterImpl newInstance(Context context, UrlRepository urlUseCase,
      AuthenticationRepository authenticationUseCase,
      IntegrationRepository integrationUseCase) {
    return new WebViewPresenterImpl(context, urlUseCase, authenticationUseCase, integrationUseCase);
  }
}
