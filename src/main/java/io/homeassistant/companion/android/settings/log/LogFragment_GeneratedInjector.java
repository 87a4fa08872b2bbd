/*
 * Entry point on the fragment component whose one method lets Hilt_LogFragment inject a
 * LogFragment's fields when it attaches.
 */
package io.homeassistant.companion.android.settings.log;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LogFragment_GeneratedInjector {
  void injectLogFragment(LogFragment logFragment);
}
