/*
 * Builds LaunchPresenterImpl objects for Dagger from three Providers: a Context, an
 * AuthenticationRepository and an IntegrationRepository. get reads all three Providers and
 * forwards the values to newInstance, which calls the presenter's constructor. create stands in
 * for the constructor, and the Providers are only stored until get runs.
 */
package io.homeassistant.companion.android.launch;

import android.content.Context;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class LaunchPresenterImpl_Factory implements Factory<LaunchPresenterImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the UseCase naming, this Provider supplies an AuthenticationRepository. Likewise,
   * integrationUseCaseProvider supplies an IntegrationRepository.
   */
  private final Provider<AuthenticationRepository> authenticationUseCaseProvider;

  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public LaunchPresenterImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  @Override
  public LaunchPresenterImpl get() {
    // Providers are read in argument order: context, then authentication, then integration.
    // Nothing is cached, so each call yields a new LaunchPresenterImpl.
    return newInstance(contextProvider.get(), authenticationUseCaseProvider.get(), integrationUseCaseProvider.get());
  }

  public static LaunchPresenterImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new LaunchPresenterImpl_Factory(contextProvider, authenticationUseCaseProvider, integrationUseCaseProvider);
  }

  /**
   * Public and static, so a presenter can be built straight from values that are already resolved,
   * without going through the Providers.
   */
  public static LaunchPresenterImpl newInstance(Context context,
      AuthenticationRepository authenticationUseCase, IntegrationRepository integrationUseCase) {
    return new LaunchPresenterImpl(context, authenticationUseCase, integrationUseCase);
  }
}
