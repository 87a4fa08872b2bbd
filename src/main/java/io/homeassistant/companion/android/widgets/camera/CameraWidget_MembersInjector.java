/*
 * Fills three dependency fields of a CameraWidget: an integration repository, a URL repository and
 * a camera widget DAO. The constructor, or the create factory that forwards to it, keeps one
 * javax.inject Provider per field. injectMembers pulls a value from each provider and passes it to
 * that field's static setter, in the order integration, URL, DAO. The static setters assign the
 * field directly and never touch the providers.
 */
package io.homeassistant.companion.android.widgets.camera;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;

import javax.inject.Provider;

public final class CameraWidget_MembersInjector implements MembersInjector<CameraWidget> {
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<UrlRepository> urlUseCaseProvider;

  private final Provider<CameraWidgetDao> cameraWidgetDaoProvider;

  /**
   * No null check is made here; a null provider fails with a NullPointerException only later, when
   * injectMembers calls its get().
   */
  public CameraWidget_MembersInjector(Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider, Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.urlUseCaseProvider = urlUseCaseProvider;
    this.cameraWidgetDaoProvider = cameraWidgetDaoProvider;
  }

  public static MembersInjector<CameraWidget> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider, Provider<CameraWidgetDao> cameraWidgetDaoProvider) {
    return new CameraWidget_MembersInjector(integrationUseCaseProvider, urlUseCaseProvider, cameraWidgetDaoProvider);
  }

  @Override
  public void injectMembers(CameraWidget instance) {
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    // Providers are read one at a time between writes, so an exception from the URL or DAO
    // provider leaves the earlier fields already assigned.
    injectUrlUseCase(instance, urlUseCaseProvider.get());
    injectCameraWidgetDao(instance, cameraWidgetDaoProvider.get());
  }

  public static void injectIntegrationUseCase(CameraWidget instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  /**
   * Stores whatever is passed, null included, with no check, and overwrites any value set before.
   */
  public static void injectUrlUseCase(CameraWidget instance, UrlRepository urlUseCase) {
    instance.urlUseCase = urlUseCase;
  }

  public static void injectCameraWidgetDao(CameraWidget instance,
      CameraWidgetDao cameraWidgetDao) {
    instance.cameraWidgetDao = cameraWidgetDao;
  }
}
