/*
 * What a launch presenter can ask its screen to show next.
 */
package io.homeassistant.companion.android.launch;

public interface LaunchView {
  void displayWebview();

  void displayOnBoarding();
}
