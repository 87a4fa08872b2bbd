/*
 * Dagger entry point on the singleton component; Hilt_ButtonWidget casts to it on a receiver's
 * first broadcast to fill its injected fields.
 */
package io.homeassistant.companion.android.widgets.button;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ButtonWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ButtonWidget_GeneratedInjector {
  void injectButtonWidget(ButtonWidget buttonWidget);
}
