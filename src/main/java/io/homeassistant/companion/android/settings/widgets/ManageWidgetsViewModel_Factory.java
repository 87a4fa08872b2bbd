/*
 * Builds ManageWidgetsViewModel for Dagger from six providers: five widget DAOs (button, camera,
 * static, media player controls, template) and the Application. The constructor only stores the
 * providers; get() resolves all six and hands them to newInstance, which calls the view model
 * constructor. create() is a static shortcut for the constructor, and newInstance can be used
 * directly with dependencies that are already resolved.
 */
package io.homeassistant.companion.android.settings.widgets;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;

import javax.inject.Provider;

public final class ManageWidgetsViewModel_Factory implements Factory<ManageWidgetsViewModel> {
  /**
   * Each field holds a provider rather than the DAO itself, so nothing is read from the object
   * graph until get() runs.
   */
  private final Provider<ButtonWidgetDao> buttonWidgetDaoProvider;

  private final Provider<CameraWidgetDao> cameraWidgetDaoProvider;

  private final Provider<StaticWidgetDao> staticWidgetDaoProvider;

  private final Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider;

  private final Provider<TemplateWidgetDao> templateWidgetDaoProvider;

  private final Provider<Application> applicationProvider;

  public ManageWidgetsViewModel_Factory(Provider<ButtonWidgetDao> buttonWidgetDaoProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider,
      Provider<Application> applicationProvider) {
    this.buttonWidgetDaoProvider = buttonWidgetDaoProvider;
    this.cameraWidgetDaoProvider = cameraWidgetDaoProvider;
    this.staticWidgetDaoProvider = staticWidgetDaoProvider;
    this.mediaPlayerControlsWidgetDaoProvider = mediaPlayerControlsWidgetDaoProvider;
    this.templateWidgetDaoProvider = templateWidgetDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageWidgetsViewModel get() {
    // Each call builds a new view model. The six arguments all have distinct types, so an order
    // that disagrees with newInstance fails to compile instead of wiring the wrong DAO into a
    // parameter.
    return newInstance(buttonWidgetDaoProvider.get(), cameraWidgetDaoProvider.get(), staticWidgetDaoProvider.get(), mediaPlayerControlsWidgetDaoProvider.get(), templateWidgetDaoProvider.get(), applicationProvider.get());
  }

  public static ManageWidgetsViewModel_Factory create(
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider,
      Provider<Application> applicationProvider) {
    return new ManageWidgetsViewModel_Factory(buttonWidgetDaoProvider, cameraWidgetDaoProvider, staticWidgetDaoProvider, mediaPlayerControlsWidgetDaoProvider, templateWidgetDaoProvider, applicationProvider);
  }

  public static ManageWidgetsViewModel newInstance(ButtonWidgetDao buttonWidgetDao,
      CameraWidgetDao cameraWidgetDao, StaticWidgetDao staticWidgetDao,
      MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao, TemplateWidgetDao templateWidgetDao,
      Application application) {
    // The argument order mirrors the ManageWidgetsViewModel constructor: button, camera, static,
    // media player controls, template, then the Application. Adding a DAO to the view model means
    // adding a provider field, a constructor and create() parameter, and a get() argument in the
    // matching position.
    return new ManageWidgetsViewModel(buttonWidgetDao, cameraWidgetDao, staticWidgetDao, mediaPlayerControlsWidgetDao, templateWidgetDao, application);
  }
}
