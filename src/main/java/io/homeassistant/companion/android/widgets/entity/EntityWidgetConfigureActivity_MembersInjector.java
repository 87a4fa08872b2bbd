/*
 * Fills an EntityWidgetConfigureActivity's integration repository and static widget DAO fields.
 * The constructor or create keeps one Provider for each field. injectMembers takes a value from
 * each provider and hands it to the static setter for that field, repository first and then DAO.
 * Each static setter is a plain field assignment that can be called alone, for example to put a
 * test double into one field.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;

import javax.inject.Provider;

public final class EntityWidgetConfigureActivity_MembersInjector implements MembersInjector<EntityWidgetConfigureActivity> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  /**
   * Queried anew on every injectMembers call rather than once at construction.
   */
  private final Provider<StaticWidgetDao> staticWidgetDaoProvider;

  public EntityWidgetConfigureActivity_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.staticWidgetDaoProvider = staticWidgetDaoProvider;
  }

  public static MembersInjector<EntityWidgetConfigureActivity> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider) {
    return new EntityWidgetConfigureActivity_MembersInjector(integrationUseCaseProvider, staticWidgetDaoProvider);
  }

  @Override
  public void injectMembers(EntityWidgetConfigureActivity instance) {
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    // Runs after the repository is already set, so an exception from this provider leaves the
    // activity with only that one field filled.
    injectStaticWidgetDao(instance, staticWidgetDaoProvider.get());
  }

  public static void injectIntegrationUseCase(EntityWidgetConfigureActivity instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  /**
   * Replaces any earlier value and accepts null; a null instance throws a NullPointerException.
   */
  public static void injectStaticWidgetDao(EntityWidgetConfigureActivity instance,
      StaticWidgetDao staticWidgetDao) {
    instance.staticWidgetDao = staticWidgetDao;
  }
}
