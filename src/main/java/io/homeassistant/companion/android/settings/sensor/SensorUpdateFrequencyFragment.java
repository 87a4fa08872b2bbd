package io.homeassistant.companion.android.settings.sensor;


public class SensorUpdateFrequencyFragment extends Hilt_SensorUpdateFrequencyFragment {
}
