/*
 * Injects an IntegrationRepository into an already created ShareActivity, as a Dagger
 * MembersInjector, by assigning the activity's integrationRepository field.
 */
package io.homeassistant.companion.android.share;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public ShareActivity_MembersInjector(
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  public static MembersInjector<ShareActivity> create(
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new ShareActivity_MembersInjector(integrationRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // The provider is read on every injectMembers call, so each activity receives whatever the
    // provider returns at that moment.
    injectIntegrationRepository(instance, integrationRepositoryProvider.get());
  }

  public static void injectIntegrationRepository(ShareActivity instance,
      IntegrationRepository integrationRepository) {
    // Direct field assignment needs integrationRepository to be visible from this package, so that
    // field cannot be private.
    instance.integrationRepository = integrationRepository;
  }
}
