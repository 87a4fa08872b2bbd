/*
 * Stores an internal and an external server address and a set of home Wi-Fi SSIDs. The internal
 * address is chosen only when it is set and the current SSID is one of the home ones. isInternal
 * asks WifiHelper on every call, so the choice follows the network at the moment of the call.
 */
package io.homeassistant.companion.android.common.data.url;

import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.wifi.WifiHelper;

import java.util.Set;

import javax.inject.Inject;

public class UrlRepositoryImpl implements UrlRepository {
  private static final String EXTERNAL_URL = "remote_url";

  private static final String INTERNAL_URL = "local_url";

  private static final String WIFI_SSIDS = "wifi_ssids";

  private final LocalStorage localStorage;

  private final WifiHelper wifiHelper;

  @Inject
  public UrlRepositoryImpl(LocalStorage localStorage, WifiHelper wifiHelper) {
    this.localStorage = localStorage;
    this.wifiHelper = wifiHelper;
  }

  @Override
  public String getUrl() {
    String internal = getUrl(true);
    return internal != null && isInternal() ? internal : getUrl(false);
  }

  @Override
  public String getUrl(boolean isInternal) {
    return localStorage.getString(isInternal ? INTERNAL_URL : EXTERNAL_URL);
  }

  @Override
  public void saveUrl(String url, boolean isInternal) {
    String key = isInternal ? INTERNAL_URL : EXTERNAL_URL;
    // Null or blank input removes the key instead of saving an empty address.
    if (url == null || url.trim().isEmpty()) {
      localStorage.remove(key);
    } else {
      localStorage.putString(key, url.trim().replaceAll("/+$", ""));
    }
  }

  @Override
  public Set<String> getHomeWifiSsids() {
    return localStorage.getStringSet(WIFI_SSIDS);
  }

  @Override
  public void saveHomeWifiSsids(Set<String> ssids) {
    localStorage.putStringSet(WIFI_SSIDS, ssids);
  }

  @Override
  public boolean isInternal() {
    String ssid = wifiHelper.getWifiSsid();
    return ssid != null && getHomeWifiSsids().contains(ssid);
  }
}
