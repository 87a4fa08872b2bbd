/*
 * Reads one state object into fields, tolerating missing keys: absent strings become empty and
 * absent attributes become an empty object.
 */
package io.homeassistant.companion.android.common.data.integration;

import org.json.JSONObject;

/** One of the server's entities: its id, state and attributes. */
public class Entity {
  public final String entityId;

  public final String state;

  public final JSONObject attributes;

  public Entity(JSONObject json) {
    entityId = json.optString("entity_id");
    state = json.optString("state");
    JSONObject attrs = json.optJSONObject("attributes");
    attributes = attrs == null ? new JSONObject() : attrs;
  }

  public String getDomain() {
    // Returns the text before the first dot; an id without a dot, such as sun, gives "" because
    // indexOf's -1 is clamped to 0.
    return entityId.substring(0, Math.max(0, entityId.indexOf('.')));
  }

  public String getFriendlyName() {
    return attributes.optString("friendly_name", entityId);
  }
}
