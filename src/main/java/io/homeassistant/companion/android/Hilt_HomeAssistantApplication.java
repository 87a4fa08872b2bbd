/*
 * Supplies the application's dependency graph. componentManager builds the singleton component
 * from a supplier, and onCreate has that component fill HomeAssistantApplication's @Inject fields
 * before calling super.onCreate. The subclass's onCreate calls this one first, so it sees those
 * fields already set.
 */
package io.homeassistant.companion.android;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class Hilt's processor would generate for {@link HomeAssistantApplication}: it builds the
 * singleton component and has it inject the application before onCreate.
 */
public abstract class Hilt_HomeAssistantApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier captures this, so the component's application context is this application
   * instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerHomeAssistantApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(this))
          .build());

  @Override
  public void onCreate() {
    ((HomeAssistantApplication_GeneratedInjector) generatedComponent())
        .injectHomeAssistantApplication((HomeAssistantApplication) this);
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
