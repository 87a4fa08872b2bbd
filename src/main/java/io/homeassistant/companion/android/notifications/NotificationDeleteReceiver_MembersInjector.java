/*
 * Sets the integrationRepository field of a NotificationDeleteReceiver that already exists, from a
 * stored IntegrationRepository Provider, following Dagger's MembersInjector contract. Unlike the
 * action receiver's injector, the field and setter here use the Repository name rather than
 * UseCase.
 */
package io.homeassistant.companion.android.notifications;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class NotificationDeleteReceiver_MembersInjector implements MembersInjector<NotificationDeleteReceiver> {
  /**
   * Only stored here. It is not resolved until injectMembers runs.
   */
  private final Provider<IntegrationRepository> integrationRepositoryProvider;

  public NotificationDeleteReceiver_MembersInjector(
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    this.integrationRepositoryProvider = integrationRepositoryProvider;
  }

  public static MembersInjector<NotificationDeleteReceiver> create(
      Provider<IntegrationRepository> integrationRepositoryProvider) {
    return new NotificationDeleteReceiver_MembersInjector(integrationRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationDeleteReceiver instance) {
    // get is called once per injection, so the repository is resolved when the receiver is
    // injected, not when this injector is created.
    injectIntegrationRepository(instance, integrationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectIntegrationRepository(NotificationDeleteReceiver instance,
      IntegrationRepository integrationRepository) {
    instance.integrationRepository = integrationRepository;
  }
}
