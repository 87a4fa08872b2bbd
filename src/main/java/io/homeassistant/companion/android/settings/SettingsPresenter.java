package io.homeassistant.companion.android.settings;

public interface SettingsPresenter {
}
