/*
 * Dagger entry point on the singleton component; the camera widget's Hilt base casts to it on a
 * receiver's first broadcast to fill its fields.
 */
package io.homeassistant.companion.android.widgets.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CameraWidget_GeneratedInjector {
  void injectCameraWidget(CameraWidget cameraWidget);
}
