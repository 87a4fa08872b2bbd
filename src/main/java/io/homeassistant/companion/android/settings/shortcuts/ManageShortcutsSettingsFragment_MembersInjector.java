/*
 * Dagger's members injector for the fragment. create wraps a provider, and injectMembers takes a
 * value from that provider on each call. It hands the value to injectIntegrationUseCase, which is
 * public and static so it can also be called with a repository already obtained.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

/**
 * Sets the integration repository field of a ManageShortcutsSettingsFragment after the fragment
 * already exists. The field is written directly, so it must not be private.
 */
public final class ManageShortcutsSettingsFragment_MembersInjector implements MembersInjector<ManageShortcutsSettingsFragment> {
  /**
   * Held rather than resolved once, so each injection asks the provider again.
   */
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public ManageShortcutsSettingsFragment_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  public static MembersInjector<ManageShortcutsSettingsFragment> create(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new ManageShortcutsSettingsFragment_MembersInjector(integrationUseCaseProvider);
  }

  @Override
  public void injectMembers(ManageShortcutsSettingsFragment instance) {
    // get runs once per call; whether it returns the same repository each time depends on the
    // binding's scope.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
  }

  public static void injectIntegrationUseCase(ManageShortcutsSettingsFragment instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }
}
