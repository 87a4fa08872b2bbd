/*
 * Called by the launch screen when it may pick its next screen.
 */
package io.homeassistant.companion.android.launch;

public interface LaunchPresenter {
  void onViewReady();
}
