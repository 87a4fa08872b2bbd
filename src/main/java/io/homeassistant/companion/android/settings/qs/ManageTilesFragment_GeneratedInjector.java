/*
 * Hilt entry point in FragmentComponent; Hilt_ManageTilesFragment casts the component to this type
 * to inject the fragment.
 */
package io.homeassistant.companion.android.settings.qs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageTilesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageTilesFragment_GeneratedInjector {
  void injectManageTilesFragment(ManageTilesFragment manageTilesFragment);
}
