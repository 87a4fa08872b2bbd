/*
 * Wraps NotificationManagerCompat for the channel screen. getChannels reads the app's channels and
 * deleteChannel removes one by id, both through the application context, so the view model holds
 * no activity reference.
 */
package io.homeassistant.companion.android.settings.notification;

import android.app.Application;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import javax.inject.Inject;

/** The app's notification channels. */
public class NotificationViewModel extends AndroidViewModel {
  @Inject
  public NotificationViewModel(Application application) {
    super(application);
  }

  public List<NotificationChannelCompat> getChannels() {
    return NotificationManagerCompat.from(getApplication()).getNotificationChannelsCompat();
  }

  public void deleteChannel(String id) {
    NotificationManagerCompat.from(getApplication()).deleteNotificationChannel(id);
  }
}
