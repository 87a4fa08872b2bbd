/*
 * Static provider methods for the dependency graph. Three hand out the services held by a
 * HomeAssistantApis, four open separate private SharedPreferences stores, and the rest read device
 * facts from Build, Settings.Secure and the Wi-Fi system service.
 */
package io.homeassistant.companion.android.common.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;

import okhttp3.OkHttpClient;

/**
 * Provides the stores, device facts and HTTP services the repositories are built over. The
 * repositories themselves are bound in the generated component.
 */
public abstract class DataModule {
  /**
   * Holder for the providers; its private constructor leaves only static calls.
   */
  public static final class Companion {
    private Companion() {
    }

    /**
     * The authentication service, the integration service and the client all come from fields of
     * the same HomeAssistantApis, which builds both services over that one client.
     */
    public static AuthenticationService provideAuthenticationService(HomeAssistantApis homeAssistantApis) {
      return homeAssistantApis.authenticationService;
    }

    public static IntegrationService providesIntegrationService(HomeAssistantApis homeAssistantApis) {
      return homeAssistantApis.integrationService;
    }

    public static OkHttpClient providesOkHttpClient(HomeAssistantApis homeAssistantApis) {
      return homeAssistantApis.okHttpClient;
    }

    /**
     * Each store is its own preferences file named by the string given, so keys in one store never
     * collide with keys in another.
     */
    public static LocalStorage providePrefsLocalStorage(Context appContext) {
      return storage(appContext, "themes");
    }

    public static LocalStorage provideUrlLocalStorage(Context appContext) {
      return storage(appContext, "url");
    }

    public static LocalStorage provideSessionLocalStorage(Context appContext) {
      return storage(appContext, "session");
    }

    public static LocalStorage provideIntegrationLocalStorage(Context appContext) {
      return storage(appContext, "integration");
    }

    public static WifiManager wifiManager(Context appContext) {
      return (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
    }

    public static String provideDeviceManufacturer() {
      return Build.MANUFACTURER;
    }

    public static String provideDeviceModel() {
      return Build.MODEL;
    }

    public static String provideDeviceOsVersion() {
      return Build.VERSION.RELEASE;
    }

    @SuppressLint("HardwareIds")
    public static String provideDeviceId(Context appContext) {
      // ANDROID_ID can be null; the empty string takes its place so this provider always returns a
      // string.
      String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
      return id == null ? "" : id;
    }

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private static LocalStorage storage(Context appContext, String name) {
      return new LocalStorageImpl(appContext.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
  }
}
