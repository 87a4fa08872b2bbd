/*
 * Injects the service from its service component in onCreate, before FirebaseMessagingService's
 * own setup, so the injected fields are set before any message or token callback reaches the
 * subclass.
 */
package io.homeassistant.companion.android.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class Hilt's processor would generate for {@link FirebaseCloudMessagingService}: the service component injects
 * the service when it is created.
 */
public abstract class Hilt_FirebaseCloudMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private final ServiceComponentManager componentManager = new ServiceComponentManager(this);

  @Override
  public void onCreate() {
    ((FirebaseCloudMessagingService_GeneratedInjector) generatedComponent()).injectFirebaseCloudMessagingService((FirebaseCloudMessagingService) this);
    // Injection comes first, so the subclass fields are ready by the time the superclass starts
    // its work.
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
