package io.homeassistant.companion.android.settings.notification;

import io.homeassistant.companion.android.database.notification.NotificationDao;

import javax.inject.Inject;

public class NotificationHistoryFragment extends Hilt_NotificationHistoryFragment {
  @Inject
  public NotificationDao notificationDao;
}
