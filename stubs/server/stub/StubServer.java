/*
 * Runs a home-automation server in memory on a local port: sign-in codes become refresh and access
 * tokens, a bearer token unlocks the REST routes, registrations and tokens gate the webhook, and
 * every state change made through setState or a service call is sent to sockets subscribed to
 * state_changed. All state lives in the maps below for as long as the instance runs.
 */
package stub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the home-automation server the app connects to (another program, not rebuilt
 * here): a small working server on 127.0.0.1, on okhttp's MockWebServer, that keeps its own state.
 * It signs users in (authorize page, login form, OAuth2 codes and tokens), registers devices,
 * serves entity states, services and camera images, runs webhook calls (service calls change
 * states, templates are rendered from the states) and speaks the websocket API (auth,
 * state_changed events, pushed notifications). Tests and the README's run instructions start it.
 */
public class StubServer extends Dispatcher {
  private final MockWebServer server = new MockWebServer();

  private final Map<String, String> users = new ConcurrentHashMap<>();

  private final Map<String, String> codes = new ConcurrentHashMap<>();

  private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

  private final Map<String, String> accessTokens = new ConcurrentHashMap<>();

  private final Map<String, JSONObject> registrations = new ConcurrentHashMap<>();

  private final Map<String, JSONObject> states = new ConcurrentHashMap<>();

  private final Map<String, JSONObject> sensors = new ConcurrentHashMap<>();

  private final List<Socket> sockets = new CopyOnWriteArrayList<>();

  /** Every webhook call received: {"type": ..., "data": ..., "webhook_id": ...}. */
  public final BlockingQueue<JSONObject> webhookCalls = new LinkedBlockingQueue<>();

  public StubServer start() throws IOException {
    server.setDispatcher(this);
    server.start(InetAddress.getByName("127.0.0.1"), 0);
    return this;
  }

  public void stop() throws IOException {
    server.shutdown();
  }

  /** The address a user types, e.g. http://127.0.0.1:4567. */
  public String url() {
    String url = server.url("/").toString();
    return url.substring(0, url.length() - 1);
  }

  public StubServer addUser(String username, String password) {
    users.put(username, password);
    return this;
  }

  /** Sets an entity's state (and attributes) and tells subscribed sockets. */
  public void setState(String entityId, String state, JSONObject attributes) {
    try {
      JSONObject attrs = attributes == null ? new JSONObject() : attributes;
      if (entityId.startsWith("camera.") && !attrs.has("access_token")) {
        // As the server does, a camera names its picture, fetched with the camera's own token.
        String token = UUID.randomUUID().toString();
        attrs.put("access_token", token)
            .put("entity_picture", "/api/camera_proxy/" + entityId + "?token=" + token);
      }
      JSONObject newState = new JSONObject().put("entity_id", entityId).put("state", state)
          .put("attributes", attrs);
      JSONObject oldState = states.put(entityId, newState);
      JSONObject data = new JSONObject().put("entity_id", entityId).put("new_state", newState)
          .put("old_state", oldState == null ? JSONObject.NULL : oldState);
      for (Socket socket : sockets) {
        socket.event("state_changed", new JSONObject().put("event_type", "state_changed").put("data", data));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  public JSONObject getState(String entityId) {
    return states.get(entityId);
  }

  /** The registration a device sent, by its webhook id. */
  public JSONObject registration(String webhookId) {
    return registrations.get(webhookId);
  }

  public List<String> webhookIds() {
    return new ArrayList<>(registrations.keySet());
  }

  /** The sensor a device registered, with its latest state. */
  public JSONObject sensor(String uniqueId) {
    return sensors.get(uniqueId);
  }

  /** Pushes a notification to the sockets subscribed for this webhook; how many got it. */
  public int pushNotification(String webhookId, JSONObject notification) {
    int sent = 0;
    for (Socket socket : sockets) {
      sent += socket.push(webhookId, notification) ? 1 : 0;
    }
    return sent;
  }

  public int openSockets() {
    return sockets.size();
  }

  /** Closes every open socket, as a restarting server does. */
  public void dropSockets() {
    for (Socket socket : sockets) {
      sockets.remove(socket);
      socket.webSocket.close(1001, "going away");
    }
  }

  /** The next webhook call of this type, waiting up to 10 s; null when none came. */
  public JSONObject nextWebhookCall(String type) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    for (JSONObject call; (call = webhookCalls.poll(end - System.currentTimeMillis(),
        TimeUnit.MILLISECONDS)) != null; ) {
      if (type.equals(call.optString("type"))) {
        return call;
      }
    }
    return null;
  }

  /** What a browser gets when it posts the sign-in form: the redirect with the code, or null. */
  public String signIn(String username, String password, String redirectUri) {
    if (!password.equals(users.get(username))) {
      return null;
    }
    String code = UUID.randomUUID().toString();
    codes.put(code, username);
    return redirectUri + "?code=" + code;
  }

  @Override
  public MockResponse dispatch(RecordedRequest request) {
    try {
      return handle(request);
    } catch (JSONException e) {
      return new MockResponse().setResponseCode(400).setBody(e.toString());
    }
  }

  private MockResponse handle(RecordedRequest request) throws JSONException {
    HttpUrl url = request.getRequestUrl();
    String path = url.encodedPath();
    String method = request.getMethod();
    if (path.equals("/api/websocket")) {
      return new MockResponse().withWebSocketUpgrade(new Socket());
    }
    if (path.equals("/auth/authorize")) {
      // A plain HTML form posted to /auth/login signs the user in here, whereas the real server's
      // sign-in page drives a login-flow API instead of taking a form post.
      return html("<form method=\"post\" action=\"/auth/login\">"
          + "<input name=\"username\"><input name=\"password\" type=\"password\">"
          + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + url.queryParameter("redirect_uri")
          + "\"><button>Sign in</button></form>");
    }
    if (path.equals("/auth/login") && method.equals("POST")) {
      Map<String, String> form = form(request);
      String location = signIn(form.getOrDefault("username", ""), form.getOrDefault("password", ""),
          form.get("redirect_uri"));
      return location == null ? html("Invalid username or password")
          : new MockResponse().setResponseCode(302).setHeader("Location", location);
    }
    if (path.equals("/auth/token") && method.equals("POST")) {
      return token(form(request));
    }
    if (path.startsWith("/api/webhook/")) {
      return webhook(path.substring("/api/webhook/".length()),
          new JSONObject(request.getBody().readUtf8()));
    }
    if (path.startsWith("/api/camera_proxy/")) {
      return cameraImage(states.get(path.substring("/api/camera_proxy/".length())),
          url.queryParameter("token"));
    }
    String authorization = request.getHeader("Authorization");
    // An access token is accepted for as long as the server runs, even though the token response
    // gives expires_in 1800; the real server rejects an access token once it has expired.
    if (authorization == null || !accessTokens.containsKey(authorization.replace("Bearer ", ""))) {
      return new MockResponse().setResponseCode(401);
    }
    if (path.equals("/api/mobile_app/registrations") && method.equals("POST")) {
      String webhookId = UUID.randomUUID().toString().replace("-", "");
      registrations.put(webhookId, new JSONObject(request.getBody().readUtf8()));
      return json(new JSONObject().put("webhook_id", webhookId).put("secret", JSONObject.NULL)
          .put("cloudhook_url", JSONObject.NULL).put("remote_ui_url", JSONObject.NULL));
    }
    if (path.equals("/api/states")) {
      return json(new JSONArray(states.values()));
    }
    if (path.startsWith("/api/states/")) {
      JSONObject state = states.get(path.substring("/api/states/".length()));
      return state == null ? new MockResponse().setResponseCode(404) : json(state);
    }
    if (path.equals("/api/services")) {
      // Each domain that has at least one entity is offered only turn_on, turn_off and toggle,
      // unlike the real server, which lists the services its integrations actually register for
      // each domain.
      Map<String, JSONObject> domains = new java.util.TreeMap<>();
      for (String entityId : states.keySet()) {
        String domain = entityId.substring(0, entityId.indexOf('.'));
        domains.put(domain, new JSONObject().put("turn_on", new JSONObject())
            .put("turn_off", new JSONObject()).put("toggle", new JSONObject()));
      }
      JSONArray services = new JSONArray();
      for (Map.Entry<String, JSONObject> e : domains.entrySet()) {
        services.put(new JSONObject().put("domain", e.getKey()).put("services", e.getValue()));
      }
      return json(services);
    }
    return new MockResponse().setResponseCode(404);
  }

  /** A camera's image for its token: an 8x6 PNG in a colour made from the camera's state. */
  private static MockResponse cameraImage(JSONObject camera, String token) {
    if (camera == null || token == null
        || !token.equals(camera.optJSONObject("attributes").optString("access_token"))) {
      return new MockResponse().setResponseCode(401);
    }
    BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 8; x++) {
      for (int y = 0; y < 6; y++) {
        image.setRGB(x, y, imageColor(camera.optString("state")));
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    try {
      ImageIO.write(image, "png", png);
    } catch (IOException e) {
      return new MockResponse().setResponseCode(500);
    }
    return new MockResponse().setHeader("Content-Type", "image/png")
        .setBody(new Buffer().write(png.toByteArray()));
  }

  /** The colour of a camera's image in this state. */
  public static int imageColor(String state) {
    return state.hashCode() & 0xFFFFFF;
  }

  private MockResponse token(Map<String, String> form) throws JSONException {
    String user;
    String refreshToken;
    if ("authorization_code".equals(form.get("grant_type"))) {
      user = codes.remove(form.getOrDefault("code", ""));
      refreshToken = UUID.randomUUID().toString();
      if (user != null) {
        refreshTokens.put(refreshToken, user);
      }
    } else {
      refreshToken = null;
      user = refreshTokens.get(form.getOrDefault("refresh_token", ""));
    }
    if (user == null) {
      return new MockResponse().setResponseCode(400)
          .setBody(new JSONObject().put("error", "invalid_grant").toString());
    }
    String accessToken = UUID.randomUUID().toString();
    accessTokens.put(accessToken, user);
    JSONObject token = new JSONObject().put("access_token", accessToken)
        .put("expires_in", 1800).put("token_type", "Bearer");
    if (refreshToken != null) {
      token.put("refresh_token", refreshToken);
    }
    return json(token);
  }

  private MockResponse webhook(String webhookId, JSONObject call) throws JSONException {
    if (!registrations.containsKey(webhookId)) {
      return new MockResponse().setResponseCode(410);
    }
    webhookCalls.add(new JSONObject(call.toString()).put("webhook_id", webhookId));
    String type = call.optString("type");
    Object data = call.opt("data");
    switch (type) {
      case "call_service":
        callService((JSONObject) data);
        return json(new JSONObject());
      case "render_template":
        JSONObject templates = (JSONObject) data;
        JSONObject rendered = new JSONObject();
        for (java.util.Iterator<String> it = templates.keys(); it.hasNext(); ) {
          String key = it.next();
          rendered.put(key, render(templates.getJSONObject(key).optString("template")));
        }
        return json(rendered);
      case "register_sensor":
        sensors.put(((JSONObject) data).getString("unique_id"), (JSONObject) data);
        return json(new JSONObject().put("success", true));
      case "update_sensor_states":
        JSONArray updates = (JSONArray) data;
        JSONObject result = new JSONObject();
        for (int i = 0; i < updates.length(); i++) {
          JSONObject update = updates.getJSONObject(i);
          JSONObject sensor = sensors.get(update.optString("unique_id"));
          if (sensor != null) {
            sensor.put("state", update.opt("state"));
          }
          result.put(update.optString("unique_id"), new JSONObject().put("success", sensor != null));
        }
        return json(result);
      case "update_registration":
        registrations.get(webhookId).put("app_data", ((JSONObject) data).opt("app_data"));
        return json(registrations.get(webhookId));
      default:
        return json(new JSONObject());
    }
  }

  /** turn_on, turn_off and toggle change the state of the entities named in the service data. */
  private void callService(JSONObject data) throws JSONException {
    String service = data.optString("service");
    Object ids = data.optJSONObject("service_data") == null ? null
        : data.getJSONObject("service_data").opt("entity_id");
    List<String> entityIds = new ArrayList<>();
    if (ids instanceof String) {
      entityIds.add((String) ids);
    } else if (ids instanceof JSONArray) {
      for (int i = 0; i < ((JSONArray) ids).length(); i++) {
        entityIds.add(((JSONArray) ids).getString(i));
      }
    }
    for (String entityId : entityIds) {
      JSONObject state = states.get(entityId);
      if (state == null) {
        continue;
      }
      String current = state.optString("state");
      String next = service.equals("turn_on") ? "on" : service.equals("turn_off") ? "off"
          : service.equals("toggle") ? (current.equals("on") ? "off" : "on") : current;
      if (!next.equals(current)) {
        setState(entityId, next, state.optJSONObject("attributes"));
      }
    }
  }

  /** Replaces each {{ states('entity_id') }} with the entity's state. */
  private String render(String template) {
    // Only states('entity_id') expressions are replaced, and any other template text comes back as
    // written; the real server renders the whole template with Jinja2.
    Matcher m = Pattern.compile("\\{\\{\\s*states\\('([^']+)'\\)\\s*\\}\\}").matcher(template);
    StringBuffer out = new StringBuffer();
    while (m.find()) {
      JSONObject state = states.get(m.group(1));
      m.appendReplacement(out, Matcher.quoteReplacement(state == null ? "unknown" : state.optString("state")));
    }
    return m.appendTail(out).toString();
  }

  private static Map<String, String> form(RecordedRequest request) {
    HttpUrl parsed = HttpUrl.get("http://x/?" + request.getBody().readUtf8());
    Map<String, String> form = new java.util.HashMap<>();
    for (String name : parsed.queryParameterNames()) {
      form.put(name, parsed.queryParameter(name));
    }
    return form;
  }

  private static MockResponse json(Object json) {
    return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString());
  }

  private static MockResponse html(String body) {
    return new MockResponse().setHeader("Content-Type", "text/html").setBody("<html><body>" + body + "</body></html>");
  }

  /** One websocket client: signed in with an access token, with its subscriptions. */
  private class Socket extends WebSocketListener {
    private WebSocket webSocket;

    private boolean authenticated;

    private final Map<Integer, String> notificationSubscriptions = new ConcurrentHashMap<>();

    private final List<Integer> stateSubscriptions = new CopyOnWriteArrayList<>();

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
      this.webSocket = webSocket;
      webSocket.send("{\"type\":\"auth_required\"}");
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
      try {
        JSONObject message = new JSONObject(text);
        String type = message.optString("type");
        int id = message.optInt("id");
        if (type.equals("auth")) {
          authenticated = accessTokens.containsKey(message.optString("access_token"));
          webSocket.send(new JSONObject().put("type", authenticated ? "auth_ok" : "auth_invalid").toString());
          if (authenticated) {
            sockets.add(this);
          } else {
            webSocket.close(1000, null);
          }
          return;
        }
        if (!authenticated) {
          return;
        }
        // Only state_changed subscriptions are recorded; a subscription to any other event type
        // still gets a success result but never receives events, while the real server delivers
        // the events of any type subscribed to.
        if (type.equals("subscribe_events") && "state_changed".equals(message.optString("event_type"))) {
          stateSubscriptions.add(id);
        } else if (type.equals("mobile_app/push_notification_channel")) {
          notificationSubscriptions.put(id, message.optString("webhook_id"));
        }
        // Every command from a signed-in socket is answered with success, including commands this
        // server does not handle, whereas the real server answers an unknown command with an error
        // result.
        webSocket.send(new JSONObject().put("id", id).put("type", "result").put("success", true).toString());
      } catch (JSONException e) {
        webSocket.close(1002, e.getMessage());
      }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
      sockets.remove(this);
      webSocket.close(code, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
      sockets.remove(this);
    }

    void event(String eventType, JSONObject event) throws JSONException {
      for (int id : stateSubscriptions) {
        webSocket.send(new JSONObject().put("id", id).put("type", "event").put("event", event).toString());
      }
    }

    boolean push(String webhookId, JSONObject notification) {
      boolean sent = false;
      for (Map.Entry<Integer, String> e : notificationSubscriptions.entrySet()) {
        if (e.getValue().equals(webhookId)) {
          try {
            sent |= webSocket.send(new JSONObject().put("id", e.getKey()).put("type", "event")
                .put("event", notification).toString());
          } catch (JSONException ex) {
            throw new IllegalStateException(ex);
          }
        }
      }
      return sent;
    }
  }
}
