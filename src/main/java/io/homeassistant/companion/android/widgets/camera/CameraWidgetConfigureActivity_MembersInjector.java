/*
 * Fills the two dependency fields of a CameraWidgetConfigureActivity from providers captured when
 * this injector is built. The constructor, or the create factory that only forwards to it, keeps
 * one javax.inject Provider per field. injectMembers asks each provider for a value and passes it
 * to the matching static setter, with the integration repository first and the camera widget DAO
 * second. The static setters write straight to the instance's fields, so they can set a single
 * field without any provider.
 */
package io.homeassistant.companion.android.widgets.camera;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;

import javax.inject.Provider;

public final class CameraWidgetConfigureActivity_MembersInjector implements MembersInjector<CameraWidgetConfigureActivity> {
  /**
   * Read once per injectMembers call, so the provider decides whether instances share one
   * repository or each get a fresh one.
   */
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<CameraWidgetDao> cameraWidgetDaoProvider;

  public CameraWidgetConfigureActivity_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.cameraWidgetDaoProvider = cameraWidgetDaoProvider;
  }

  public static MembersInjector<CameraWidgetConfigureActivity> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    return new CameraWidgetConfigureActivity_MembersInjector(integrationUseCaseProvider, cameraWidgetDaoProvider);
  }

  @Override
  public void injectMembers(CameraWidgetConfigureActivity instance) {
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    // If this get() throws, the repository field written on the line above stays set, leaving the
    // activity half-filled.
    injectCameraWidgetDao(instance, cameraWidgetDaoProvider.get());
  }

  public static void injectIntegrationUseCase(CameraWidgetConfigureActivity instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  public static void injectCameraWidgetDao(CameraWidgetConfigureActivity instance,
      CameraWidgetDao cameraWidgetDao) {
    instance.cameraWidgetDao = cameraWidgetDao;
  }
}
