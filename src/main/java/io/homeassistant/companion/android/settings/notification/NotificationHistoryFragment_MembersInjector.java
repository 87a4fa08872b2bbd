/*
 * Supplies a NotificationDao to an existing NotificationHistoryFragment: injectMembers pulls the
 * DAO from the provider when called and passes it to the static injectNotificationDao, which sets
 * the fragment's field. Calling injectMembers again overwrites the field with whatever the
 * provider returns at that time.
 */
package io.homeassistant.companion.android.settings.notification;

import dagger.MembersInjector;

import io.homeassistant.companion.android.database.notification.NotificationDao;

import javax.inject.Provider;

public final class NotificationHistoryFragment_MembersInjector implements MembersInjector<NotificationHistoryFragment> {
  private final Provider<NotificationDao> notificationDaoProvider;

  public NotificationHistoryFragment_MembersInjector(
      Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  public static MembersInjector<NotificationHistoryFragment> create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationHistoryFragment_MembersInjector(notificationDaoProvider);
  }

  @Override
  public void injectMembers(NotificationHistoryFragment instance) {
    injectNotificationDao(instance, notificationDaoProvider.get());
  }

  /**
   * The static form lets callers inject a DAO they already hold, bypassing the provider.
   */
  public static void injectNotificationDao(NotificationHistoryFragment instance,
      NotificationDao notificationDao) {
    instance.notificationDao = notificationDao;
  }
}
