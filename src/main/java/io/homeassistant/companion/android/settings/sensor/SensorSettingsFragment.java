/*
 * Shows every sensor from SensorSettingsViewModel as a two-line row of name and enabled state, in
 * a ListView built in onCreateView. The rows are refilled in onResume. A tap replaces this
 * fragment's container with a SensorDetailFragment that is given the sensor's id and added to the
 * back stack.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.sensor.Sensor;

import java.util.ArrayList;
import java.util.List;

/** Lists the sensors and whether each is enabled; a tap opens the sensor's screen. */
public class SensorSettingsFragment extends Hilt_SensorSettingsFragment {
  private ListView list;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The ListView is the whole view; onResume fills it, so it stays empty until then.
    list = new ListView(inflater.getContext());
    return list;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Read each time, so the list shows what the sensor's screen changed.
    List<Sensor> sensors =
        new ViewModelProvider(this).get(SensorSettingsViewModel.class).getSensors();
    List<String> rows = new ArrayList<>();
    for (Sensor sensor : sensors) {
      rows.add(sensor.name + "\n"
          + getString(sensor.enabled ? R.string.enabled : R.string.disabled));
    }
    list.setAdapter(
        new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    // The captured sensors list matches the rows by position, because both come from the same
    // loop.
    list.setOnItemClickListener((parent, row, position, id) -> open(sensors.get(position).id));
  }

  private void open(String id) {
    Bundle arguments = new Bundle();
    arguments.putString(SensorDetailViewModel.ID, id);
    SensorDetailFragment detail = new SensorDetailFragment();
    detail.setArguments(arguments);
    // The container is taken as the parent view's id, because this fragment's root is the ListView
    // itself. Back returns here, and onResume then reloads the list.
    getParentFragmentManager().beginTransaction()
        .replace(((View) requireView().getParent()).getId(), detail)
        .addToBackStack(null)
        .commit();
  }
}
