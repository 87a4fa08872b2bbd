/*
 * Drives quick-settings tiles end to end. The first test enters a label and an entity in
 * ManageTilesFragment; a fresh TileExtensions service must then show that label and, when clicked,
 * send a call_service webhook that toggles the entity on the StubServer. The second test clicks a
 * tile that was never set up and expects only the tile_not_setup toast.
 */
package io.homeassistant.companion.android.qs;

import static io.homeassistant.companion.android.RegisteredServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.settings.qs.ManageTilesFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TileExtensionsTest {
  @Test
  public void aTileSetUpInSettingsShowsItsLabelAndTogglesItsEntityWhenTapped() throws Exception {
    StubServer server = RegisteredServer.start();
    server.setState("light.porch", "off", null);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    ManageTilesFragment fragment = new ManageTilesFragment();
    // commitNow attaches the fragment synchronously, and idling the main looper runs the work it
    // posted, so its views exist below.
    settings.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    AutoCompleteTextView entity = fragment.requireView().findViewById(R.id.dynamic_autocomplete_textview);
    // The entity suggestions load asynchronously; with only light.porch on the server, the adapter
    // holds exactly one item once loaded.
    await(() -> entity.getAdapter() != null && entity.getAdapter().getCount() == 1);
    assertEquals("light.porch", entity.getAdapter().getItem(0));
    ((TextView) fragment.requireView().findViewById(R.id.label)).setText("Porch");
    entity.setText("light.porch");
    fragment.requireView().findViewById(R.id.add_button).performClick();

    // A newly created service has to find the tile that the add button saved.
    TileExtensions tile = Robolectric.buildService(TileExtensions.class).create().get();
    tile.onStartListening();
    assertEquals("Porch", tile.getQsTile().getLabel());
    tile.onClick();
    JSONObject call = server.nextWebhookCall("call_service").getJSONObject("data");
    assertEquals("toggle", call.getString("service"));
    // The server applies the toggle, so the porch light goes from off, as set at the start, to on.
    await(() -> server.getState("light.porch").optString("state").equals("on"));
    server.stop();
  }

  @Test
  public void aTileWithNoEntityOnlyTellsTheUser() {
    // This test starts no server; Tile2 has nothing saved, so the click ends at the toast.
    TileExtensions tile = Robolectric.buildService(TileExtensions.Tile2.class).create().get();
    tile.onClick();
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tile_not_setup),
        ShadowToast.getTextOfLatestToast());
  }
}
