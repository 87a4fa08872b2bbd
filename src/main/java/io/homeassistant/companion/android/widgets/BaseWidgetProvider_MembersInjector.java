/*
 * Sets the integrationUseCase field on an existing BaseWidgetProvider. injectMembers reads the
 * held provider on each call, and the static injectIntegrationUseCase writes the field directly.
 */
package io.homeassistant.companion.android.widgets;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class BaseWidgetProvider_MembersInjector implements MembersInjector<BaseWidgetProvider> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public BaseWidgetProvider_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  public static MembersInjector<BaseWidgetProvider> create(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new BaseWidgetProvider_MembersInjector(integrationUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseWidgetProvider instance) {
    // The provider is asked again for every instance injected; its result is not cached here.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
  }

  public static void injectIntegrationUseCase(BaseWidgetProvider instance,
      IntegrationRepository integrationUseCase) {
    // Overwrites any value already in the field.
    instance.integrationUseCase = integrationUseCase;
  }
}
