/*
 * Hilt entry point in FragmentComponent. Its one method lets that component inject a
 * NotificationHistoryFragment's members once the component is cast to this type.
 */
package io.homeassistant.companion.android.settings.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationHistoryFragment_GeneratedInjector {
  void injectNotificationHistoryFragment(NotificationHistoryFragment notificationHistoryFragment);
}
