/*
 * Shows stored notifications from NotificationDao, filtered by a search text and capped at a
 * chosen count, and opens a detail screen when one is tapped. Two fields, query and amount, hold
 * the current filter. The search view's text listener and the filter menu each update one of them
 * and call showNotifications, which re-queries and rebuilds the list category in place.
 * R.xml.notifications must contain the list_notifications category and the no_notifications row
 * that showNotifications looks up.
 */
package io.homeassistant.companion.android.settings.notification;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.widget.SearchView;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.notification.NotificationItem;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/** The kept notifications, newest first: the last 25, 50 or 100, searched by their message. */
public class NotificationHistoryFragment extends Hilt_NotificationHistoryFragment {
  @Inject
  public NotificationDao notificationDao;

  /**
   * Holds 25, 50 or 100; onOptionsItemSelected sets only these, and onCreateOptionsMenu maps any
   * other value to the last-100 item.
   */
  private int amount = 25;

  /**
   * Empty until the user types, and passed unchanged to getLastItems.
   */
  private String query = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called, so neither search nor filter appears.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // Must load before showNotifications, which looks up preferences declared in this resource.
    setPreferencesFromResource(R.xml.notifications, rootKey);
    showNotifications();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    SearchView searchView = new SearchView(requireContext());
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String text) {
        // Returning false leaves submit to the SearchView's default, because filtering already
        // happens on each keystroke in onQueryTextChange.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String text) {
        query = text;
        showNotifications();
        return true;
      }
    });
    menu.add(Menu.NONE, R.id.search_notifications, 0, R.string.search_notifications)
        .setActionView(searchView)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    SubMenu filter = menu.addSubMenu(Menu.NONE, R.id.notification_filter, 1, R.string.filter_notifications);
    filter.add(R.id.notification_filter_options, R.id.last25, 0, R.string.last_25_notifications);
    filter.add(R.id.notification_filter_options, R.id.last50, 1, getString(R.string.last_num_notifications, 50));
    filter.add(R.id.notification_filter_options, R.id.last100, 2, getString(R.string.last_num_notifications, 100));
    // Makes the group exclusive: checking one filter item unchecks the others.
    filter.setGroupCheckable(R.id.notification_filter_options, true, true);
    // Restores the check mark from amount when the menu is rebuilt; for example, amount 50 checks
    // last50.
    filter.findItem(amount == 25 ? R.id.last25 : amount == 50 ? R.id.last50 : R.id.last100).setChecked(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Other items, such as the search item, fall through to the default handling.
    if (id != R.id.last25 && id != R.id.last50 && id != R.id.last100) {
      return super.onOptionsItemSelected(item);
    }
    // For example, picking last50 sets amount to 50, and the list then re-queries with that cap.
    amount = id == R.id.last25 ? 25 : id == R.id.last50 ? 50 : 100;
    item.setChecked(true);
    showNotifications();
    return true;
  }

  private void showNotifications() {
    List<NotificationItem> items = notificationDao.getLastItems(query, amount);
    PreferenceCategory list = findPreference("list_notifications");
    // Clears the previous rows so repeated calls do not stack duplicates.
    list.removeAll();
    for (NotificationItem item : items) {
      Preference preference = new Preference(requireContext());
      preference.setTitle(item.message);
      preference.setSummary(DateFormat.getDateTimeInstance().format(new Date(item.received)));
      preference.setOnPreferenceClickListener(p -> {
        // Replaces this fragment inside its own container (getId) and adds the change to the back
        // stack, so Back returns to the list.
        getParentFragmentManager().beginTransaction()
            .replace(getId(), NotificationDetailFragment.newInstance(item.id))
            .addToBackStack(null)
            .commit();
        return true;
      });
      list.addPreference(preference);
    }
    // The empty-state row shows only when the query matched nothing.
    findPreference("no_notifications").setVisible(items.isEmpty());
  }
}
