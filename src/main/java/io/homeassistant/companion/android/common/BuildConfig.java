package io.homeassistant.companion.android.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "io.homeassistant.companion.android.common";

  public static final String BUILD_TYPE = "release";

  public static final String RATE_LIMIT_URL = "https://push-service.example/api/checkRateLimits";

  public static final String PUSH_URL = "https://push-service.example/api/sendPush/android/v1";

  public static final String VERSION_NAME = "LOCAL-11";
}
