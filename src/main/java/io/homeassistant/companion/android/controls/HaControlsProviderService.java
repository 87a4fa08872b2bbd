/*
 * Answers the system's device-controls requests through a publisher helper that runs each piece of
 * work on a new thread. Listing all controls fetches every entity once and then completes. Showing
 * chosen controls subscribes to websocket state changes, sends each entity's current state and
 * never completes, so updates keep flowing until the subscription is cancelled. Toggling a control
 * calls the entity's domain service on its own thread and reports success or failure to the
 * system's consumer.
 */
package io.homeassistant.companion.android.controls;

import android.app.PendingIntent;
import android.content.Intent;
import android.service.controls.Control;
import android.service.controls.DeviceTypes;
import android.service.controls.actions.BooleanAction;
import android.service.controls.actions.ControlAction;
import android.service.controls.templates.ControlButton;
import android.service.controls.templates.ToggleTemplate;
import android.util.Log;

import io.homeassistant.companion.android.common.data.integration.Entity;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;
import io.homeassistant.companion.android.webview.WebViewActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Flow;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Offers the server's switches and lights as device controls (toggles), keeps the shown ones
 * current through the websocket's state changes and turns them on or off through the server.
 */
public class HaControlsProviderService extends Hilt_HaControlsProviderService {
  private static final String TAG = "HaControlsProvider";

  /**
   * Set by Hilt in onCreate, before any publisher or action method runs.
   */
  @Inject
  public IntegrationRepository integrationRepository;

  @Inject
  public WebSocketRepository webSocketRepository;

  @Override
  public Flow.Publisher<Control> createPublisherForAllAvailable() {
    return publisher(true, next -> {
      for (Entity entity : integrationRepository.getEntities()) {
        if (isToggle(entity)) {
          // Stateless controls are enough for the listing, which needs only id, title and device
          // type, not the current state.
          next.accept(new Control.StatelessBuilder(entity.entityId, appIntent())
              .setTitle(entity.getFriendlyName()).setDeviceType(deviceType(entity)).build());
        }
      }
    });
  }

  @Override
  public Flow.Publisher<Control> createPublisherFor(List<String> controlIds) {
    return publisher(false, next -> {
      // Subscribing before fetching means a change made while the current states load still
      // arrives. The returned flag is ignored, so without a socket the controls get their fetched
      // states but no updates.
      webSocketRepository.subscribeToStateChanges(data -> {
        JSONObject newState = data.optJSONObject("new_state");
        // Events for entities that are not shown, or that have no new_state, are skipped.
        if (newState != null && controlIds.contains(data.optString("entity_id"))) {
          next.accept(control(new Entity(newState)));
        }
      });
      for (String entityId : controlIds) {
        try {
          next.accept(control(integrationRepository.getEntity(entityId)));
        } catch (FileNotFoundException e) {
          // The server no longer has this entity: shown as not found, the others still are.
          next.accept(new Control.StatefulBuilder(entityId, appIntent())
              .setStatus(Control.STATUS_NOT_FOUND).build());
        }
      }
    });
  }

  @Override
  public void performControlAction(String controlId, ControlAction action, Consumer<Integer> consumer) {
    // Example: switching on the toggle for light.kitchen calls turn_on in the domain light, with
    // entity_id set to light.kitchen.
    String service = ((BooleanAction) action).getNewState() ? "turn_on" : "turn_off";
    // The server call blocks, so it runs on a fresh thread and answers the consumer from there.
    new Thread(() -> {
      try {
        integrationRepository.callService(controlId.substring(0, controlId.indexOf('.')), service,
            Collections.singletonMap("entity_id", controlId));
        consumer.accept(ControlAction.RESPONSE_OK);
      } catch (IOException e) {
        Log.e(TAG, "Unable to perform the action of " + controlId, e);
        consumer.accept(ControlAction.RESPONSE_FAIL);
      }
    }).start();
  }

  private static boolean isToggle(Entity entity) {
    return entity.getDomain().equals("switch") || entity.getDomain().equals("light");
  }

  private static int deviceType(Entity entity) {
    return entity.getDomain().equals("light") ? DeviceTypes.TYPE_LIGHT : DeviceTypes.TYPE_SWITCH;
  }

  private Control control(Entity entity) {
    // Any state other than on, such as off or unavailable, shows the toggle as off, with the raw
    // state as the status text.
    boolean on = entity.state.equals("on");
    return new Control.StatefulBuilder(entity.entityId, appIntent())
        .setTitle(entity.getFriendlyName()).setDeviceType(deviceType(entity))
        .setStatus(Control.STATUS_OK).setStatusText(entity.state)
        .setControlTemplate(new ToggleTemplate(entity.entityId, new ControlButton(on, entity.state)))
        .build();
  }

  /** What a long press on a control opens: the server's web UI. */
  private PendingIntent appIntent() {
    // Request code 0 and the same intent give every control the same PendingIntent.
    return PendingIntent.getActivity(this, 0, new Intent(this, WebViewActivity.class),
        PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * A publisher whose subscription runs the work off the main thread, passing on its controls until
   * cancelled; it completes after the work when {@code complete}, and failures end it with an error.
   */
  private static Flow.Publisher<Control> publisher(boolean complete, Work work) {
    return subscriber -> {
      AtomicBoolean cancelled = new AtomicBoolean();
      subscriber.onSubscribe(new Flow.Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
          cancelled.set(true);
        }
      });
      new Thread(() -> {
        try {
          // After cancel, further controls are dropped, but the work itself keeps running.
          work.run(control -> {
            if (!cancelled.get()) {
              subscriber.onNext(control);
            }
          });
          if (complete) {
            subscriber.onComplete();
          }
        } catch (IOException e) {
          // Any IOException, such as a failed entity listing, ends the publisher with that error.
          subscriber.onError(e);
        }
      }).start();
    };
  }

  private interface Work {
    void run(Consumer<Control> next) throws IOException;
  }
}
