/*
 * Constructs MessagingManager objects for Dagger from seven dependencies: a Context, the
 * integration, URL and authentication repositories, and the notification, sensor and settings
 * DAOs. get resolves every Provider and passes the results, in a fixed order, to newInstance,
 * which calls the MessagingManager constructor. create and the constructor only store the
 * Providers, so no dependency is resolved until get runs.
 */
package io.homeassistant.companion.android.notifications;

import android.content.Context;

import dagger.internal.Factory;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;

import javax.inject.Provider;

/**
 * Every Provider is read on each get call, so this factory never caches a MessagingManager itself.
 */
public final class MessagingManager_Factory implements Factory<MessagingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IntegrationRepository> integrationUseCaseProvider;

  private final Provider<UrlRepository> urlUseCaseProvider;

  private final Provider<AuthenticationRepository> authenticationUseCaseProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<SensorDao> sensorDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public MessagingManager_Factory(Provider<Context> contextProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<SensorDao> sensorDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.integrationUseCaseProvider = integrationUseCaseProvider;
    this.urlUseCaseProvider = urlUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.sensorDaoProvider = sensorDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public MessagingManager get() {
    // Arguments are resolved left to right: context, integration, URL, authentication,
    // notification DAO, sensor DAO, then settings DAO. If a later Provider throws, the earlier
    // ones have already been resolved, but no MessagingManager is built.
    return newInstance(contextProvider.get(), integrationUseCaseProvider.get(), urlUseCaseProvider.get(), authenticationUseCaseProvider.get(), notificationDaoProvider.get(), sensorDaoProvider.get(), settingsDaoProvider.get());
  }

  public static MessagingManager_Factory create(Provider<Context> contextProvider,
      Provider<IntegrationRepository> integrationUseCaseProvider,
      Provider<UrlRepository> urlUseCaseProvider,
      Provider<AuthenticationRepository> authenticationUseCaseProvider,
      Provider<NotificationDao> notificationDaoProvider, Provider<SensorDao> sensorDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new MessagingManager_Factory(contextProvider, integrationUseCaseProvider, urlUseCaseProvider, authenticationUseCaseProvider, notificationDaoProvider, sensorDaoProvider, settingsDaoProvider);
  }

  /**
   * Public and static, so a MessagingManager can be built from values that are already resolved.
   * The parameter order must match the MessagingManager constructor's exactly. Because all seven
   * types differ, a swapped argument fails to compile rather than passing the wrong value.
   */
  public static MessagingManager newInstance(Context context,
      IntegrationRepository integrationUseCase, UrlRepository urlUseCase,
      AuthenticationRepository authenticationUseCase, NotificationDao notificationDao,
      SensorDao sensorDao, SettingsDao settingsDao) {
    return new MessagingManager(context, integrationUseCase, urlUseCase, authenticationUseCase, notificationDao, sensorDao, settingsDao);
  }
}
