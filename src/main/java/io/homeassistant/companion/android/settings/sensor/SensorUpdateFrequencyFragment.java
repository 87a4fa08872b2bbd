/*
 * Shows a SettingChoices view offering three sensor update frequencies. The choice the user picks
 * is stored through SettingViewModel under Setting.SERVER_ID.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.common.R;
import io.homeassistant.companion.android.database.settings.Setting;
import io.homeassistant.companion.android.settings.SettingChoices;
import io.homeassistant.companion.android.settings.SettingViewModel;

/** Chooses how often the sensors are updated; the choice is kept in SettingsDao. */
public class SensorUpdateFrequencyFragment extends Hilt_SensorUpdateFrequencyFragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    SettingViewModel viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    // The label ids and stored values are parallel arrays: the first label maps to
    // SENSOR_UPDATE_NORMAL, and so on. The last argument preselects the value read from the
    // setting.
    SettingChoices choices = new SettingChoices(requireContext(),
        R.string.sensor_update_frequency_description,
        new int[] {R.string.sensor_update_frequency_normal, R.string.sensor_update_frequency_fast_charging,
            R.string.sensor_update_frequency_fast_always},
        new String[] {Setting.SENSOR_UPDATE_NORMAL, Setting.SENSOR_UPDATE_FAST_WHILE_CHARGING,
            Setting.SENSOR_UPDATE_FAST_ALWAYS},
        viewModel.getSetting(Setting.SERVER_ID).sensorUpdateFrequency);
    // Each pick writes straight to the setting; leaving the screen saves nothing further.
    choices.setOnChoiceListener(value -> viewModel.updateSensorSetting(Setting.SERVER_ID, value));
    return choices;
  }
}
