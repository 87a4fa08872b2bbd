/*
 * Takes text shared into the app and fires it, together with the shared subject, as a
 * "mobile_app.share" event through the integration repository. It then shows the outcome in a
 * toast and closes. Empty or missing text ends at once with the failure toast. The event is fired
 * on a new thread, and the toast and finish are posted back to the UI thread.
 */
package io.homeassistant.companion.android.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/** Receives shared text and fires it to the server as a "mobile_app.share" event, then closes. */
public class ShareActivity extends Hilt_ShareActivity {
  @Inject
  public IntegrationRepository integrationRepository;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_TEXT);
    // TextUtils.isEmpty covers both null and zero-length text.
    if (TextUtils.isEmpty(text)) {
      Toast.makeText(this, R.string.share_failed, Toast.LENGTH_LONG).show();
      finish();
      return;
    }
    Map<String, Object> data = new HashMap<>();
    data.put("text", text.toString());
    // A missing subject is stored as a null value.
    data.put("subject", getIntent().getStringExtra(Intent.EXTRA_SUBJECT));
    new Thread(() -> {
      boolean shared;
      try {
        integrationRepository.fireEvent("mobile_app.share", data);
        shared = true;
      } catch (IOException e) {
        shared = false;
      }
      int message = shared ? R.string.share_success : R.string.share_failed;
      // Toasts need the UI thread, and the activity finishes only after the call has returned.
      runOnUiThread(() -> {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
      });
    }).start();
  }
}
