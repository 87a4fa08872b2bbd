/*
 * Entry point installed in the service component. Hilt_FirebaseCloudMessagingService.onCreate
 * casts its component to this interface and calls the method, which fills the service's three
 * @Inject fields before super.onCreate runs.
 */
package io.homeassistant.companion.android.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseCloudMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseCloudMessagingService_GeneratedInjector {
  void injectFirebaseCloudMessagingService(
      FirebaseCloudMessagingService firebaseCloudMessagingService);
}
