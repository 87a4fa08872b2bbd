/*
 * Implements the device's side of the mobile-app API with two kinds of request. Registration and
 * reads of states and services go to REST paths through IntegrationService with a bearer token
 * from AuthenticationRepository. Every other call posts a typed message to the webhook whose id
 * registerDevice stored, without a token. The webhook id and the device name live in the injected
 * LocalStorage, so registerDevice must succeed before updateRegistration or any webhook call. JSON
 * errors are rethrown as IOException so callers see one failure type.
 */
package io.homeassistant.companion.android.common.data.integration.impl;

import io.homeassistant.companion.android.common.BuildConfig;
import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntegrationRepositoryImpl implements IntegrationRepository {
  private static final String WEBHOOK_ID = "webhook_id";

  /**
   * Stored at registration so updateRegistration can resend the same name.
   */
  private static final String DEVICE_NAME = "device_name";

  private final IntegrationService integrationService;

  private final AuthenticationRepository authenticationRepository;

  private final LocalStorage localStorage;

  /**
   * Device facts fixed at construction; manufacturer, model and osVersion go into every
   * registration payload.
   */
  private final String manufacturer;

  private final String model;

  private final String osVersion;

  private final String deviceId;

  @Inject
  public IntegrationRepositoryImpl(IntegrationService integrationService,
      AuthenticationRepository authenticationRepository, UrlRepository urlRepository,
      WebSocketRepository webSocketRepository, LocalStorage localStorage, String manufacturer,
      String model, String osVersion, String deviceId) {
    this.integrationService = integrationService;
    this.authenticationRepository = authenticationRepository;
    this.localStorage = localStorage;
    this.manufacturer = manufacturer;
    this.model = model;
    this.osVersion = osVersion;
    this.deviceId = deviceId;
  }

  @Override
  public void registerDevice(String deviceName, String pushToken) throws IOException {
    JSONObject request = registration(deviceName, pushToken);
    try {
      // Only the first registration carries these fields; updateRegistration sends the shared
      // payload without them.
      request.put("device_id", deviceId).put("os_name", "Android").put("supports_encryption", false);
      JSONObject response = new JSONObject(integrationService.post("api/mobile_app/registrations",
          authenticationRepository.buildBearerToken(), request.toString()));
      // getString throws when the answer has no webhook_id. Nothing is stored in that case, and
      // the device stays unregistered.
      localStorage.putString(WEBHOOK_ID, response.getString(WEBHOOK_ID));
      localStorage.putString(DEVICE_NAME, deviceName);
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  @Override
  public boolean isRegistered() {
    // Registration state is simply whether a webhook id is stored.
    return getWebhookId() != null;
  }

  @Override
  public void updateRegistration(String pushToken) throws IOException {
    webhook("update_registration", registration(localStorage.getString(DEVICE_NAME), pushToken));
  }

  @Override
  public String getWebhookId() {
    return localStorage.getString(WEBHOOK_ID);
  }

  @Override
  public List<Entity> getEntities() throws IOException {
    try {
      // api/states answers an array of state objects, and each becomes an Entity.
      JSONArray states = new JSONArray(integrationService.get("api/states",
          authenticationRepository.buildBearerToken()));
      List<Entity> entities = new ArrayList<>();
      for (int i = 0; i < states.length(); i++) {
        entities.add(new Entity(states.getJSONObject(i)));
      }
      return entities;
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  @Override
  public Entity getEntity(String entityId) throws IOException {
    try {
      return new Entity(new JSONObject(integrationService.get("api/states/" + entityId,
          authenticationRepository.buildBearerToken())));
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  @Override
  public List<String> getServices() throws IOException {
    try {
      // Each element names a domain and an object of services, and each service key is joined with
      // its domain: domain light with keys turn_on and toggle gives light.turn_on and
      // light.toggle.
      JSONArray domains = new JSONArray(integrationService.get("api/services",
          authenticationRepository.buildBearerToken()));
      List<String> services = new ArrayList<>();
      for (int i = 0; i < domains.length(); i++) {
        JSONObject domain = domains.getJSONObject(i);
        for (Iterator<String> it = domain.getJSONObject("services").keys(); it.hasNext(); ) {
          services.add(domain.getString("domain") + "." + it.next());
        }
      }
      return services;
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  @Override
  public void callService(String domain, String service, Map<String, Object> serviceData)
      throws IOException {
    // serviceData becomes the nested service_data object; the webhook's answer is ignored.
    webhook("call_service", json("domain", domain, "service", service,
        "service_data", new JSONObject(serviceData)));
  }

  @Override
  public String renderTemplate(String template) throws IOException {
    // Sends data {template: {template: text}} and reads the rendered text from the answer's
    // template key; an answer without that key gives an empty string.
    return webhook("render_template", json("template", json("template", template))).optString("template");
  }

  @Override
  public void fireEvent(String eventType, Map<String, Object> eventData) throws IOException {
    webhook("fire_event", json("event_type", eventType, "event_data", new JSONObject(eventData)));
  }

  @Override
  public void scanTag(String tagId) throws IOException {
    webhook("scan_tag", json("tag_id", tagId));
  }

  @Override
  public void registerSensor(JSONObject sensor) throws IOException {
    webhook("register_sensor", sensor);
  }

  @Override
  public void updateSensors(JSONArray sensors) throws IOException {
    webhook("update_sensor_states", sensors);
  }

  @Override
  public void updateLocation(double latitude, double longitude, float accuracy) throws IOException {
    // gps is a two-element array with latitude first.
    webhook("update_location", json("gps", new JSONArray(Arrays.asList(latitude, longitude)),
        "gps_accuracy", accuracy));
  }

  private JSONObject registration(String deviceName, String pushToken) throws IOException {
    // app_data carries push_token and push_url only when a token is given; otherwise it is an
    // empty object.
    return json("app_version", BuildConfig.VERSION_NAME, "device_name", deviceName,
        "manufacturer", manufacturer, "model", model, "os_version", osVersion,
        "app_data", pushToken == null ? new JSONObject()
            : json("push_token", pushToken, "push_url", BuildConfig.PUSH_URL));
  }

  /**
   * Takes alternating keys and values: keys must be Strings, and an odd argument count throws
   * ArrayIndexOutOfBoundsException on the last pair.
   */
  private static JSONObject json(Object... keysAndValues) throws IOException {
    try {
      JSONObject json = new JSONObject();
      for (int i = 0; i < keysAndValues.length; i += 2) {
        json.put((String) keysAndValues[i], keysAndValues[i + 1]);
      }
      return json;
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  /** POSTs {"type": type, "data": data} to this device's webhook; the answer, or {} when it has none. */
  private JSONObject webhook(String type, Object data) throws IOException {
    // Checked before any network call, so an unregistered device fails at once with IOException.
    String webhookId = getWebhookId();
    if (webhookId == null) {
      throw new IOException("This device is not registered");
    }
    // No bearer token is passed here, unlike the REST calls; the webhook id in the path addresses
    // this device.
    String answer = integrationService.post("api/webhook/" + webhookId, null,
        json("type", type, "data", data).toString());
    try {
      // An empty answer, or one that does not start with {, becomes {}; text that starts with {
      // but does not parse becomes an IOException.
      return answer.trim().startsWith("{") ? new JSONObject(answer) : new JSONObject();
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }
}
