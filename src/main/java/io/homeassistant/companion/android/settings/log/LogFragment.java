package io.homeassistant.companion.android.settings.log;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;

import javax.inject.Inject;

public class LogFragment extends Hilt_LogFragment {
  @Inject
  public PrefsRepository prefsRepository;
}
