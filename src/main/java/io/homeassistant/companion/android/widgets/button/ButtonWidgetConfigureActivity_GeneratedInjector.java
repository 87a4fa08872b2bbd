/*
 * Dagger entry point on the activity component: Hilt_ButtonWidgetConfigureActivity casts its
 * generated component to this type and calls the method to fill the activity's injected fields.
 */
package io.homeassistant.companion.android.widgets.button;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ButtonWidgetConfigureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ButtonWidgetConfigureActivity_GeneratedInjector {
  void injectButtonWidgetConfigureActivity(
      ButtonWidgetConfigureActivity buttonWidgetConfigureActivity);
}
