/*
 * Fills a TemplateWidget's integration repository and template widget DAO from two providers held
 * since construction. As in the entity widget injector, the repository goes through
 * BaseWidgetProvider_MembersInjector's static setter, so this class declares a setter only for the
 * DAO. injectMembers writes the repository before the DAO.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;

import javax.inject.Provider;

public final class TemplateWidget_MembersInjector implements MembersInjector<TemplateWidget> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<TemplateWidgetDao> templateWidgetDaoProvider;

  public TemplateWidget_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.templateWidgetDaoProvider = templateWidgetDaoProvider;
  }

  public static MembersInjector<TemplateWidget> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    return new TemplateWidget_MembersInjector(integrationUseCaseProvider, templateWidgetDaoProvider);
  }

  @Override
  public void injectMembers(TemplateWidget instance) {
    // The TemplateWidget is handed to the shared setter, so it must be assignable to that method's
    // instance parameter.
    BaseWidgetProvider_MembersInjector.injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    injectTemplateWidgetDao(instance, templateWidgetDaoProvider.get());
  }

  /**
   * Writes only the DAO field and leaves the repository as it was.
   */
  public static void injectTemplateWidgetDao(TemplateWidget instance,
      TemplateWidgetDao templateWidgetDao) {
    instance.templateWidgetDao = templateWidgetDao;
  }
}
