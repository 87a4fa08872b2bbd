/*
 * Builds, in code, a vertical layout with a URL field and a Connect button. Tapping Connect trims
 * the text, checks that OkHttp's HttpUrl can parse it, and passes a valid address to
 * OnboardingActivity.connect.
 */
package io.homeassistant.companion.android.onboarding.manual;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;

import okhttp3.HttpUrl;

/** Takes the server's address as the user types it. */
public class ManualSetupFragment extends Hilt_ManualSetupFragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(requireContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    EditText url = new EditText(requireContext());
    // A fixed id lets the framework save and restore the field's text when the view is recreated.
    url.setId(R.id.url);
    url.setHint(R.string.input_url_hint);
    url.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
    Button connect = new Button(requireContext());
    connect.setText(R.string.connect);
    connect.setOnClickListener(v -> connect(url));
    layout.addView(url);
    layout.addView(connect);
    return layout;
  }

  /** An empty or malformed address is refused with a message on the field. */
  private void connect(EditText url) {
    String address = url.getText().toString().trim();
    if (HttpUrl.parse(address) == null) {
      url.setError(getString(R.string.url_invalid));
      return;
    }
    ((OnboardingActivity) requireActivity()).connect(address);
  }
}
