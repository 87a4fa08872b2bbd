package io.homeassistant.companion.android.settings;

/**
 * Activity bindings of the settings screen (SettingsPresenter to SettingsPresenterImpl).
 */
public abstract class SettingsModule {
}
