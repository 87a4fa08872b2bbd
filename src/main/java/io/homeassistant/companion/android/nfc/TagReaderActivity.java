/*
 * Reports the tag identifier found in the first NDEF message of the launching intent through the
 * injected repository, then finishes. A missing message or a null identifier from
 * NfcViewModel.readTagId shows an invalid-tag toast and finishes at once. An IOException from the
 * report shows an error toast before finishing.
 */
package io.homeassistant.companion.android.nfc;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;

import javax.inject.Inject;

/** Started by a scanned tag: reports the tag identifier it holds to the server, then closes. */
public class TagReaderActivity extends Hilt_TagReaderActivity {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Parcelable[] messages = getIntent().getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
    String tagId = messages == null || messages.length == 0 ? null
        : NfcViewModel.readTagId((NdefMessage) messages[0]);
    if (tagId == null) {
      Toast.makeText(this, R.string.nfc_invalid_tag, Toast.LENGTH_LONG).show();
      finish();
      return;
    }
    // scanTag can throw IOException, so it runs on its own thread. The toast and finish go back to
    // the UI thread through runOnUiThread.
    new Thread(() -> {
      try {
        integrationUseCase.scanTag(tagId);
        runOnUiThread(this::finish);
      } catch (IOException e) {
        runOnUiThread(() -> {
          Toast.makeText(this, R.string.nfc_processing_tag_error, Toast.LENGTH_LONG).show();
          finish();
        });
      }
    }).start();
  }
}
