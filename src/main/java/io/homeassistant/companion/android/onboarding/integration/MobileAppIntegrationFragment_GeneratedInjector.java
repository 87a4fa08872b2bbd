/*
 * Lets the fragment component inject a MobileAppIntegrationFragment;
 * Hilt_MobileAppIntegrationFragment casts its generated component to this interface and calls its
 * method once, on the first attach.
 */
package io.homeassistant.companion.android.onboarding.integration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileAppIntegrationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileAppIntegrationFragment_GeneratedInjector {
  void injectMobileAppIntegrationFragment(
      MobileAppIntegrationFragment mobileAppIntegrationFragment);
}
