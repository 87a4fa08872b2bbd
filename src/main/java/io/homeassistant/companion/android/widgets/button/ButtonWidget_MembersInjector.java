/*
 * Works like the configure-activity injector, but for ButtonWidget: it keeps providers for an
 * IntegrationRepository and a ButtonWidgetDao, and injectMembers fetches each once and assigns
 * integrationUseCase, then buttonWidgetDao, on the given widget. Each static inject method writes
 * one field and may be used on its own.
 */
package io.homeassistant.companion.android.widgets.button;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;

import javax.inject.Provider;

public final class ButtonWidget_MembersInjector implements MembersInjector<ButtonWidget> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<ButtonWidgetDao> buttonWidgetDaoProvider;

  public ButtonWidget_MembersInjector(Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.buttonWidgetDaoProvider = buttonWidgetDaoProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers see only
   * injectMembers.
   */
  public static MembersInjector<ButtonWidget> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider) {
    return new ButtonWidget_MembersInjector(integrationUseCaseProvider, buttonWidgetDaoProvider);
  }

  @Override
  public void injectMembers(ButtonWidget instance) {
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    // Reached only after the integration field is set; a failure in the first provider leaves this
    // field untouched.
    injectButtonWidgetDao(instance, buttonWidgetDaoProvider.get());
  }

  public static void injectIntegrationUseCase(ButtonWidget instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  public static void injectButtonWidgetDao(ButtonWidget instance,
      ButtonWidgetDao buttonWidgetDao) {
    instance.buttonWidgetDao = buttonWidgetDao;
  }
}
