package io.homeassistant.companion.android.settings.notification;


public class NotificationChannelFragment extends Hilt_NotificationChannelFragment {
}
