/*
 * Fills the configure activity's two injected fields. It keeps one provider per field, and on
 * injectMembers it takes a value from each provider and writes it through a static setter that
 * other injection code can also call directly.
 */
package io.homeassistant.companion.android.widgets.media_player_controls;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;

import javax.inject.Provider;

/**
 * Injects the integration repository and media player controls widget DAO into the configure
 * activity after it is created.
 */
public final class MediaPlayerControlsWidgetConfigureActivity_MembersInjector implements MembersInjector<MediaPlayerControlsWidgetConfigureActivity> {
  /**
   * Supplies the repository; its binding's scope decides whether each get returns the same
   * instance.
   */
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public MediaPlayerControlsWidgetConfigureActivity_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.mediaPlayerControlsWidgetDaoProvider = mediaPlayerControlsWidgetDaoProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MediaPlayerControlsWidgetConfigureActivity> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider) {
    return new MediaPlayerControlsWidgetConfigureActivity_MembersInjector(integrationUseCaseProvider, mediaPlayerControlsWidgetDaoProvider);
  }

  @Override
  public void injectMembers(MediaPlayerControlsWidgetConfigureActivity instance) {
    // Repository first, then DAO. Neither setter reads the other field, so the order carries no
    // dependency.
    injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    injectMediaPlayerControlsWidgetDao(instance, mediaPlayerControlsWidgetDaoProvider.get());
  }

  /**
   * Writes the public field directly, so the activity's field must stay non-final.
   */
  public static void injectIntegrationUseCase(MediaPlayerControlsWidgetConfigureActivity instance,
      IntegrationRepository integrationUseCase) {
    instance.integrationUseCase = integrationUseCase;
  }

  /**
   * Static entry point that sets only the DAO field and leaves the repository field as it was.
   */
  public static void injectMediaPlayerControlsWidgetDao(
      MediaPlayerControlsWidgetConfigureActivity instance,
      MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao) {
    instance.mediaPlayerControlsWidgetDao = mediaPlayerControlsWidgetDao;
  }
}
