/*
 * Entry point in the service component. Hilt_WearOnboardingListener casts its component to this
 * interface in onCreate to fill the authenticationUseCase and urlUseCase fields.
 */
package io.homeassistant.companion.android.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WearOnboardingListener.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface WearOnboardingListener_GeneratedInjector {
  void injectWearOnboardingListener(WearOnboardingListener wearOnboardingListener);
}
