package io.homeassistant.companion.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ais.mob";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "LOCAL-10s-full";
  public static final String[] APPLICATION_IDS = new String[]{"com.ais.mob", "com.ais.mob.minimal"};
}
