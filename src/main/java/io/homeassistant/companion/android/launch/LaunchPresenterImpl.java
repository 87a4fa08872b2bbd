/*
 * Decides the launch screen's next step from the authentication and integration repositories and
 * reports it through the LaunchView it was built with.
 */
package io.homeassistant.companion.android.launch;

import android.content.Context;

import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public class LaunchPresenterImpl implements LaunchPresenter {
  private final LaunchView view;

  private final AuthenticationRepository authenticationUseCase;

  private final IntegrationRepository integrationUseCase;

  @Inject
  public LaunchPresenterImpl(Context context, AuthenticationRepository authenticationUseCase,
      IntegrationRepository integrationUseCase) {
    // The injected Context must be the activity implementing LaunchView; any other context fails
    // this cast.
    this.view = (LaunchView) context;
    this.authenticationUseCase = authenticationUseCase;
    this.integrationUseCase = integrationUseCase;
  }

  /** Opens the web UI when this device is signed in and registered, else onboarding. */
  @Override
  public void onViewReady() {
    // isRegistered is asked only when the device is authenticated.
    if (authenticationUseCase.isAuthenticated() && integrationUseCase.isRegistered()) {
      view.displayWebview();
    } else {
      view.displayOnBoarding();
    }
  }
}
