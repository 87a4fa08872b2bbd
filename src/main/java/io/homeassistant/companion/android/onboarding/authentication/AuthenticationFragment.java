package io.homeassistant.companion.android.onboarding.authentication;

import io.homeassistant.companion.android.themes.ThemesManager;

import javax.inject.Inject;

public class AuthenticationFragment extends Hilt_AuthenticationFragment {
  @Inject
  public ThemesManager themesManager;
}
