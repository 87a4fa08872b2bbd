/*
 * Entry point merged into the singleton component; the application base class casts the component
 * to this type to inject HomeAssistantApplication's fields.
 */
package io.homeassistant.companion.android;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeAssistantApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface HomeAssistantApplication_GeneratedInjector {
  void injectHomeAssistantApplication(HomeAssistantApplication homeAssistantApplication);
}
