package io.homeassistant.companion.android.common.data.url;

import java.util.Set;

public interface UrlRepository {
  /** The internal address on a home Wi-Fi network (when set), else the external one; may be null. */
  String getUrl();

  /** The internal ({@code isInternal}) or external address; may be null. */
  String getUrl(boolean isInternal);

  void saveUrl(String url, boolean isInternal);

  Set<String> getHomeWifiSsids();

  void saveHomeWifiSsids(Set<String> ssids);

  boolean isInternal();
}
