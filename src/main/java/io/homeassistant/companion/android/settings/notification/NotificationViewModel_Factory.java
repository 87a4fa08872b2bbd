/*
 * Creates NotificationViewModel objects for Dagger from the Application: get() reads
 * applicationProvider each time and newInstance calls the constructor, so every get() returns a
 * new view model.
 */
package io.homeassistant.companion.android.settings.notification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<Application> applicationProvider;

  public NotificationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new NotificationViewModel_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly, for callers that already have it instead of a Provider.
   */
  public static NotificationViewModel newInstance(Application application) {
    return new NotificationViewModel(application);
  }
}
