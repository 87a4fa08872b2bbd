/*
 * Entry point installed in Hilt's FragmentComponent; the base class casts the component to it to
 * inject a WebsocketSettingFragment.
 */
package io.homeassistant.companion.android.settings.websocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebsocketSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebsocketSettingFragment_GeneratedInjector {
  void injectWebsocketSettingFragment(WebsocketSettingFragment websocketSettingFragment);
}
