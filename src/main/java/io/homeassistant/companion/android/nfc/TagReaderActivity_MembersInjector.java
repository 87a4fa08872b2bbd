/*
 * Sets the integrationUseCase field of a TagReaderActivity that already exists, from an
 * IntegrationRepository Provider, following Dagger's MembersInjector contract.
 */
package io.homeassistant.companion.android.nfc;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Provider;

public final class TagReaderActivity_MembersInjector implements MembersInjector<TagReaderActivity> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  public TagReaderActivity_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
  }

  public static MembersInjector<TagReaderActivity> create(
      Provider<IntegrationRepository> integrationUseCaseProvider) {
    return new TagReaderActivity_MembersInjector(integrationUseCaseProvider);
  }

  @Override
  public void injectMembers(TagReaderActivity instance) {
    // Reads the Provider on every call, so each activity passed in receives whatever the Provider
    // returns at that moment.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, without a null check, so the field must be reachable from this
   * package.
   */
  public static void injectIntegrationUseCase(TagReaderActivity instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }
}
