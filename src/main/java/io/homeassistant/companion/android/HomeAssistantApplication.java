package io.homeassistant.companion.android;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Inject;

public class HomeAssistantApplication extends Hilt_HomeAssistantApplication {
  @Inject
  public PrefsRepository prefsRepository;
}
