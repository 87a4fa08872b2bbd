/*
 * Builds a read-only preference screen for one stored notification. newInstance packs the id into
 * the arguments, and onCreatePreferences reads it back. It then loads the row through the injected
 * NotificationDao and adds one titled row each for received time, message, data and source.
 */
package io.homeassistant.companion.android.settings.notification;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import io.homeassistant.companion.android.common.R;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.notification.NotificationItem;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

/** One kept notification, by the id in its arguments. */
public class NotificationDetailFragment extends Hilt_NotificationDetailFragment {
  static final String ARG_ID = "id";

  @Inject
  public NotificationDao notificationDao;

  /**
   * Use this instead of the constructor so the id travels in the arguments and survives
   * recreation; requireArguments throws when arguments are absent.
   */
  static NotificationDetailFragment newInstance(int id) {
    NotificationDetailFragment fragment = new NotificationDetailFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_ID, id);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // notificationDao is filled by injection on attach, which runs before this callback.
    NotificationItem item = notificationDao.get(requireArguments().getInt(ARG_ID));
    PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
    // received goes to Date as milliseconds since the epoch and is formatted in the device's
    // locale and time zone.
    add(screen, R.string.notification_received_at,
        DateFormat.getDateTimeInstance().format(new Date(item.received)));
    add(screen, R.string.notification_message, item.message);
    add(screen, R.string.notification_data, item.data);
    add(screen, R.string.notification_source, item.source);
    setPreferenceScreen(screen);
  }

  private void add(PreferenceScreen screen, int title, String value) {
    Preference preference = new Preference(requireContext());
    preference.setTitle(title);
    preference.setSummary(value);
    screen.addPreference(preference);
  }
}
