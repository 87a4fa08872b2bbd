/*
 * Lets the fragment component inject a ManualSetupFragment; Hilt_ManualSetupFragment casts its
 * generated component to this interface and calls its method once, on the first attach.
 */
package io.homeassistant.companion.android.onboarding.manual;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManualSetupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManualSetupFragment_GeneratedInjector {
  void injectManualSetupFragment(ManualSetupFragment manualSetupFragment);
}
