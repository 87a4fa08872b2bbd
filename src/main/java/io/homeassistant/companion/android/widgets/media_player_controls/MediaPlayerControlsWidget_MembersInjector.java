/*
 * Fills the media player widget's three injected fields from three providers. The inherited
 * repository goes through the base provider's own setter; the URL repository and the DAO go
 * through this class's static setters.
 */
package io.homeassistant.companion.android.widgets.media_player_controls;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the configure activity's injector, this one has no injectIntegrationUseCase of its own.
 */
public final class MediaPlayerControlsWidget_MembersInjector implements MembersInjector<MediaPlayerControlsWidget> {
  /**
   * Backs the inherited integrationUseCase, which the widget uses for entity lookups and service
   * calls.
   */
  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  /**
   * Backs urlUseCase, whose URL render puts in front of artwork paths.
   */
  private final Provider<UrlRepository> urlUseCaseProvider;

  /**
   * Backs the DAO that the widget's callbacks read rows from and delete rows with.
   */
  private final Provider<MediaPlayerControlsWidgetDao> mediaPlayCtrlWidgetDaoProvider;

  /**
   * Only stores the providers; values are taken when injectMembers runs.
   */
  public MediaPlayerControlsWidget_MembersInjector(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayCtrlWidgetDaoProvider) {
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.urlUseCaseProvider = urlUseCaseProvider;
    this.mediaPlayCtrlWidgetDaoProvider = mediaPlayCtrlWidgetDaoProvider;
  }

  /**
   * Static factory mirroring the constructor.
   */
  public static MembersInjector<MediaPlayerControlsWidget> create(
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayCtrlWidgetDaoProvider) {
    return new MediaPlayerControlsWidget_MembersInjector(integrationUseCaseProvider, urlUseCaseProvider, mediaPlayCtrlWidgetDaoProvider);
  }

  @Override
  public void injectMembers(MediaPlayerControlsWidget instance) {
    // integrationUseCase is inherited from the base widget provider, so the base injector assigns
    // it. The two fields below are this class's own.
    BaseWidgetProvider_MembersInjector.injectIntegrationUseCase(instance, integrationUseCaseProvider.get());
    injectUrlUseCase(instance, urlUseCaseProvider.get());
    injectMediaPlayCtrlWidgetDao(instance, mediaPlayCtrlWidgetDaoProvider.get());
  }

  /**
   * Writes the public field directly, so it can be set without a full injection.
   */
  public static void injectUrlUseCase(MediaPlayerControlsWidget instance,
      UrlRepository urlUseCase) {
    instance.urlUseCase = urlUseCase;
  }

  /**
   * Note the field name differs from the configure activity's mediaPlayerControlsWidgetDao.
   */
  public static void injectMediaPlayCtrlWidgetDao(MediaPlayerControlsWidget instance,
      MediaPlayerControlsWidgetDao mediaPlayCtrlWidgetDao) {
    instance.mediaPlayCtrlWidgetDao = mediaPlayCtrlWidgetDao;
  }
}
