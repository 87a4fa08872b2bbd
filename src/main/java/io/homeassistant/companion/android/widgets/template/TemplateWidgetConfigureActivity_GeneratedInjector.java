/*
 * Entry point in the activity component for the template configure activity. The Hilt base
 * activity casts its component to this type and calls the inject method.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemplateWidgetConfigureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TemplateWidgetConfigureActivity_GeneratedInjector {
  void injectTemplateWidgetConfigureActivity(
      TemplateWidgetConfigureActivity templateWidgetConfigureActivity);
}
