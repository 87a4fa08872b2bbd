package io.homeassistant.companion.android.launch;

import android.content.Context;

/**
 * Activity bindings of the launch screen: the activity is its own LaunchView.
 */
public abstract class LaunchModule {
  public static final class Companion {
    private Companion() {
    }

    public static LaunchView launchView(Context context) {
      return (LaunchView) context;
    }
  }
}
