package io.homeassistant.companion.android.settings.notification;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import javax.inject.Inject;

public class NotificationViewModel extends AndroidViewModel {
  @Inject
  public NotificationViewModel(Application application) {
    super(application);
  }
}
