package io.homeassistant.companion.android.launch;

import android.content.Intent;
import android.os.Bundle;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;
import io.homeassistant.companion.android.webview.WebViewActivity;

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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.onViewReady();
  }

  @Override
  public void displayWebview() {
    startActivity(new Intent(this, WebViewActivity.class));
    finish();
  }

  @Override
  public void displayOnBoarding() {
    startActivity(new Intent(this, OnboardingActivity.class));
    finish();
  }

  @Override
  protected void onDestroy() {
    presenter.onFinish();
    super.onDestroy();
  }
}
