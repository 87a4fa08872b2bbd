/*
 * Entry point installed in Hilt's FragmentComponent through which an SsidDialogFragment is
 * injected.
 */
package io.homeassistant.companion.android.settings.ssid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SsidDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SsidDialogFragment_GeneratedInjector {
  void injectSsidDialogFragment(SsidDialogFragment ssidDialogFragment);
}
