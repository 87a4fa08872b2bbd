package io.homeassistant.companion.android.settings.sensor;


public class SensorSettingsFragment extends Hilt_SensorSettingsFragment {
}
