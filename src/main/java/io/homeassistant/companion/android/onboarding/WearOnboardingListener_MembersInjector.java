/*
 * Fills the two injected fields of a WearOnboardingListener that already exists. injectMembers
 * takes one value from each provider and hands it to the matching static injector, which assigns
 * it straight to the listener's field. Either static injector can also be called alone to set a
 * single field. Because the values arrive only after construction, the listener's constructor
 * cannot use them.
 */
package io.homeassistant.companion.android.onboarding;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import javax.inject.Provider;

public final class WearOnboardingListener_MembersInjector implements MembersInjector<WearOnboardingListener> {
  private final Provider<AuthenticationRepository> authenticationUseCaseProvider;

  private final Provider<UrlRepository> urlUseCaseProvider;

  public WearOnboardingListener_MembersInjector(
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.urlUseCaseProvider = urlUseCaseProvider;
  }

  public static MembersInjector<WearOnboardingListener> create(
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider) {
    return new WearOnboardingListener_MembersInjector(authenticationUseCaseProvider, urlUseCaseProvider);
  }

  @Override
  public void injectMembers(WearOnboardingListener instance) {
    // The authentication repository is set before the URL repository. Calling injectMembers again
    // overwrites both fields with whatever the providers return at that moment.
    injectAuthenticationUseCase(instance, authenticationUseCaseProvider.get());
    injectUrlUseCase(instance, urlUseCaseProvider.get());
  }

  public static void injectAuthenticationUseCase(WearOnboardingListener instance,
      AuthenticationRepository authenticationUseCase) {
    // Writes the field directly, so it must be visible from this package. An earlier value is
    // replaced, and a null argument is stored as it is.
    instance.authenticationUseCase = authenticationUseCase;
  }

  public static void injectUrlUseCase(WearOnboardingListener instance, UrlRepository urlUseCase) {
    instance.urlUseCase = urlUseCase;
  }
}
