/*
 * Fills two fields of an existing ButtonWidgetConfigureActivity: integrationUseCase from an
 * IntegrationRepository provider and buttonWidgetDao from a ButtonWidgetDao provider.
 * injectMembers fetches both and writes integrationUseCase first, then buttonWidgetDao. Each
 * static inject method sets one field and can be called separately.
 */
package io.homeassistant.companion.android.widgets.button;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;

import javax.inject.Provider;

public final class ButtonWidgetConfigureActivity_MembersInjector implements MembersInjector<ButtonWidgetConfigureActivity> {
  /**
   * The provider fields are final and set only by the constructor, so one injector always draws
   * from the same two sources.
   */
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<ButtonWidgetDao> buttonWidgetDaoProvider;

  public ButtonWidgetConfigureActivity_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.buttonWidgetDaoProvider = buttonWidgetDaoProvider;
  }

  public static MembersInjector<ButtonWidgetConfigureActivity> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    return new ButtonWidgetConfigureActivity_MembersInjector(integrationUseCaseProvider, buttonWidgetDaoProvider);
  }

  @Override
  public void injectMembers(ButtonWidgetConfigureActivity instance) {
    // If the integration provider throws, buttonWidgetDao is neither fetched nor set.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    injectButtonWidgetDao(instance, buttonWidgetDaoProvider.get());
  }

  public static void injectIntegrationUseCase(ButtonWidgetConfigureActivity instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  public static void injectButtonWidgetDao(ButtonWidgetConfigureActivity instance,
      ButtonWidgetDao buttonWidgetDao) {
    // Direct assignment with no check for null.
    instance.buttonWidgetDao = buttonWidgetDao;
  }
}
