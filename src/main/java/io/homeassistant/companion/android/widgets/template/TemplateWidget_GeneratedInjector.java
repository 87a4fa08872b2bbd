/*
 * Hilt entry point, installed in the singleton component, whose single method injects a
 * TemplateWidget's dependencies into it.
 */
package io.homeassistant.companion.android.widgets.template;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemplateWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TemplateWidget_GeneratedInjector {
  void injectTemplateWidget(TemplateWidget templateWidget);
}
