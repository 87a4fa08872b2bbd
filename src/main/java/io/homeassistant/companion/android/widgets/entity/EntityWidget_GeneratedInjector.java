/*
 * Entry point installed in the application-wide component. On the widget's first broadcast, the
 * Hilt base receiver casts the receiver component to this type to inject the widget.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EntityWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface EntityWidget_GeneratedInjector {
  void injectEntityWidget(EntityWidget entityWidget);
}
