package io.homeassistant.companion.android.settings.ssid;

import io.homeassistant.companion.android.common.data.wifi.WifiHelper;

import javax.inject.Inject;

public class SsidDialogFragment extends Hilt_SsidDialogFragment {
  @Inject
  public WifiHelper wifiHelper;
}
