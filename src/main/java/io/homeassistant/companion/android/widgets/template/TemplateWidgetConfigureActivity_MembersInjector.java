/*
 * Fills a TemplateWidgetConfigureActivity's integration repository and template widget DAO fields.
 * The constructor, or the create factory that forwards to it, stores one Provider per field.
 * injectMembers takes a value from each provider and passes it to the matching static setter,
 * repository first and then DAO. Each static setter is a direct field write that needs no
 * provider, so one field can be set on its own.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

import javax.inject.Provider;

public final class TemplateWidgetConfigureActivity_MembersInjector implements MembersInjector<TemplateWidgetConfigureActivity> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  /**
   * Like the repository provider, it is read each time injectMembers runs.
   */
  private final Provider<TemplateWidgetDao> templateWidgetDaoProvider;

  public TemplateWidgetConfigureActivity_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.templateWidgetDaoProvider = templateWidgetDaoProvider;
  }

  public static MembersInjector<TemplateWidgetConfigureActivity> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider) {
    return new TemplateWidgetConfigureActivity_MembersInjector(integrationUseCaseProvider, templateWidgetDaoProvider);
  }

  @Override
  public void injectMembers(TemplateWidgetConfigureActivity instance) {
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    // If this provider throws, the repository assigned on the previous line stays in place.
    injectTemplateWidgetDao(instance, templateWidgetDaoProvider.get());
  }

  public static void injectIntegrationUseCase(TemplateWidgetConfigureActivity instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  /**
   * Overwrites any earlier value and stores null without complaint.
   */
  public static void injectTemplateWidgetDao(TemplateWidgetConfigureActivity instance,
      TemplateWidgetDao templateWidgetDao) {
    instance.templateWidgetDao = templateWidgetDao;
  }
}
