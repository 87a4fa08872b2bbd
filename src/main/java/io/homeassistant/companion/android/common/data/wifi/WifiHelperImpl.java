/*
 * Reads the current Wi-Fi SSID from WifiManager and returns it without its surrounding quotes. It
 * returns null when there is no connection info, the SSID is empty or it is the <unknown ssid>
 * placeholder.
 */
package io.homeassistant.companion.android.common.data.wifi;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import javax.inject.Inject;

public class WifiHelperImpl implements WifiHelper {
  private static final String UNKNOWN_SSID = "<unknown ssid>";

  private final WifiManager wifiManager;

  @Inject
  public WifiHelperImpl(WifiManager wifiManager) {
    this.wifiManager = wifiManager;
  }

  @Override
  public String getWifiSsid() {
    WifiInfo info = wifiManager.getConnectionInfo();
    String ssid = info == null ? null : info.getSSID();
    if (ssid == null || ssid.isEmpty() || UNKNOWN_SSID.equals(ssid)) {
      return null;
    }
    // Removes at most one leading and one trailing quote, so the quoted "Home" becomes Home.
    return ssid.replaceAll("^\"|\"$", "");
  }
}
