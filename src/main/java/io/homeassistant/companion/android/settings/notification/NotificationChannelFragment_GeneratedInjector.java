/*
 * Hilt entry point installed in FragmentComponent. Casting that component to this interface lets
 * code call its one method, which injects a NotificationChannelFragment's members.
 */
package io.homeassistant.companion.android.settings.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationChannelFragment_GeneratedInjector {
  void injectNotificationChannelFragment(NotificationChannelFragment notificationChannelFragment);
}
