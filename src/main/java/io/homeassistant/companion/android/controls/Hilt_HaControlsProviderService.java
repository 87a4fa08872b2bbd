package io.homeassistant.companion.android.controls;

import android.service.controls.ControlsProviderService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class Hilt's processor would generate for {@link HaControlsProviderService}: the service component injects
 * the service when it is created.
 */
public abstract class Hilt_HaControlsProviderService extends ControlsProviderService implements GeneratedComponentManagerHolder {
  private final ServiceComponentManager componentManager = new ServiceComponentManager(this);

  @Override
  public void onCreate() {
    ((HaControlsProviderService_GeneratedInjector) generatedComponent()).injectHaControlsProviderService((HaControlsProviderService) this);
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }
}
