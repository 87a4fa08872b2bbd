package io.homeassistant.companion.android.onboarding;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class Hilt's processor would generate for {@link WearOnboardingListener}: the service component injects
 * the service when it is created.
 */
public abstract class Hilt_WearOnboardingListener extends WearableListenerService implements GeneratedComponentManagerHolder {
  private final ServiceComponentManager componentManager = new ServiceComponentManager(this);

  @Override
  public void onCreate() {
    ((WearOnboardingListener_GeneratedInjector) generatedComponent()).injectWearOnboardingListener((WearOnboardingListener) this);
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
