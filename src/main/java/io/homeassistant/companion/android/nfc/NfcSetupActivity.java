/*
 * Screen with an editable tag identifier taken from NfcViewModel; while it is in front, every NFC
 * tag is routed to it, the typed identifier is copied into the view model and written, and the
 * view model's result shows a toast and, on success, closes the screen.
 */
package io.homeassistant.companion.android.nfc;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;

/**
 * Writes the tag identifier shown (a new random one, or the one typed) to the next tag held to the
 * phone, as an NDEF URI record.
 */
public class NfcSetupActivity extends Hilt_NfcSetupActivity {
  private NfcViewModel viewModel;

  private EditText identifier;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.nfc_title_nfc_setup);
    // The view model outlives recreation, so a generated identifier stays the same.
    viewModel = new ViewModelProvider(this).get(NfcViewModel.class);
    TextView instructions = new TextView(this);
    instructions.setText(R.string.nfc_write_tag_instructions);
    identifier = new EditText(this);
    identifier.setHint(R.string.nfc_tag_identifier);
    identifier.setText(viewModel.tagId);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(instructions);
    layout.addView(identifier);
    setContentView(layout);
    viewModel.written.observe(this, written -> {
      Toast.makeText(this, written ? R.string.nfc_write_tag_success : R.string.nfc_write_tag_error,
          Toast.LENGTH_LONG).show();
      // On failure the screen stays open so another tag can be tried.
      if (written) {
        finish();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
    if (adapter != null) {
      // SINGLE_TOP delivers the tag to onNewIntent of this instance instead of a new one; the
      // PendingIntent is mutable so the system can add the tag extras.
      Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      adapter.enableForegroundDispatch(this,
          PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
    }
  }

  @Override
  protected void onPause() {
    // Foreground dispatch is only allowed while resumed, so it is turned off before the activity
    // pauses.
    super.onPause();
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
    if (adapter != null) {
      adapter.disableForegroundDispatch(this);
    }
  }

  /** A tag was discovered while this screen is in front: write the identifier to it. */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
    if (tag != null) {
      viewModel.tagId = identifier.getText().toString();
      viewModel.writeTag(tag);
    }
  }
}
