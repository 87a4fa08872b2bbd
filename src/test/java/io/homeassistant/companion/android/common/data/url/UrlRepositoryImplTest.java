/*
 * Tests how UrlRepository chooses an address. It returns the internal one only while the connected
 * Wi-Fi SSID is in the saved home set, and the external one otherwise. A saved address without a
 * scheme must make network calls fail without crashing. Wi-Fi state is set through Robolectric's
 * WifiManager shadow, using the network helper to build a WifiInfo with a chosen SSID.
 */
package io.homeassistant.companion.android.common.data.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import io.homeassistant.companion.android.HomeAssistantApplication;
import io.homeassistant.companion.android.HomeAssistantApplication_HiltComponents;
import io.homeassistant.companion.android.RegisteredServer;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UrlRepositoryImplTest {
  @Test
  public void internalAddressOnlyOnAHomeNetwork() {
    HomeAssistantApplication app = (HomeAssistantApplication) RuntimeEnvironment.getApplication();
    UrlRepository urls =
        ((HomeAssistantApplication_HiltComponents.SingletonC) app.generatedComponent()).urlRepository();
    urls.saveUrl("http://home.lan:8123/", true);
    urls.saveUrl("https://example.net", false);
    urls.saveHomeWifiSsids(Collections.singleton("home"));
    WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    shadowOf(wifi).setConnectionInfo(network("home"));
    // The internal address was saved with a trailing slash and comes back without it.
    assertEquals("http://home.lan:8123", urls.getUrl());

    shadowOf(wifi).setConnectionInfo(network("cafe"));
    // An SSID outside the home set falls back to the external address.
    assertEquals("https://example.net", urls.getUrl());

    // Not on Wi-Fi: the connection info has no SSID, or there is none.
    shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
    assertEquals("https://example.net", urls.getUrl());
    shadowOf(wifi).setConnectionInfo(null);
    assertEquals("https://example.net", urls.getUrl());
  }

  @Test
  public void anAddressTypedWithoutItsSchemeFailsTheCallsAndCrashesNone() throws Exception {
    // RegisteredServer.start leaves the device signed in and registered, so the calls below get
    // past authentication and depend only on the saved address.
    StubServer server = RegisteredServer.start();
    HomeAssistantApplication_HiltComponents.SingletonC component =
        (HomeAssistantApplication_HiltComponents.SingletonC)
            ((HomeAssistantApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    // The external address is replaced by one lacking a scheme. The REST call must surface this as
    // an IOException, and the websocket connect must return false rather than throw.
    component.urlRepository().saveUrl("127.0.0.1:8123", false);
    assertThrows(IOException.class, () -> component.integrationRepository().scanTag("tag"));
    assertFalse(component.websocketRepository().connect());
    server.stop();
  }

  /**
   * Builds a WifiInfo whose shadow reports the given SSID.
   */
  private static WifiInfo network(String ssid) {
    WifiInfo info = ShadowWifiInfo.newInstance();
    shadowOf(info).setSSID(ssid);
    return info;
  }
}
