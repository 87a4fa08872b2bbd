/*
 * Tests NFC tag handling through the app's activities. It sets up a tag from settings and then
 * scans it, which must send a scan_tag webhook call carrying the tag id. Two write attempts must
 * fail with the error toast and leave NfcSetupActivity open. Intents are resolved through the
 * package manager, so the manifest's activity and intent-filter declarations are checked as well.
 */
package io.homeassistant.companion.android.nfc;

import static io.homeassistant.companion.android.RegisteredServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;
import io.homeassistant.companion.android.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NfcTest {
  @Test
  public void aTagSetUpFromSettingsReachesTheServerWhenScanned() throws Exception {
    StubServer server = RegisteredServer.start();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.content))
        .findPreference("nfc_tags").performClick();
    // Clicking the nfc_tags preference only records the intent with Robolectric. The test resolves
    // that intent and launches the activity itself.
    Intent opened = shadowOf(settings).getNextStartedActivity();
    assertEquals(NfcSetupActivity.class.getName(),
        settings.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
    NfcSetupActivity setup = Robolectric.buildActivity(NfcSetupActivity.class, opened).setup().get();
    // The tag id the setup screen proposes. The NDEF message built from it is what a written tag
    // would hold.
    String tagId = new ViewModelProvider(setup).get(NfcViewModel.class).tagId;
    NdefMessage message = NfcViewModel.tagMessage(tagId);
    // The system opens the reader for a tag holding this message.
    Intent scanned = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, message.getRecords()[0].toUri())
        .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[] {message});
    // Resolution proves that an NDEF_DISCOVERED intent for the first record's URI routes to
    // TagReaderActivity.
    assertEquals(TagReaderActivity.class.getName(), RuntimeEnvironment.getApplication()
        .getPackageManager().resolveActivity(scanned, 0).activityInfo.name);

    TagReaderActivity reader = Robolectric.buildActivity(TagReaderActivity.class, scanned).setup().get();
    // Setting up the reader sends the scan to the server. await then idles the main looper until
    // the reader is finishing, or fails after ten seconds.
    assertEquals(tagId, server.nextWebhookCall("scan_tag").getJSONObject("data").getString("tag_id"));
    await(reader::isFinishing);
    server.stop();
  }

  @Test
  public void aTagWithoutNdefIsNotWritten() throws Exception {
    ActivityController<NfcSetupActivity> controller = Robolectric.buildActivity(NfcSetupActivity.class).setup();
    // The mock tag from ShadowNfcAdapter is delivered as a new intent. It is treated as a tag
    // without NDEF, so the write must end in the error toast.
    controller.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, ShadowNfcAdapter.createMockTag()));
    String error = RuntimeEnvironment.getApplication().getString(R.string.nfc_write_tag_error);
    await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(controller.get().isFinishing());
  }

  @Test
  public void anEmptyIdentifierIsNotWritten() throws Exception {
    ActivityController<NfcSetupActivity> controller = Robolectric.buildActivity(NfcSetupActivity.class).setup();
    ViewGroup content = controller.get().findViewById(android.R.id.content);
    ((EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(1)).setText("");
    // This tag does declare the NDEF technology, so here the failure comes from the identifier
    // field emptied above. That field is the second child of the content view's first child.
    controller.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(new byte[] {1},
        new int[] {TagTechnology.NDEF}, new Bundle[] {new Bundle()}, 0)));
    String error = RuntimeEnvironment.getApplication().getString(R.string.nfc_write_tag_error);
    await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(controller.get().isFinishing());
  }
}
