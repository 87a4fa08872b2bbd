package io.homeassistant.companion.android.onboarding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.onboarding.authentication.AuthenticationFragment;
import io.homeassistant.companion.android.onboarding.discovery.DiscoveryFragment;

/**
 * Finds or takes the server's address, signs in and names the device; its result tells
 * LaunchActivity what to save and register.
 */
public class OnboardingActivity extends Hilt_OnboardingActivity {
  public static final String EXTRA_URL = "url";

  public static final String EXTRA_AUTH_CODE = "auth_code";

  public static final String EXTRA_DEVICE_NAME = "device_name";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding);
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.content, new DiscoveryFragment()).commit();
    }
  }

  /** Signs in at the server at this address. */
  public void connect(String url) {
    new ViewModelProvider(this).get(OnboardingViewModel.class).url = url;
    show(new AuthenticationFragment());
  }

  /** Shows the next step; back returns to this one. */
  public void show(Fragment fragment) {
    getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment)
        .addToBackStack(null).commit();
  }
}
