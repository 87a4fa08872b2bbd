/*
 * Sends text to ShareActivity as ACTION_SEND intents and checks what reaches the server started
 * through RegisteredServer. A share with text and a subject is fired as a "mobile_app.share" event
 * through the "fire_event" webhook. Styled text arrives as plain text. A share without text closes
 * the activity with the share_failed toast.
 */
package io.homeassistant.companion.android.share;

import static io.homeassistant.companion.android.RegisteredServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.SpannableString;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
  @Test
  public void sharedTextReachesTheServer() throws Exception {
    StubServer server = RegisteredServer.start();
    ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, new Intent(Intent.ACTION_SEND)
        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "milk").putExtra(Intent.EXTRA_SUBJECT, "list"))
        .setup().get();
    // nextWebhookCall returns the body of the next "fire_event" call; its "data" object holds
    // event_type and event_data.
    JSONObject data = server.nextWebhookCall("fire_event").getJSONObject("data");
    assertEquals("mobile_app.share", data.getString("event_type"));
    assertEquals("milk", data.getJSONObject("event_data").getString("text"));
    assertEquals("list", data.getJSONObject("event_data").getString("subject"));
    // After sending, the activity finishes itself; await waits for that before the server is
    // stopped.
    await(activity::isFinishing);
    server.stop();
  }

  @Test
  public void styledSharedTextReachesTheServer() throws Exception {
    StubServer server = RegisteredServer.start();
    Robolectric.buildActivity(ShareActivity.class, new Intent(Intent.ACTION_SEND)
        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, new SpannableString("milk"))).setup();
    JSONObject data = server.nextWebhookCall("fire_event").getJSONObject("data");
    assertEquals("milk", data.getJSONObject("event_data").getString("text"));
    server.stop();
  }

  @Test
  public void anEmptyShareIsRefused() {
    // The intent has no EXTRA_TEXT, and this test starts no server.
    ShareActivity activity = Robolectric.buildActivity(ShareActivity.class,
        new Intent(Intent.ACTION_SEND).setType("text/plain")).setup().get();
    assertTrue(activity.isFinishing());
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.share_failed),
        ShadowToast.getTextOfLatestToast());
  }
}
