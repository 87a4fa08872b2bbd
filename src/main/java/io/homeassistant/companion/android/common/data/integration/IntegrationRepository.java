package io.homeassistant.companion.android.common.data.integration;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This device's registration at the server and what it asks of the server. Every call blocks on
 * the network: callers run it off the main thread.
 */
public interface IntegrationRepository {
  void registerDevice(String deviceName, String pushToken) throws IOException;

  boolean isRegistered();

  /** Sends a new push token to the server. */
  void updateRegistration(String pushToken) throws IOException;

  String getWebhookId();

  List<Entity> getEntities() throws IOException;

  /** The entity's state; a {@link java.io.FileNotFoundException} when the server has no such entity. */
  Entity getEntity(String entityId) throws IOException;

  /** The server's services as "domain.service". */
  List<String> getServices() throws IOException;

  void callService(String domain, String service, Map<String, Object> serviceData) throws IOException;

  String renderTemplate(String template) throws IOException;

  void fireEvent(String eventType, Map<String, Object> eventData) throws IOException;

  void scanTag(String tagId) throws IOException;

  void registerSensor(JSONObject sensor) throws IOException;

  void updateSensors(JSONArray sensors) throws IOException;

  void updateLocation(double latitude, double longitude, float accuracy) throws IOException;
}
