package io.homeassistant.companion.android.settings.notification;

import io.homeassistant.companion.android.database.notification.NotificationDao;

import javax.inject.Inject;

public class NotificationDetailFragment extends Hilt_NotificationDetailFragment {
  @Inject
  public NotificationDao notificationDao;
}
