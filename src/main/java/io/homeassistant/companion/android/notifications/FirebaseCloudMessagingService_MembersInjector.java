/*
 * Injects three dependencies into a FirebaseCloudMessagingService that already exists: an
 * IntegrationRepository, an AuthenticationRepository and a MessagingManager. The injector keeps
 * one Provider per dependency. injectMembers resolves each Provider and passes the value to a
 * matching static setter, which writes the service field directly. No dependency is resolved until
 * injectMembers runs.
 */
package io.homeassistant.companion.android.notifications;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class FirebaseCloudMessagingService_MembersInjector
    implements MembersInjector<FirebaseCloudMessagingService> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationUseCaseProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public FirebaseCloudMessagingService_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  /**
   * Does the same as the constructor. Each Provider ends up in the field of its own type, and the
   * result is returned as the MembersInjector interface.
   */
  public static MembersInjector<FirebaseCloudMessagingService> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new FirebaseCloudMessagingService_MembersInjector(integrationUseCaseProvider, authenticationUseCaseProvider, messagingManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseCloudMessagingService instance) {
    // The order is integration, then authentication, then messaging manager. If any get throws,
    // the earlier fields are already set and the later ones stay unassigned.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    injectAuthenticationUseCase(instance, authenticationUseCaseProvider.get());
    injectMessagingManager(instance, messagingManagerProvider.get());
  }

  /**
   * This setter and the two below it write fields directly and do not check for null, so the
   * fields must be reachable from this package.
   */
  public static void injectIntegrationUseCase(FirebaseCloudMessagingService instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  public static void injectAuthenticationUseCase(FirebaseCloudMessagingService instance,
      AuthenticationRepository authenticationUseCase) {
    instance.authenticationUseCase = authenticationUseCase;
  }

  public static void injectMessagingManager(FirebaseCloudMessagingService instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }
}
