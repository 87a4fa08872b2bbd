package io.homeassistant.companion.android.websocket;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.notifications.MessagingManager;

public class WebsocketManager {
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface WebsocketManagerEntryPoint {
    IntegrationRepository integrationRepository();

    WebSocketRepository websocketRepository();

    MessagingManager messagingManager();

    UrlRepository urlRepository();

    SettingsDao settingsDao();
  }
}
