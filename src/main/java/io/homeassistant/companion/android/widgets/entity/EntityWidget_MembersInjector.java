/*
 * Fills an EntityWidget's integration repository and static widget DAO from two providers captured
 * by the constructor or create. Unlike the configure-activity injectors, this class writes the
 * repository through BaseWidgetProvider_MembersInjector's static setter, so it exposes a setter
 * only for the DAO field. injectMembers writes the repository first and the DAO second.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;

import javax.inject.Provider;

public final class EntityWidget_MembersInjector implements MembersInjector<EntityWidget> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<StaticWidgetDao> staticWidgetDaoProvider;

  public EntityWidget_MembersInjector(Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.staticWidgetDaoProvider = staticWidgetDaoProvider;
  }

  public static MembersInjector<EntityWidget> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    return new EntityWidget_MembersInjector(integrationUseCaseProvider, staticWidgetDaoProvider);
  }

  @Override
  public void injectMembers(EntityWidget instance) {
    // For this to compile, an EntityWidget must be assignable to that shared setter's instance
    // parameter.
    BaseWidgetProvider_MembersInjector.injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    injectStaticWidgetDao(instance, staticWidgetDaoProvider.get());
  }

  /**
   * Sets only the DAO; calling it alone leaves the repository field untouched.
   */
  public static void injectStaticWidgetDao(EntityWidget instance, StaticWidgetDao staticWidgetDao) {
    instance.staticWidgetDao = staticWidgetDao;
  }
}
