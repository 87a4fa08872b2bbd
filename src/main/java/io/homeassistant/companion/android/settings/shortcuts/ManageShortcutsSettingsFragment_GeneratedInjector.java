/*
 * Entry point installed in Hilt's FragmentComponent; the base class casts the component to this
 * interface to inject a ManageShortcutsSettingsFragment.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageShortcutsSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageShortcutsSettingsFragment_GeneratedInjector {
  void injectManageShortcutsSettingsFragment(
      ManageShortcutsSettingsFragment manageShortcutsSettingsFragment);
}
