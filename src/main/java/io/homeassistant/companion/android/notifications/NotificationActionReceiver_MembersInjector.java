/*
 * Sets the integrationUseCase field, which holds an IntegrationRepository, on a
 * NotificationActionReceiver that already exists. It uses a Provider stored at construction.
 */
package io.homeassistant.companion.android.notifications;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class NotificationActionReceiver_MembersInjector implements MembersInjector<NotificationActionReceiver> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public NotificationActionReceiver_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<NotificationActionReceiver> create(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new NotificationActionReceiver_MembersInjector(integrationUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationActionReceiver instance) {
    // The Provider is read once per call, so each receiver passed in gets its own get result.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
  }

  /**
   * Static and public, so a single receiver can be given a repository directly. No null check is
   * made.
   */
  public static void injectIntegrationUseCase(NotificationActionReceiver instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }
}
