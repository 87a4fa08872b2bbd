package io.homeassistant.companion.android.notifications;

import android.content.Context;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;

import java.util.Map;

import javax.inject.Inject;

public class MessagingManager {
  private final Context context;

  private final IntegrationRepository integrationUseCase;

  private final UrlRepository urlUseCase;

  private final AuthenticationRepository authenticationUseCase;

  private final NotificationDao notificationDao;

  private final SensorDao sensorDao;

  private final SettingsDao settingsDao;

  @Inject
  public MessagingManager(Context context, IntegrationRepository integrationUseCase,
      UrlRepository urlUseCase, AuthenticationRepository authenticationUseCase,
      NotificationDao notificationDao, SensorDao sensorDao, SettingsDao settingsDao) {
    this.context = context;
    this.integrationUseCase = integrationUseCase;
    this.urlUseCase = urlUseCase;
    this.authenticationUseCase = authenticationUseCase;
    this.notificationDao = notificationDao;
    this.sensorDao = sensorDao;
    this.settingsDao = settingsDao;
  }

  /** A pushed message and where it came from; stub until the notifications job fills it in. */
  public void handleMessage(Map<String, String> data, String source) {
  }
}
