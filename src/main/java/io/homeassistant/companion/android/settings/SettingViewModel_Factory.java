/*
 * Creates SettingViewModel objects from a SettingsDao provider and an Application provider. get()
 * reads both providers and calls newInstance, which passes the two values to the view-model
 * constructor. No result is kept, so each get() returns a new view model.
 */
package io.homeassistant.companion.android.settings;

import android.app.Application;

import dagger.internal.Factory;

import io.homeassistant.companion.android.database.settings.SettingsDao;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<Application> applicationProvider;

  public SettingViewModel_Factory(Provider<SettingsDao> settingsDaoProvider,
      Provider<Application> applicationProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingViewModel get() {
    // The settings DAO comes first and the application second, following the SettingViewModel
    // constructor. This is the reverse of the Application-first order used by the onboarding
    // factory.
    return newInstance(settingsDaoProvider.get(), applicationProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<SettingsDao> settingsDaoProvider,
      Provider<Application> applicationProvider) {
    return new SettingViewModel_Factory(settingsDaoProvider, applicationProvider);
  }

  public static SettingViewModel newInstance(SettingsDao settingsDao, Application application) {
    return new SettingViewModel(settingsDao, application);
  }
}
