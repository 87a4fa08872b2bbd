/*
 * Builds a SettingChoices view with three options, preselected with the stored websocketSetting of
 * the Setting.SERVER_ID row. Each new choice is written back through SettingViewModel.
 */
package io.homeassistant.companion.android.settings.websocket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import io.homeassistant.companion.android.common.R;
import io.homeassistant.companion.android.database.settings.Setting;
import io.homeassistant.companion.android.settings.SettingChoices;
import io.homeassistant.companion.android.settings.SettingViewModel;

/** Chooses when the websocket to the server is kept open; the choice is kept in SettingsDao. */
public class WebsocketSettingFragment extends Hilt_WebsocketSettingFragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    SettingViewModel viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    // The label and value arrays are written in the same order (never, always, home Wi-Fi), so a
    // change to one needs the same change to the other.
    SettingChoices choices = new SettingChoices(requireContext(), R.string.websocket_setting_description,
        new int[] {R.string.websocket_setting_never, R.string.websocket_setting_always,
            R.string.websocket_setting_home_wifi},
        new String[] {Setting.WEBSOCKET_NEVER, Setting.WEBSOCKET_ALWAYS, Setting.WEBSOCKET_HOME_WIFI},
        viewModel.getSetting(Setting.SERVER_ID).websocketSetting);
    // Each choice is saved as soon as it is made, with no confirm step.
    choices.setOnChoiceListener(value -> viewModel.updateWebsocketSetting(Setting.SERVER_ID, value));
    return choices;
  }
}
