package io.homeassistant.companion.android.settings.ssid;

import dagger.MembersInjector;

import io.homeassistant.companion.android.common.data.wifi.WifiHelper;

import javax.inject.Provider;

/**
 * Fills SsidDialogFragment's wifiHelper after the fragment already exists.
 */
public final class SsidDialogFragment_MembersInjector implements MembersInjector<SsidDialogFragment> {
  private final Provider<WifiHelper> wifiHelperProvider;

  public SsidDialogFragment_MembersInjector(Provider<WifiHelper> wifiHelperProvider) {
    this.wifiHelperProvider = wifiHelperProvider;
  }

  public static MembersInjector<SsidDialogFragment> create(
      Provider<WifiHelper> wifiHelperProvider) {
    return new SsidDialogFragment_MembersInjector(wifiHelperProvider);
  }

  @Override
  public void injectMembers(SsidDialogFragment instance) {
    injectWifiHelper(instance, wifiHelperProvider.get());
  }

  /**
   * Writes the field directly, so wifiHelper must stay non-private and reachable from this package.
   */
  public static void injectWifiHelper(SsidDialogFragment instance,
      WifiHelper wifiHelper) {
    instance.wifiHelper = wifiHelper;
  }
}
