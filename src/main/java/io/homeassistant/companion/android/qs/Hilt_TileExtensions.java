package io.homeassistant.companion.android.qs;

import android.service.quicksettings.TileService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class Hilt's processor would generate for {@link TileExtensions}: the service component injects
 * the service when it is created.
 */
public abstract class Hilt_TileExtensions extends TileService implements GeneratedComponentManagerHolder {
  private final ServiceComponentManager componentManager = new ServiceComponentManager(this);

  @Override
  public void onCreate() {
    ((TileExtensions_GeneratedInjector) generatedComponent()).injectTileExtensions((TileExtensions) this);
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
