package io.homeassistant.companion.android.settings.sensor;


public class SensorDetailFragment extends Hilt_SensorDetailFragment {
}
