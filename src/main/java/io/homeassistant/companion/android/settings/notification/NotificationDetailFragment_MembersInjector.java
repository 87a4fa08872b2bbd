/*
 * Supplies a NotificationDao to an existing NotificationDetailFragment: injectMembers fetches the
 * DAO from notificationDaoProvider at call time and routes it through the static
 * injectNotificationDao, which stores it in the fragment's field. The fragment must be created
 * before injection, as nothing here constructs it.
 */
package io.homeassistant.companion.android.settings.notification;

import dagger.MembersInjector;

import io.homeassistant.companion.android.database.notification.NotificationDao;

import javax.inject.Provider;

public final class NotificationDetailFragment_MembersInjector implements MembersInjector<NotificationDetailFragment> {
  private final Provider<NotificationDao> notificationDaoProvider;

  public NotificationDetailFragment_MembersInjector(
      Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  public static MembersInjector<NotificationDetailFragment> create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationDetailFragment_MembersInjector(notificationDaoProvider);
  }

  @Override
  public void injectMembers(NotificationDetailFragment instance) {
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  public static void injectNotificationDao(NotificationDetailFragment instance,
      NotificationDao notificationDao) {
    // Direct assignment needs the field to be reachable from this package.
    instance.notificationDao = notificationDao;
  }
}
