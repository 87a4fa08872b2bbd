/*
 * Hilt entry point installed in the service component. Hilt_HaControlsProviderService casts its
 * component to this type and calls the method in onCreate to fill the injected fields.
 */
package io.homeassistant.companion.android.controls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HaControlsProviderService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface HaControlsProviderService_GeneratedInjector {
  void injectHaControlsProviderService(HaControlsProviderService haControlsProviderService);
}
