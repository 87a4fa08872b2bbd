/*
 * Entry point in the activity component for the entity widget configure activity. The Hilt base
 * activity casts its component to this type and calls the inject method.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EntityWidgetConfigureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EntityWidgetConfigureActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from the activity component.
   */
  void injectEntityWidgetConfigureActivity(
      EntityWidgetConfigureActivity entityWidgetConfigureActivity);
}
