package io.homeassistant.companion.android.common.data.wifi;

public interface WifiHelper {
  /** The SSID of the Wi-Fi network this device is on, without quotes, or null when it is on none. */
  String getWifiSsid();
}
