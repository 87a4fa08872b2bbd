/*
 * Hilt entry point, installed in the fragment component. Its one method injects
 * ManageWidgetsSettingsFragment, and Hilt's base class for that fragment calls it.
 */
package io.homeassistant.companion.android.settings.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageWidgetsSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageWidgetsSettingsFragment_GeneratedInjector {
  void injectManageWidgetsSettingsFragment(
      ManageWidgetsSettingsFragment manageWidgetsSettingsFragment);
}
