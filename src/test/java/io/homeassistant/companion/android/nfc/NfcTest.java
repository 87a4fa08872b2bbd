package io.homeassistant.companion.android.nfc;

import static io.homeassistant.companion.android.RegisteredServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.RegisteredServer;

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
  public void aTagWrittenBySetupReachesTheServerWhenScanned() throws Exception {
    StubServer server = RegisteredServer.start();
    NfcSetupActivity setup = Robolectric.buildActivity(NfcSetupActivity.class,
        new Intent().putExtra(NfcSetupActivity.EXTRA_TAG_ID, "front-door")).setup().get();
    NdefMessage message = NfcViewModel.tagMessage(new ViewModelProvider(setup).get(NfcViewModel.class).tagId);
    // The system opens the reader for a tag holding this message.
    Intent scanned = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED, message.getRecords()[0].toUri())
        .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[] {message});
    assertEquals(TagReaderActivity.class.getName(), RuntimeEnvironment.getApplication()
        .getPackageManager().resolveActivity(scanned, 0).activityInfo.name);

    TagReaderActivity reader = Robolectric.buildActivity(TagReaderActivity.class, scanned).setup().get();
    assertEquals("front-door", server.nextWebhookCall("scan_tag").getJSONObject("data").getString("tag_id"));
    await(reader::isFinishing);
    server.stop();
  }

  @Test
  public void aTagWithoutNdefIsNotWritten() throws Exception {
    ActivityController<NfcSetupActivity> controller = Robolectric.buildActivity(NfcSetupActivity.class).setup();
    controller.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, ShadowNfcAdapter.createMockTag()));
    String error = RuntimeEnvironment.getApplication().getString(R.string.nfc_write_tag_error);
    await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(controller.get().isFinishing());
  }
}
