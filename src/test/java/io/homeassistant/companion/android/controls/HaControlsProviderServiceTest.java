/*
 * Exercises the controls provider service against a StubServer holding two toggleable entities and
 * one sensor. It checks which entities are offered, how requested controls are published
 * (including an unknown id), and how a toggle action becomes a service call. The new state then
 * arrives on the stream that is still open. Each publisher is read through collect, which turns
 * the reactive stream into a queue polled with a timeout.
 */
package io.homeassistant.companion.android.controls;

import static org.junit.Assert.assertEquals;

import android.service.controls.Control;
import android.service.controls.actions.BooleanAction;
import android.service.controls.actions.ControlAction;

import io.homeassistant.companion.android.RegisteredServer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Flow;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HaControlsProviderServiceTest {
  @Test
  public void theServersTogglesAreOfferedKeptCurrentAndAct() throws Exception {
    StubServer server = RegisteredServer.start();
    server.setState("switch.fan", "off", null);
    server.setState("light.desk", "on", null);
    server.setState("sensor.temperature", "20", null);
    HaControlsProviderService service = Robolectric.buildService(HaControlsProviderService.class).create().get();

    BlockingQueue<Object> offered = collect(service.createPublisherForAllAvailable());
    Set<String> ids = new HashSet<>();
    // Drains controls until the poll times out (null) or yields the "complete" marker or an error.
    // None of those is a Control, so each one ends the loop.
    for (Object next; (next = offered.poll(10, TimeUnit.SECONDS)) instanceof Control; ) {
      ids.add(((Control) next).getControlId());
    }
    // The sensor entity is not offered, so only the switch and the light remain.
    assertEquals(new HashSet<>(Arrays.asList("switch.fan", "light.desk")), ids);

    BlockingQueue<Object> shown = collect(service.createPublisherFor(Arrays.asList("light.gone", "switch.fan")));
    // The test expects controls in the order the ids were requested. The unknown id comes first
    // and is marked as not found.
    Control gone = (Control) shown.poll(10, TimeUnit.SECONDS);
    assertEquals("light.gone", gone.getControlId());
    assertEquals(Control.STATUS_NOT_FOUND, gone.getStatus());
    assertEquals("off", ((Control) shown.poll(10, TimeUnit.SECONDS)).getStatusText().toString());
    BlockingQueue<Integer> responses = new LinkedBlockingQueue<>();
    service.performControlAction("switch.fan", new BooleanAction("switch.fan", true), responses::add);
    // The action's result is handed to the consumer as RESPONSE_OK, and the server records a
    // call_service webhook whose service is turn_on.
    assertEquals(ControlAction.RESPONSE_OK, (int) responses.poll(10, TimeUnit.SECONDS));
    assertEquals("turn_on", server.nextWebhookCall("call_service").getJSONObject("data").getString("service"));
    // After the action, the publisher that is still subscribed emits the switch again with its new
    // state, so the stream stays live after its first items.
    assertEquals("on", ((Control) shown.poll(10, TimeUnit.SECONDS)).getStatusText().toString());
    server.stop();
  }

  /** Subscribes to the publisher: its controls, then "complete" or the error, in a queue. */
  private static BlockingQueue<Object> collect(Flow.Publisher<Control> publisher) {
    BlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    publisher.subscribe(new Flow.Subscriber<Control>() {
      @Override
      public void onSubscribe(Flow.Subscription subscription) {
        // Requesting Long.MAX_VALUE lifts back-pressure, so the publisher may push every item
        // without waiting for further requests.
        subscription.request(Long.MAX_VALUE);
      }

      @Override
      public void onNext(Control control) {
        queue.add(control);
      }

      @Override
      public void onError(Throwable throwable) {
        queue.add(throwable);
      }

      @Override
      public void onComplete() {
        queue.add("complete");
      }
    });
    return queue;
  }
}
