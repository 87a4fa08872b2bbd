/*
 * Launch screen: the injected presenter decides between opening the web UI and running onboarding,
 * and the onboarding result is turned into a saved server address, a session and a device
 * registration before the web UI opens. The presenter calls back into this activity through
 * LaunchView, and the work after onboarding runs on a plain thread that posts back to the main
 * thread.
 */
package io.homeassistant.companion.android.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;
import io.homeassistant.companion.android.sensors.SensorReceiver;
import io.homeassistant.companion.android.webview.WebViewActivity;

import java.io.IOException;

import javax.inject.Inject;

public class LaunchActivity extends Hilt_LaunchActivity implements LaunchView {
  @Inject
  public LaunchPresenter presenter;

  @Inject
  public UrlRepository urlRepository;

  @Inject
  public AuthenticationRepository authenticationRepository;

  @Inject
  public IntegrationRepository integrationRepository;

  @Inject
  public SensorDao sensorDao;

  /**
   * Registered as a field so it exists before the activity is started, which the result API
   * requires.
   */
  private final ActivityResultLauncher<Intent> onboarding = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(), this::onOnboarded);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on a first start; after recreation the presenter is not asked again, so onboarding is
    // not launched twice.
    if (savedInstanceState == null) {
      presenter.onViewReady();
    }
  }

  @Override
  public void displayWebview() {
    startActivity(new Intent(this, WebViewActivity.class));
    // Finishing removes the launch screen, so back does not return to it.
    finish();
  }

  @Override
  public void displayOnBoarding() {
    onboarding.launch(new Intent(this, OnboardingActivity.class));
  }

  /**
   * Saves the address onboarding chose, exchanges its authorization code for a session and
   * registers this device (off the main thread), then has the sensors (location tracking among
   * them) sent and opens the web UI; a refusal is shown and onboarding starts again.
   */
  private void onOnboarded(ActivityResult result) {
    Intent data = result.getData();
    // A cancelled onboarding, or one without data, ends this activity.
    if (result.getResultCode() != RESULT_OK || data == null) {
      finish();
      return;
    }
    // UI work must go back to the main thread; this handler carries it.
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      // The steps run in order; an IOException from any of them skips the rest.
      try {
        urlRepository.saveUrl(data.getStringExtra(OnboardingActivity.EXTRA_URL), false);
        authenticationRepository.registerAuthorizationCode(data.getStringExtra(OnboardingActivity.EXTRA_AUTH_CODE));
        integrationRepository.registerDevice(data.getStringExtra(OnboardingActivity.EXTRA_DEVICE_NAME), null);
        sendBroadcast(SensorReceiver.updateIntent(this));
        main.post(this::displayWebview);
      } catch (IOException e) {
        main.post(() -> {
          Toast.makeText(this, R.string.error_with_registration, Toast.LENGTH_LONG).show();
          displayOnBoarding();
        });
      }
    }).start();
  }
}
