/*
 * Builds one sensor's screen in code: its name, its state with unit, and an enabled switch. The
 * sensor comes from SensorDetailViewModel, which reads the id argument. Flipping the switch saves
 * the change through the view model. Turning on the location or activity sensor without its
 * permission also launches a permission request. Whatever the user answers, the result callback
 * broadcasts SensorReceiver's update intent.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.R;
import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.sensors.ActivitySensorManager;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.sensors.SensorReceiver;

/** Shows one sensor, named by the argument {@link SensorDetailViewModel#ID}; turns it on or off. */
public class SensorDetailFragment extends Hilt_SensorDetailFragment {
  /** Once the permissions are answered, an update starts the tracking they allow. */
  private final ActivityResultLauncher<String[]> permissions = registerForActivityResult(
      new ActivityResultContracts.RequestMultiplePermissions(),
      granted -> requireContext().sendBroadcast(SensorReceiver.updateIntent(requireContext())));

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Scoped to this fragment, so the view model sees this fragment's arguments, including the
    // sensor id.
    SensorDetailViewModel viewModel = new ViewModelProvider(this).get(SensorDetailViewModel.class);
    Sensor sensor = viewModel.getSensor();
    Context context = inflater.getContext();
    TextView name = new TextView(context);
    name.setText(sensor.name);
    TextView state = new TextView(context);
    // The unit is appended only when present; for example, state 21 with unit °C shows as "21 °C",
    // and with no unit only "21".
    state.setText(sensor.unitOfMeasurement == null ? sensor.state
        : sensor.state + " " + sensor.unitOfMeasurement);
    SwitchCompat enabled = new SwitchCompat(context);
    enabled.setText(R.string.enabled);
    enabled.setChecked(sensor.enabled);
    enabled.setOnCheckedChangeListener((button, checked) -> {
      // Saving happens before the permission check, so the sensor is stored as enabled even while
      // the request is pending or after it is denied.
      viewModel.setEnabled(checked);
      // Only switching on prompts; switching off, or a permission that is already granted, skips
      // the request.
      if (checked && sensor.id.equals(LocationSensorManager.ID)
          && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
              != PackageManager.PERMISSION_GRANTED) {
        // Asks for coarse location along with fine location in a single request.
        permissions.launch(new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION});
      } else if (checked && sensor.id.equals(ActivitySensorManager.ID)
          && ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
              != PackageManager.PERMISSION_GRANTED) {
        permissions.launch(new String[] {Manifest.permission.ACTIVITY_RECOGNITION});
      }
    });
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(name);
    layout.addView(state);
    layout.addView(enabled);
    return layout;
  }
}
