/*
 * Lets the service component inject a TileExtensions (or any nested subclass); Hilt_TileExtensions
 * calls it in onCreate, before super.onCreate.
 */
package io.homeassistant.companion.android.qs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TileExtensions.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TileExtensions_GeneratedInjector {
  void injectTileExtensions(TileExtensions tileExtensions);
}
