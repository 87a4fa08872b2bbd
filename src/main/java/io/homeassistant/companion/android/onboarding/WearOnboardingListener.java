package io.homeassistant.companion.android.onboarding;

import android.content.Intent;
import android.os.IBinder;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepository;

import javax.inject.Inject;

public class WearOnboardingListener extends Hilt_WearOnboardingListener {
  @Inject
  public AuthenticationRepository authenticationUseCase;

  @Inject
  public UrlRepository urlUseCase;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
