package io.homeassistant.companion.android.settings.widgets;


public class ManageWidgetsSettingsFragment extends Hilt_ManageWidgetsSettingsFragment {
}
