/*
 * Builds a preference screen from NotificationViewModel's channel list, one row per channel. Each
 * row's click handler deletes that channel through the view model, shows a toast and rebuilds the
 * whole screen. The view model must be set before showChannels runs, since showChannels reads it.
 */
package io.homeassistant.companion.android.settings.notification;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.NotificationChannelCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import io.homeassistant.companion.android.R;

/** The app's notification channels; tapping one deletes it. */
public class NotificationChannelFragment extends Hilt_NotificationChannelFragment {
  private NotificationViewModel viewModel;

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // ViewModelProvider scoped to this fragment hands back the same view model across
    // configuration changes.
    viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
    showChannels();
  }

  private void showChannels() {
    // Each call builds a new screen and swaps it in at setPreferenceScreen, so no stale row
    // outlives a deletion.
    PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
    for (NotificationChannelCompat channel : viewModel.getChannels()) {
      Preference preference = new Preference(requireContext());
      preference.setIcon(R.drawable.ic_notification_channel);
      preference.setTitle(channel.getName());
      preference.setOnPreferenceClickListener(p -> {
        viewModel.deleteChannel(channel.getId());
        Toast.makeText(requireContext(), io.homeassistant.companion.android.common.R.string.notification_channel_deleted, Toast.LENGTH_SHORT).show();
        // Re-reads the channels so the list reflects the deletion.
        showChannels();
        return true;
      });
      screen.addPreference(preference);
    }
    setPreferenceScreen(screen);
  }
}
