/*
 * Builds and wires the app's dependency graph as a tree of nested components. The root is created
 * from an ApplicationContextModule, and retained, activity, fragment, view, view-model and service
 * components are built from it on demand. Each child keeps references to its ancestors so its
 * providers can reach shared bindings. Repositories, local storages, the HTTP client and the
 * database are created lazily on first request and cached in the root. Presenters, managers, DAOs
 * and view models are built fresh on each call, and inject methods copy these objects into
 * framework-created classes through their member injectors.
 */
package io.homeassistant.companion.android;

import android.app.Activity;
import android.app.Service;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideAuthenticationServiceFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideDeviceIdFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideDeviceManufacturerFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideDeviceModelFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideDeviceOsVersionFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideIntegrationLocalStorageFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvidePrefsLocalStorageFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideSessionLocalStorageFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvideUrlLocalStorageFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvidesIntegrationServiceFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_ProvidesOkHttpClientFactory;
import io.homeassistant.companion.android.common.data.DataModule_Companion_WifiManagerFactory;
import io.homeassistant.companion.android.common.data.HomeAssistantApis;
import io.homeassistant.companion.android.common.data.LocalStorage;
import io.homeassistant.companion.android.common.data.authentication.AuthenticationRepository;
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationRepositoryImpl;
import io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService;
import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationRepositoryImpl;
import io.homeassistant.companion.android.common.data.integration.impl.IntegrationService;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl;
import io.homeassistant.companion.android.common.data.url.UrlRepository;
import io.homeassistant.companion.android.common.data.url.UrlRepositoryImpl;
import io.homeassistant.companion.android.common.data.websocket.WebSocketRepository;
import io.homeassistant.companion.android.common.data.websocket.impl.WebSocketRepositoryImpl;
import io.homeassistant.companion.android.common.data.wifi.WifiHelper;
import io.homeassistant.companion.android.common.data.wifi.WifiHelperImpl;
import io.homeassistant.companion.android.common.sensors.LocationSensorManagerBase_MembersInjector;
import io.homeassistant.companion.android.common.sensors.SensorReceiverBase_MembersInjector;
import io.homeassistant.companion.android.controls.HaControlsProviderService;
import io.homeassistant.companion.android.controls.HaControlsProviderService_MembersInjector;
import io.homeassistant.companion.android.database.AppDatabase;
import io.homeassistant.companion.android.database.DatabaseModule;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideAppDatabaseFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideAuthenticationDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideButtonWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideCameraWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideNotificationDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideSensorDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideSettingsDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideStaticWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideTemplateWidgetDaoFactory;
import io.homeassistant.companion.android.database.DatabaseModule_ProvideTileDaoFactory;
import io.homeassistant.companion.android.database.authentication.AuthenticationDao;
import io.homeassistant.companion.android.database.notification.NotificationDao;
import io.homeassistant.companion.android.database.qs.TileDao;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.launch.LaunchActivity;
import io.homeassistant.companion.android.launch.LaunchActivity_MembersInjector;
import io.homeassistant.companion.android.launch.LaunchPresenterImpl;
import io.homeassistant.companion.android.nfc.NfcSetupActivity;
import io.homeassistant.companion.android.nfc.NfcViewModel;
import io.homeassistant.companion.android.nfc.NfcViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.nfc.TagReaderActivity;
import io.homeassistant.companion.android.nfc.TagReaderActivity_MembersInjector;
import io.homeassistant.companion.android.notifications.FirebaseCloudMessagingService;
import io.homeassistant.companion.android.notifications.FirebaseCloudMessagingService_MembersInjector;
import io.homeassistant.companion.android.notifications.MessagingManager;
import io.homeassistant.companion.android.notifications.NotificationActionReceiver;
import io.homeassistant.companion.android.notifications.NotificationActionReceiver_MembersInjector;
import io.homeassistant.companion.android.notifications.NotificationDeleteReceiver;
import io.homeassistant.companion.android.notifications.NotificationDeleteReceiver_MembersInjector;
import io.homeassistant.companion.android.onboarding.OnboardingActivity;
import io.homeassistant.companion.android.onboarding.OnboardingViewModel;
import io.homeassistant.companion.android.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.onboarding.WearOnboardingListener;
import io.homeassistant.companion.android.onboarding.WearOnboardingListener_MembersInjector;
import io.homeassistant.companion.android.onboarding.authentication.AuthenticationFragment;
import io.homeassistant.companion.android.onboarding.authentication.AuthenticationFragment_MembersInjector;
import io.homeassistant.companion.android.onboarding.discovery.DiscoveryFragment;
import io.homeassistant.companion.android.onboarding.integration.MobileAppIntegrationFragment;
import io.homeassistant.companion.android.onboarding.manual.ManualSetupFragment;
import io.homeassistant.companion.android.qs.TileExtensions;
import io.homeassistant.companion.android.qs.TileExtensions_MembersInjector;
import io.homeassistant.companion.android.sensors.ActivitySensorManager;
import io.homeassistant.companion.android.sensors.LocationSensorManager;
import io.homeassistant.companion.android.sensors.SensorReceiver;
import io.homeassistant.companion.android.settings.SettingViewModel;
import io.homeassistant.companion.android.settings.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.settings.SettingsFragmentFactory;
import io.homeassistant.companion.android.settings.SettingsPresenterImpl;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.settings.language.LanguagesProvider;
import io.homeassistant.companion.android.settings.log.LogFragment;
import io.homeassistant.companion.android.settings.log.LogFragment_MembersInjector;
import io.homeassistant.companion.android.settings.notification.NotificationChannelFragment;
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment;
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment_MembersInjector;
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment;
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment_MembersInjector;
import io.homeassistant.companion.android.settings.notification.NotificationViewModel;
import io.homeassistant.companion.android.settings.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.settings.qs.ManageTilesFragment;
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel;
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.settings.sensor.SensorDetailFragment;
import io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel;
import io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsFragment;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.settings.sensor.SensorUpdateFrequencyFragment;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsSettingsFragment;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsSettingsFragment_MembersInjector;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.settings.ssid.SsidDialogFragment;
import io.homeassistant.companion.android.settings.ssid.SsidDialogFragment_MembersInjector;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.settings.wear.views.SettingsWearMainView;
import io.homeassistant.companion.android.settings.wear.views.SettingsWearMainView_MembersInjector;
import io.homeassistant.companion.android.settings.websocket.WebsocketSettingFragment;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsSettingsFragment;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory;
import io.homeassistant.companion.android.share.ShareActivity;
import io.homeassistant.companion.android.share.ShareActivity_MembersInjector;
import io.homeassistant.companion.android.themes.ThemesManager;
import io.homeassistant.companion.android.util.ChangeLog;
import io.homeassistant.companion.android.util.ChangeLog_Factory;
import io.homeassistant.companion.android.util.ChangeLog_MembersInjector;
import io.homeassistant.companion.android.webview.WebViewActivity;
import io.homeassistant.companion.android.webview.WebViewActivity_MembersInjector;
import io.homeassistant.companion.android.webview.WebViewPresenterImpl;
import io.homeassistant.companion.android.widgets.BaseWidgetProvider_MembersInjector;
import io.homeassistant.companion.android.widgets.button.ButtonWidget;
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity_MembersInjector;
import io.homeassistant.companion.android.widgets.button.ButtonWidget_MembersInjector;
import io.homeassistant.companion.android.widgets.camera.CameraWidget;
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity_MembersInjector;
import io.homeassistant.companion.android.widgets.camera.CameraWidget_MembersInjector;
import io.homeassistant.companion.android.widgets.entity.EntityWidget;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity_MembersInjector;
import io.homeassistant.companion.android.widgets.entity.EntityWidget_MembersInjector;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidget;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidgetConfigureActivity_MembersInjector;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidget_MembersInjector;
import io.homeassistant.companion.android.widgets.template.TemplateWidget;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity_MembersInjector;
import io.homeassistant.companion.android.widgets.template.TemplateWidget_MembersInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The raw-type and unchecked suppressions cover two kinds of cast: typed implementation providers
 * cast to interface providers, and the (T) casts that every SwitchingProvider.get switch uses to
 * return its constructed object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHomeAssistantApplication_HiltComponents_SingletonC {
  // The constructor is private, so builder() is the only entry. The outer class only groups the
  // nested component, builder and provider classes and is never instantiated in this code.
  private DaggerHomeAssistantApplication_HiltComponents_SingletonC() {
  }

  // Returns a Builder that must receive an ApplicationContextModule before build() is called. Each
  // call starts an independent graph.
  public static Builder builder() {
    return new Builder();
  }

  // Gathers what the root component needs. Only the application context module is stored; the
  // other two setters check their argument and keep nothing.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called. build() checks it and fails instead
     * of creating a root without a context, because storage, database, WifiManager, device id and
     * every view-model binding read the context or Application from this module.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once, so a later failure in build() can only mean the setter was never
      // called. Calling the setter twice keeps the last module passed.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // Only the null check has an effect. The database and DAO bindings are produced by static
      // factory calls that take no module instance, so nothing has to be kept here.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Returns the component interface, so callers never see SingletonCImpl. Each call yields a
     * separate root with its own caches, so two calls give two sets of repositories and two
     * database providers.
     */
    public HomeAssistantApplication_HiltComponents.SingletonC build() {
      // Throws when applicationContextModule was never supplied. This is the only requirement the
      // root component has.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The SingletonCImpl constructor only wires providers. No repository, storage or database
      // exists until something first asks for it.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the retained component that sits between the root and activity components. It needs no
  // seed object of its own, only the parent reference passed in.
  private static final class ActivityRetainedCBuilder implements HomeAssistantApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a new retained component with its own lifecycle provider, so two calls
      // share application singletons but not the retained lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds a per-activity component. It carries both ancestors and requires the Activity instance
  // before build().
  private static final class ActivityCBuilder implements HomeAssistantApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is the required seed for the activity component. build() fails while it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately. Returning this lets the caller chain straight into build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is passed to ActivityCImpl so the launch and web view presenters can receive
      // the exact Activity they serve.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a per-fragment component from the three ancestor components and a required Fragment.
  private static final class FragmentCBuilder implements HomeAssistantApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment instance is passed along, but FragmentCImpl keeps only the ancestor
      // references, because none of its injections needs the fragment itself.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a component for a view hosted in a fragment. It carries all four ancestors so the
  // view's component sits under the right fragment and activity.
  private static final class ViewWithFragmentCBuilder implements HomeAssistantApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Requires the view. The resulting component stores only the ancestor references, not the
      // view.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a component for a view attached directly to an activity. Unlike the fragment variant,
  // it has no fragment ancestor.
  private static final class ViewCBuilder implements HomeAssistantApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a view-model component. Its parents are the root and the retained component, not an
  // activity, so view models can only depend on application-wide bindings and the
  // SavedStateHandle.
  private static final class ViewModelCBuilder implements HomeAssistantApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is the required seed. SensorDetailViewModel is the only view model below that reads it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null. build() still fails if this setter was never called at all.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // A new ViewModelCImpl means a new set of ten view-model providers each time this builder is
      // built.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Builds a service component. Its only ancestor is the root, so services see application-wide
  // bindings and nothing activity-scoped.
  private static final class ServiceCBuilder implements HomeAssistantApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HomeAssistantApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each service gets its own component, but everything it injects comes from the root's
      // cached providers or from root methods that build fresh objects per call.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Leaf component for a view inside a fragment. It exposes no bindings of its own and only holds
  // its ancestors.
  private static final class ViewWithFragmentCImpl extends HomeAssistantApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. It injects each fragment type from the activity and root components
  // and hands out builders for views inside the fragment.
  private static final class FragmentCImpl extends HomeAssistantApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment view models use the same key set and Application.
      // Each call still builds a new factory with a new ViewModelCBuilder, and therefore fresh
      // view-model providers.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The new builder receives this fragment component, which places views inside fragments
      // below the fragment level of the tree.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This fragment type has nothing to inject, so the call returns without touching the instance.
     * The other empty inject methods in this class and in ActivityCImpl behave the same way.
     */
    @Override
    public void injectDiscoveryFragment(DiscoveryFragment discoveryFragment) {
    }

    @Override
    public void injectMobileAppIntegrationFragment(MobileAppIntegrationFragment mobileAppIntegrationFragment) {
    }

    @Override
    public void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      // Routes to the private helper that sets the fields. The helper returns the instance, and
      // that return value is ignored here.
      injectAuthenticationFragment2(authenticationFragment);
    }

    @Override
    public void injectManualSetupFragment(ManualSetupFragment manualSetupFragment) {
    }

    @Override
    public void injectLogFragment(LogFragment logFragment) {
      injectLogFragment2(logFragment);
    }

    @Override
    public void injectNotificationChannelFragment(
        NotificationChannelFragment notificationChannelFragment) {
    }

    @Override
    public void injectNotificationDetailFragment(
        NotificationDetailFragment notificationDetailFragment) {
      injectNotificationDetailFragment2(notificationDetailFragment);
    }

    @Override
    public void injectNotificationHistoryFragment(
        NotificationHistoryFragment notificationHistoryFragment) {
      injectNotificationHistoryFragment2(notificationHistoryFragment);
    }

    @Override
    public void injectManageTilesFragment(ManageTilesFragment manageTilesFragment) {
    }

    @Override
    public void injectSensorDetailFragment(SensorDetailFragment sensorDetailFragment) {
    }

    @Override
    public void injectSensorSettingsFragment(SensorSettingsFragment sensorSettingsFragment) {
    }

    @Override
    public void injectSensorUpdateFrequencyFragment(
        SensorUpdateFrequencyFragment sensorUpdateFrequencyFragment) {
    }

    @Override
    public void injectManageWidgetsSettingsFragment(
        ManageWidgetsSettingsFragment manageWidgetsSettingsFragment) {
    }

    @Override
    public void injectManageShortcutsSettingsFragment(
        ManageShortcutsSettingsFragment manageShortcutsSettingsFragment) {
      injectManageShortcutsSettingsFragment2(manageShortcutsSettingsFragment);
    }

    @Override
    public void injectSsidDialogFragment(SsidDialogFragment ssidDialogFragment) {
      injectSsidDialogFragment2(ssidDialogFragment);
    }

    @Override
    public void injectWebsocketSettingFragment(WebsocketSettingFragment websocketSettingFragment) {
    }

    /**
     * Each helper of this shape writes the fields through the fragment's member injector and
     * returns the same instance it was given.
     */
    private AuthenticationFragment injectAuthenticationFragment2(
        AuthenticationFragment instance) {
      // themesManager() builds a new ThemesManager on every call, so this fragment gets its own
      // rather than its activity's. The prefs repository inside it is the shared singleton.
      AuthenticationFragment_MembersInjector.injectThemesManager(instance, activityCImpl.themesManager());
      return instance;
    }

    private LogFragment injectLogFragment2(LogFragment instance) {
      // The prefs repository is cached in the root, so this fragment, the application and every
      // ThemesManager and LanguagesManager share one instance.
      LogFragment_MembersInjector.injectPrefsRepository(instance, singletonCImpl.bindPrefsRepositoryProvider.get());
      return instance;
    }

    private NotificationDetailFragment injectNotificationDetailFragment2(
        NotificationDetailFragment instance) {
      // notificationDao() asks the cached AppDatabase for the DAO on every call rather than
      // storing it in this component.
      NotificationDetailFragment_MembersInjector.injectNotificationDao(instance, singletonCImpl.notificationDao());
      return instance;
    }

    private NotificationHistoryFragment injectNotificationHistoryFragment2(
        NotificationHistoryFragment instance) {
      // This is the same DAO lookup the detail fragment uses, so both fragments read from the one
      // database instance.
      NotificationHistoryFragment_MembersInjector.injectNotificationDao(instance, singletonCImpl.notificationDao());
      return instance;
    }

    private ManageShortcutsSettingsFragment injectManageShortcutsSettingsFragment2(
        ManageShortcutsSettingsFragment instance) {
      // The integrationUseCase field receives the application-wide IntegrationRepository. If this
      // is the first request anywhere, it triggers construction of the whole chain: service, auth,
      // URL, web socket, storage and device strings.
      ManageShortcutsSettingsFragment_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      return instance;
    }

    private SsidDialogFragment injectSsidDialogFragment2(SsidDialogFragment instance) {
      // Gets the cached WifiHelper, which wraps the cached WifiManager obtained from the
      // application context.
      SsidDialogFragment_MembersInjector.injectWifiHelper(instance, singletonCImpl.bindWifiRepositoryProvider.get());
      return instance;
    }
  }

  // Component for views attached directly to an activity. It defines no bindings and only keeps
  // its ancestors.
  private static final class ViewCImpl extends HomeAssistantApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It holds the Activity, caches one launch presenter for its lifetime,
  // and builds themes, language, changelog and settings helpers fresh on each request. Its
  // fragment, view and view-model builders carry this component and its ancestors down the tree.
  private static final class ActivityCImpl extends HomeAssistantApplication_HiltComponents.ActivityC {
    /**
     * Read by WebViewPresenterImpl and, through the SwitchingProvider, by LaunchPresenterImpl. No
     * other binding in this component uses it.
     */
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Assigned in initialize(). The DoubleCheck wrapper means the first get() builds the presenter
     * and later calls within this activity component return that same object.
     */
    private Provider<LaunchPresenterImpl> launchPresenterImplProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // Runs after activity is assigned. The presenter provider created there reads
      // activityCImpl.activity only when get() first runs, which happens during injection, after
      // construction has finished.
      initialize(activityParam);

    }

    /**
     * This method does not cache. Every call makes a new ThemesManager around the shared prefs
     * repository. For example, injecting WebViewActivity creates two: one for the activity and one
     * inside its ChangeLog.
     */
    private ThemesManager themesManager() {
      return new ThemesManager(singletonCImpl.bindPrefsRepositoryProvider.get());
    }

    /**
     * Also fresh on every call. The settings presenter and languagesProvider() each end up with
     * their own LanguagesManager.
     */
    private LanguagesManager languagesManager() {
      return new LanguagesManager(singletonCImpl.bindPrefsRepositoryProvider.get());
    }

    /**
     * Constructs the ChangeLog with no arguments and then sets its themes manager through member
     * injection. That manager is another new ThemesManager and is absent while the constructor
     * runs.
     */
    private ChangeLog changeLog() {
      return injectChangeLog(ChangeLog_Factory.newInstance());
    }

    private SettingsPresenterImpl settingsPresenterImpl() {
      // Combines the URL, integration, auth and prefs singletons with new theme, language and
      // changelog helpers. One presenter therefore brings two new ThemesManagers: one passed
      // directly and one inside the ChangeLog.
      return new SettingsPresenterImpl(singletonCImpl.bindUrlRepositoryProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindPrefsRepositoryProvider.get(), themesManager(), languagesManager(), changeLog());
    }

    private LanguagesProvider languagesProvider() {
      // Wraps its own new LanguagesManager, separate from the one inside the settings presenter
      // built for the same factory.
      return new LanguagesProvider(languagesManager());
    }

    private WebViewPresenterImpl webViewPresenterImpl() {
      // Built fresh for each WebViewActivity injection and bound to this component's Activity,
      // plus the URL, auth and integration singletons.
      return new WebViewPresenterImpl(activity, singletonCImpl.bindUrlRepositoryProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 selects the LaunchPresenterImpl case of the nested SwitchingProvider. DoubleCheck
      // makes that construction happen at most once per activity component.
      this.launchPresenterImplProvider = DoubleCheck.provider(new SwitchingProvider<LaunchPresenterImpl>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application, this component's view-model key set and a new view-model
      // builder. The key set has one entry per view model that ViewModelCImpl's map can provide.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectNfcSetupActivity(NfcSetupActivity nfcSetupActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectTagReaderActivity(TagReaderActivity tagReaderActivity) {
      injectTagReaderActivity2(tagReaderActivity);
    }

    @Override
    public SettingsFragmentFactory getSettingsFragmentFactory() {
      // Each call makes a new factory holding a new settings presenter and a new languages
      // provider, plus the shared integration repository.
      return new SettingsFragmentFactory(settingsPresenterImpl(), languagesProvider(), singletonCImpl.bindIntegrationRepositoryProvider.get());
    }

    @Override
    public void injectSettingsWearMainView(SettingsWearMainView settingsWearMainView) {
      injectSettingsWearMainView2(settingsWearMainView);
    }

    @Override
    public void injectShareActivity(ShareActivity shareActivity) {
      injectShareActivity2(shareActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectButtonWidgetConfigureActivity(
        ButtonWidgetConfigureActivity buttonWidgetConfigureActivity) {
      injectButtonWidgetConfigureActivity2(buttonWidgetConfigureActivity);
    }

    @Override
    public void injectCameraWidgetConfigureActivity(
        CameraWidgetConfigureActivity cameraWidgetConfigureActivity) {
      injectCameraWidgetConfigureActivity2(cameraWidgetConfigureActivity);
    }

    @Override
    public void injectEntityWidgetConfigureActivity(
        EntityWidgetConfigureActivity entityWidgetConfigureActivity) {
      injectEntityWidgetConfigureActivity2(entityWidgetConfigureActivity);
    }

    @Override
    public void injectMediaPlayerControlsWidgetConfigureActivity(
        MediaPlayerControlsWidgetConfigureActivity mediaPlayerControlsWidgetConfigureActivity) {
      injectMediaPlayerControlsWidgetConfigureActivity2(mediaPlayerControlsWidgetConfigureActivity);
    }

    @Override
    public void injectTemplateWidgetConfigureActivity(
        TemplateWidgetConfigureActivity templateWidgetConfigureActivity) {
      injectTemplateWidgetConfigureActivity2(templateWidgetConfigureActivity);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Ten keys, one for each view model with a provider in ViewModelCImpl. Adding a view model
      // requires a key here as well as a map entry and a SwitchingProvider case there.
      return ImmutableSet.<String>of(ManageShortcutsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageTilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageWidgetsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NfcViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SensorDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SensorSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsWearViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Uses the same parents as the builder passed into the factory above, so view models see
      // root and retained bindings only.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component down, so fragment injection can call activity-level helpers such as
      // themesManager().
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      // The presenter provider is scoped to this activity, so repeated injection reuses one
      // presenter. The three repositories below are application-wide singletons.
      LaunchActivity_MembersInjector.injectPresenter(instance, launchPresenterImplProvider.get());
      LaunchActivity_MembersInjector.injectUrlRepository(instance, singletonCImpl.bindUrlRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectAuthenticationRepository(instance, singletonCImpl.bindAuthRepositoryProvider.get());
      LaunchActivity_MembersInjector.injectIntegrationRepository(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      // sensorDao() fetches the DAO from the cached database at the moment of the call.
      LaunchActivity_MembersInjector.injectSensorDao(instance, singletonCImpl.sensorDao());
      return instance;
    }

    private TagReaderActivity injectTagReaderActivity2(TagReaderActivity instance) {
      TagReaderActivity_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      return instance;
    }

    private ChangeLog injectChangeLog(ChangeLog instance) {
      // Called by changeLog() for every new ChangeLog. Injection happens after construction, so
      // the ChangeLog's own constructor cannot see the themes manager.
      ChangeLog_MembersInjector.injectThemesManager(instance, themesManager());
      return instance;
    }

    private SettingsWearMainView injectSettingsWearMainView2(SettingsWearMainView instance) {
      SettingsWearMainView_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      return instance;
    }

    private ShareActivity injectShareActivity2(ShareActivity instance) {
      ShareActivity_MembersInjector.injectIntegrationRepository(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      // The fields set here are independent of each other. The presenter, themes manager,
      // changelog and languages manager are new for this injection, while the URL repository and
      // database are shared.
      WebViewActivity_MembersInjector.injectPresenter(instance, webViewPresenterImpl());
      WebViewActivity_MembersInjector.injectThemesManager(instance, themesManager());
      WebViewActivity_MembersInjector.injectChangeLog(instance, changeLog());
      WebViewActivity_MembersInjector.injectLanguagesManager(instance, languagesManager());
      WebViewActivity_MembersInjector.injectUrlRepository(instance, singletonCImpl.bindUrlRepositoryProvider.get());
      // Takes the authentication DAO from the cached database. This is the only injection in this
      // component that uses it.
      WebViewActivity_MembersInjector.injectAuthenticationDao(instance, singletonCImpl.authenticationDao());
      return instance;
    }

    private ButtonWidgetConfigureActivity injectButtonWidgetConfigureActivity2(
        ButtonWidgetConfigureActivity instance) {
      // Each widget configuration activity receives the shared integration repository and the DAO
      // for its own widget type. The four helpers below follow the same pattern with different
      // DAOs.
      ButtonWidgetConfigureActivity_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      ButtonWidgetConfigureActivity_MembersInjector.injectButtonWidgetDao(instance, singletonCImpl.buttonWidgetDao());
      return instance;
    }

    private CameraWidgetConfigureActivity injectCameraWidgetConfigureActivity2(
        CameraWidgetConfigureActivity instance) {
      CameraWidgetConfigureActivity_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      CameraWidgetConfigureActivity_MembersInjector.injectCameraWidgetDao(instance, singletonCImpl.cameraWidgetDao());
      return instance;
    }

    private EntityWidgetConfigureActivity injectEntityWidgetConfigureActivity2(
        EntityWidgetConfigureActivity instance) {
      EntityWidgetConfigureActivity_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      // The entity configuration activity receives the static widget DAO, the same DAO type that
      // EntityWidget itself is injected with.
      EntityWidgetConfigureActivity_MembersInjector.injectStaticWidgetDao(instance, singletonCImpl.staticWidgetDao());
      return instance;
    }

    private MediaPlayerControlsWidgetConfigureActivity injectMediaPlayerControlsWidgetConfigureActivity2(
        MediaPlayerControlsWidgetConfigureActivity instance) {
      MediaPlayerControlsWidgetConfigureActivity_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      MediaPlayerControlsWidgetConfigureActivity_MembersInjector.injectMediaPlayerControlsWidgetDao(instance, singletonCImpl.mediaPlayerControlsWidgetDao());
      return instance;
    }

    private TemplateWidgetConfigureActivity injectTemplateWidgetConfigureActivity2(
        TemplateWidgetConfigureActivity instance) {
      TemplateWidgetConfigureActivity_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      TemplateWidgetConfigureActivity_MembersInjector.injectTemplateWidgetDao(instance, singletonCImpl.templateWidgetDao());
      return instance;
    }

    /**
     * Resolves activity-level bindings by number. Only id 0 exists, and it builds the launch
     * presenter.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Selects the branch in get(). An id with no matching case throws an AssertionError that
       * carries the id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.homeassistant.companion.android.launch.LaunchPresenterImpl
          // Reads activityCImpl.activity and the auth and integration singletons when called, not
          // when the provider is created. The DoubleCheck wrapper in initialize() ensures this
          // runs once per activity component.
          return (T) new LaunchPresenterImpl(activityCImpl.activity, singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindIntegrationRepositoryProvider.get());

          // Reached only if initialize() wires an id that has no case, so the mistake fails on the
          // first get() instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. It turns each injectable service into field writes from the root and holds
  // no cached bindings of its own.
  private static final class ServiceCImpl extends HomeAssistantApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectHaControlsProviderService(
        HaControlsProviderService haControlsProviderService) {
      injectHaControlsProviderService2(haControlsProviderService);
    }

    @Override
    public void injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService firebaseCloudMessagingService) {
      injectFirebaseCloudMessagingService2(firebaseCloudMessagingService);
    }

    @Override
    public void injectWearOnboardingListener(WearOnboardingListener wearOnboardingListener) {
      injectWearOnboardingListener2(wearOnboardingListener);
    }

    @Override
    public void injectTileExtensions(TileExtensions tileExtensions) {
      injectTileExtensions2(tileExtensions);
    }

    private HaControlsProviderService injectHaControlsProviderService2(
        HaControlsProviderService instance) {
      HaControlsProviderService_MembersInjector.injectIntegrationRepository(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      // The web socket repository here is the same singleton that IntegrationRepositoryImpl was
      // constructed with.
      HaControlsProviderService_MembersInjector.injectWebSocketRepository(instance, singletonCImpl.bindWebSocketRepositoryProvider.get());
      return instance;
    }

    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService2(
        FirebaseCloudMessagingService instance) {
      FirebaseCloudMessagingService_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      FirebaseCloudMessagingService_MembersInjector.injectAuthenticationUseCase(instance, singletonCImpl.bindAuthRepositoryProvider.get());
      // messagingManager() builds a new MessagingManager on every call, so each injected service
      // gets its own, built over the shared repositories and new DAO lookups.
      FirebaseCloudMessagingService_MembersInjector.injectMessagingManager(instance, singletonCImpl.messagingManager());
      return instance;
    }

    private WearOnboardingListener injectWearOnboardingListener2(WearOnboardingListener instance) {
      WearOnboardingListener_MembersInjector.injectAuthenticationUseCase(instance, singletonCImpl.bindAuthRepositoryProvider.get());
      // Wear onboarding receives only the authentication and URL singletons, the same instances
      // the phone activities use.
      WearOnboardingListener_MembersInjector.injectUrlUseCase(instance, singletonCImpl.bindUrlRepositoryProvider.get());
      return instance;
    }

    private TileExtensions injectTileExtensions2(TileExtensions instance) {
      TileExtensions_MembersInjector.injectIntegrationUseCase(instance, singletonCImpl.bindIntegrationRepositoryProvider.get());
      // tileDao() looks up the DAO from the cached database each time it is called.
      TileExtensions_MembersInjector.injectTileDao(instance, singletonCImpl.tileDao());
      return instance;
    }
  }

  // Root component. It owns the ApplicationContextModule and every application-wide cached
  // provider. Repositories are reached only through DoubleCheck wrappers, so each is built at most
  // once per root on first use, and child components read them through their singletonCImpl
  // reference.
  private static final class SingletonCImpl extends HomeAssistantApplication_HiltComponents.SingletonC {
    /**
     * Source of the Context and Application used by the local storages, the database, WifiManager,
     * the device id, MessagingManager and every view model.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to builders and SwitchingProviders so they can read this component's
     * provider fields when they run.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<LocalStorage> provideIntegrationLocalStorageProvider;

    private Provider<LocalStorage> providePrefsLocalStorageProvider;

    /**
     * Impl-typed provider fields are uncached SwitchingProviders that are only reached through the
     * matching bind wrapper, and that wrapper does the caching.
     */
    private Provider<PrefsRepositoryImpl> prefsRepositoryImplProvider;

    /**
     * Cached PrefsRepository. It is also used by the theme and language helpers built in activity
     * components, and it is injected into the application.
     */
    private Provider<PrefsRepository> bindPrefsRepositoryProvider;

    private Provider<LocalStorage> provideUrlLocalStorageProvider;

    private Provider<WifiHelperImpl> wifiHelperImplProvider;

    private Provider<WifiManager> wifiManagerProvider;

    /**
     * Caches the WifiHelperImpl produced by wifiHelperImplProvider. UrlRepositoryImpl and the SSID
     * dialog fragment share this one instance.
     */
    private Provider<WifiHelper> bindWifiRepositoryProvider;

    private Provider<UrlRepositoryImpl> urlRepositoryImplProvider;

    /**
     * Cached UrlRepository. It sits at the base of the network chain, because homeAssistantApis()
     * and the auth and web socket repositories all need it.
     */
    private Provider<UrlRepository> bindUrlRepositoryProvider;

    private Provider<IntegrationService> providesIntegrationServiceProvider;

    private Provider<AuthenticationService> provideAuthenticationServiceProvider;

    private Provider<LocalStorage> provideSessionLocalStorageProvider;

    private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

    private Provider<AuthenticationRepository> bindAuthRepositoryProvider;

    /**
     * Cached client built from a HomeAssistantApis. In this component only the web socket
     * repository consumes it.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<WebSocketRepositoryImpl> webSocketRepositoryImplProvider;

    private Provider<WebSocketRepository> bindWebSocketRepositoryProvider;

    /**
     * Device descriptors are cached strings. Manufacturer, model and OS version come from
     * factories that take no arguments, and the device id is derived from the application context.
     */
    private Provider<String> provideDeviceManufacturerProvider;

    private Provider<String> provideDeviceModelProvider;

    private Provider<String> provideDeviceOsVersionProvider;

    private Provider<String> provideDeviceIdProvider;

    private Provider<IntegrationRepositoryImpl> integrationRepositoryImplProvider;

    private Provider<IntegrationRepository> bindIntegrationRepositoryProvider;

    /**
     * Cached database. Every DAO method below asks it for a DAO on each call.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Only wires providers. No object is created until some get() reaches it.
      initialize(applicationContextModuleParam);

    }

    /**
     * This method does not cache: each call makes a new HomeAssistantApis over the cached
     * UrlRepository. It is called only from the cached integration service, auth service and HTTP
     * client cases, so at most three are built per root.
     */
    private HomeAssistantApis homeAssistantApis() {
      return new HomeAssistantApis(bindUrlRepositoryProvider.get());
    }

    private SensorDao sensorDao() {
      // DAO methods are not cached. Each call hands the shared AppDatabase to the static factory,
      // so several calls in one injection repeat the lookup but all use one database.
      return DatabaseModule_ProvideSensorDaoFactory.provideSensorDao(provideAppDatabaseProvider.get());
    }

    @Override
    public SettingsDao settingsDao() {
      return DatabaseModule_ProvideSettingsDaoFactory.provideSettingsDao(provideAppDatabaseProvider.get());
    }

    private NotificationDao notificationDao() {
      return DatabaseModule_ProvideNotificationDaoFactory.provideNotificationDao(provideAppDatabaseProvider.get());
    }

    private ButtonWidgetDao buttonWidgetDao() {
      return DatabaseModule_ProvideButtonWidgetDaoFactory.provideButtonWidgetDao(provideAppDatabaseProvider.get());
    }

    private CameraWidgetDao cameraWidgetDao() {
      return DatabaseModule_ProvideCameraWidgetDaoFactory.provideCameraWidgetDao(provideAppDatabaseProvider.get());
    }

    private StaticWidgetDao staticWidgetDao() {
      return DatabaseModule_ProvideStaticWidgetDaoFactory.provideStaticWidgetDao(provideAppDatabaseProvider.get());
    }

    private MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao() {
      return DatabaseModule_ProvideMediaPlayCtrlWidgetDaoFactory.provideMediaPlayCtrlWidgetDao(provideAppDatabaseProvider.get());
    }

    private TemplateWidgetDao templateWidgetDao() {
      return DatabaseModule_ProvideTemplateWidgetDaoFactory.provideTemplateWidgetDao(provideAppDatabaseProvider.get());
    }

    private AuthenticationDao authenticationDao() {
      return DatabaseModule_ProvideAuthenticationDaoFactory.provideAuthenticationDao(provideAppDatabaseProvider.get());
    }

    private TileDao tileDao() {
      return DatabaseModule_ProvideTileDaoFactory.provideTileDao(provideAppDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Prefs storage (id 1) is assigned before the prefs repository (id 0) that reads it, though
      // the read happens only when id 0 is first built.
      this.providePrefsLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 1));
      this.prefsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // The raw cast lets the PrefsRepositoryImpl provider serve as a PrefsRepository provider.
      // Wifi, URL, auth, web socket and integration use the same pattern below.
      this.bindPrefsRepositoryProvider = DoubleCheck.provider((Provider) prefsRepositoryImplProvider);
      this.provideUrlLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 5));
      // WifiManager (id 7) is cached separately from the WifiHelperImpl (id 6) that wraps it. Both
      // are created on the first URL request.
      this.wifiManagerProvider = DoubleCheck.provider(new SwitchingProvider<WifiManager>(singletonCImpl, 7));
      this.wifiHelperImplProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindWifiRepositoryProvider = DoubleCheck.provider((Provider) wifiHelperImplProvider);
      this.urlRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.bindUrlRepositoryProvider = DoubleCheck.provider((Provider) urlRepositoryImplProvider);
      // The integration and auth services (ids 3 and 9) each get their own HomeAssistantApis when
      // they are first built.
      this.providesIntegrationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IntegrationService>(singletonCImpl, 3));
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationService>(singletonCImpl, 9));
      this.provideSessionLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 10));
      this.authenticationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) authenticationRepositoryImplProvider);
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 12));
      this.webSocketRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindWebSocketRepositoryProvider = DoubleCheck.provider((Provider) webSocketRepositoryImplProvider);
      this.provideIntegrationLocalStorageProvider = DoubleCheck.provider(new SwitchingProvider<LocalStorage>(singletonCImpl, 13));
      this.provideDeviceManufacturerProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 14));
      this.provideDeviceModelProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 15));
      this.provideDeviceOsVersionProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 16));
      this.provideDeviceIdProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 17));
      // IntegrationRepositoryImpl (id 2) is wired last among the repositories. Its first build
      // pulls the service, the auth, URL and web socket singletons, the integration storage and
      // all four device strings.
      this.integrationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.bindIntegrationRepositoryProvider = DoubleCheck.provider((Provider) integrationRepositoryImplProvider);
      // The database (id 18) is independent of the network chain and is opened only when some DAO
      // is first requested.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 18));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty set, so no binding in this graph contributes a value to it.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained component built from here is a new child that shares this root's singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service builder made here produces components that read from this root's caches.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectHomeAssistantApplication(HomeAssistantApplication homeAssistantApplication) {
      injectHomeAssistantApplication2(homeAssistantApplication);
    }

    @Override
    public void injectNotificationActionReceiver(
        NotificationActionReceiver notificationActionReceiver) {
      injectNotificationActionReceiver2(notificationActionReceiver);
    }

    @Override
    public void injectNotificationDeleteReceiver(
        NotificationDeleteReceiver notificationDeleteReceiver) {
      injectNotificationDeleteReceiver2(notificationDeleteReceiver);
    }

    /**
     * ActivitySensorManager has nothing to set, so this injection is empty.
     */
    @Override
    public void injectActivitySensorManager(ActivitySensorManager activitySensorManager) {
    }

    @Override
    public void injectLocationSensorManager(LocationSensorManager locationSensorManager) {
      injectLocationSensorManager2(locationSensorManager);
    }

    @Override
    public void injectSensorReceiver(SensorReceiver sensorReceiver) {
      injectSensorReceiver2(sensorReceiver);
    }

    @Override
    public void injectButtonWidget(ButtonWidget buttonWidget) {
      injectButtonWidget2(buttonWidget);
    }

    @Override
    public void injectCameraWidget(CameraWidget cameraWidget) {
      injectCameraWidget2(cameraWidget);
    }

    @Override
    public void injectEntityWidget(EntityWidget entityWidget) {
      injectEntityWidget2(entityWidget);
    }

    @Override
    public void injectMediaPlayerControlsWidget(
        MediaPlayerControlsWidget mediaPlayerControlsWidget) {
      injectMediaPlayerControlsWidget2(mediaPlayerControlsWidget);
    }

    @Override
    public void injectTemplateWidget(TemplateWidget templateWidget) {
      injectTemplateWidget2(templateWidget);
    }

    @Override
    public IntegrationRepository integrationRepository() {
      // Public accessors for code that cannot use field injection. Each one returns the cached
      // singleton and creates it on the first call.
      return bindIntegrationRepositoryProvider.get();
    }

    @Override
    public WebSocketRepository websocketRepository() {
      return bindWebSocketRepositoryProvider.get();
    }

    @Override
    public MessagingManager messagingManager() {
      // Not cached: each call builds a new MessagingManager from the application Context, three
      // repositories and three DAO lookups. Both this public accessor and the messaging service
      // injection go through this method.
      return new MessagingManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), bindIntegrationRepositoryProvider.get(), bindUrlRepositoryProvider.get(), bindAuthRepositoryProvider.get(), notificationDao(), sensorDao(), settingsDao());
    }

    @Override
    public UrlRepository urlRepository() {
      return bindUrlRepositoryProvider.get();
    }

    private HomeAssistantApplication injectHomeAssistantApplication2(
        HomeAssistantApplication instance) {
      // Gives the application the same prefs repository that themes and language helpers use
      // later.
      HomeAssistantApplication_MembersInjector.injectPrefsRepository(instance, bindPrefsRepositoryProvider.get());
      return instance;
    }

    private NotificationActionReceiver injectNotificationActionReceiver2(
        NotificationActionReceiver instance) {
      NotificationActionReceiver_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      return instance;
    }

    private NotificationDeleteReceiver injectNotificationDeleteReceiver2(
        NotificationDeleteReceiver instance) {
      NotificationDeleteReceiver_MembersInjector.injectIntegrationRepository(instance, bindIntegrationRepositoryProvider.get());
      return instance;
    }

    private LocationSensorManager injectLocationSensorManager2(LocationSensorManager instance) {
      // Goes through the LocationSensorManagerBase injector rather than one specific to
      // LocationSensorManager, and sets only the integration field.
      LocationSensorManagerBase_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      return instance;
    }

    private SensorReceiver injectSensorReceiver2(SensorReceiver instance) {
      SensorReceiverBase_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      // SensorReceiver receives the integration repository and a sensor DAO, both through the
      // SensorReceiverBase injector.
      SensorReceiverBase_MembersInjector.injectSensorDao(instance, sensorDao());
      return instance;
    }

    private ButtonWidget injectButtonWidget2(ButtonWidget instance) {
      ButtonWidget_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      ButtonWidget_MembersInjector.injectButtonWidgetDao(instance, buttonWidgetDao());
      return instance;
    }

    private CameraWidget injectCameraWidget2(CameraWidget instance) {
      CameraWidget_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      // Camera widgets also receive the URL repository, in addition to the integration repository
      // and their own DAO.
      CameraWidget_MembersInjector.injectUrlUseCase(instance, bindUrlRepositoryProvider.get());
      CameraWidget_MembersInjector.injectCameraWidgetDao(instance, cameraWidgetDao());
      return instance;
    }

    private EntityWidget injectEntityWidget2(EntityWidget instance) {
      // Entity, media player and template widgets set the integration field through the shared
      // BaseWidgetProvider injector and then their own DAO. Button and camera widgets use their
      // own injectors for that field.
      BaseWidgetProvider_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      EntityWidget_MembersInjector.injectStaticWidgetDao(instance, staticWidgetDao());
      return instance;
    }

    private MediaPlayerControlsWidget injectMediaPlayerControlsWidget2(
        MediaPlayerControlsWidget instance) {
      BaseWidgetProvider_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      MediaPlayerControlsWidget_MembersInjector.injectUrlUseCase(instance, bindUrlRepositoryProvider.get());
      MediaPlayerControlsWidget_MembersInjector.injectMediaPlayCtrlWidgetDao(instance, mediaPlayerControlsWidgetDao());
      return instance;
    }

    private TemplateWidget injectTemplateWidget2(TemplateWidget instance) {
      BaseWidgetProvider_MembersInjector.injectIntegrationUseCase(instance, bindIntegrationRepositoryProvider.get());
      TemplateWidget_MembersInjector.injectTemplateWidgetDao(instance, templateWidgetDao());
      return instance;
    }

    /**
     * Maps integer ids to root bindings. Each case reads its dependencies through singletonCImpl
     * at call time, so dependencies are resolved recursively on first use regardless of field
     * order in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first IntegrationRepository request runs case 2, which asks for case 3.
        // Case 3 calls homeAssistantApis(), which reaches case 4, and case 4 needs cases 5 and 6,
        // with case 6 needing case 7. Case 2 then continues with auth (8, 9, 10), the web socket
        // (11, 12), storage 13 and strings 14 to 17.
        switch (id) {
          case 0: // io.homeassistant.companion.android.common.data.prefs.PrefsRepositoryImpl
          // Reads the cached prefs storage. The resulting repository is cached by
          // bindPrefsRepositoryProvider, not by this provider.
          return (T) new PrefsRepositoryImpl(singletonCImpl.providePrefsLocalStorageProvider.get());

          case 1: // io.homeassistant.companion.android.common.data.LocalStorage (prefs)
          // Prefs, URL, session and integration each have a separate LocalStorage binding. Each id
          // produces its own instance from the same Context through a different factory.
          return (T) DataModule_Companion_ProvidePrefsLocalStorageFactory.providePrefsLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // io.homeassistant.companion.android.common.data.integration.impl.IntegrationRepositoryImpl
          // Argument order must follow IntegrationRepositoryImpl's parameters: service, auth, URL,
          // web socket, storage, then manufacturer, model, OS version and device id. The four
          // Strings share a type, so swapping two of them would still compile.
          return (T) new IntegrationRepositoryImpl(singletonCImpl.providesIntegrationServiceProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindUrlRepositoryProvider.get(), singletonCImpl.bindWebSocketRepositoryProvider.get(), singletonCImpl.provideIntegrationLocalStorageProvider.get(), singletonCImpl.provideDeviceManufacturerProvider.get(), singletonCImpl.provideDeviceModelProvider.get(), singletonCImpl.provideDeviceOsVersionProvider.get(), singletonCImpl.provideDeviceIdProvider.get());

          case 3: // io.homeassistant.companion.android.common.data.integration.impl.IntegrationService
          // Creates the service from a new HomeAssistantApis. The caching is done by
          // providesIntegrationServiceProvider.
          return (T) DataModule_Companion_ProvidesIntegrationServiceFactory.providesIntegrationService(singletonCImpl.homeAssistantApis());

          case 4: // io.homeassistant.companion.android.common.data.url.UrlRepositoryImpl
          // The URL repository depends on wifi through bindWifiRepositoryProvider, so the first
          // URL request also creates the WifiManager.
          return (T) new UrlRepositoryImpl(singletonCImpl.provideUrlLocalStorageProvider.get(), singletonCImpl.bindWifiRepositoryProvider.get());

          case 5: // io.homeassistant.companion.android.common.data.LocalStorage (url)
          return (T) DataModule_Companion_ProvideUrlLocalStorageFactory.provideUrlLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // io.homeassistant.companion.android.common.data.wifi.WifiHelperImpl
          return (T) new WifiHelperImpl(singletonCImpl.wifiManagerProvider.get());

          case 7: // android.net.wifi.WifiManager
          return (T) DataModule_Companion_WifiManagerFactory.wifiManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationRepositoryImpl
          // The auth repository needs the URL repository but not integration. Integration needs
          // auth, auth does not need integration, so the chain has no cycle.
          return (T) new AuthenticationRepositoryImpl(singletonCImpl.provideAuthenticationServiceProvider.get(), singletonCImpl.provideSessionLocalStorageProvider.get(), singletonCImpl.bindUrlRepositoryProvider.get());

          case 9: // io.homeassistant.companion.android.common.data.authentication.impl.AuthenticationService
          return (T) DataModule_Companion_ProvideAuthenticationServiceFactory.provideAuthenticationService(singletonCImpl.homeAssistantApis());

          case 10: // io.homeassistant.companion.android.common.data.LocalStorage (session)
          return (T) DataModule_Companion_ProvideSessionLocalStorageFactory.provideSessionLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // io.homeassistant.companion.android.common.data.websocket.impl.WebSocketRepositoryImpl
          // Needs the client, URL and auth singletons. This is the third path that calls
          // homeAssistantApis(), through case 12.
          return (T) new WebSocketRepositoryImpl(singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.bindUrlRepositoryProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get());

          case 12: // okhttp3.OkHttpClient
          return (T) DataModule_Companion_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.homeAssistantApis());

          case 13: // io.homeassistant.companion.android.common.data.LocalStorage (integration)
          return (T) DataModule_Companion_ProvideIntegrationLocalStorageFactory.provideIntegrationLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // java.lang.String (device manufacturer)
          // The manufacturer, model and OS version factories take no arguments. Only the device id
          // (case 17) needs the Context.
          return (T) DataModule_Companion_ProvideDeviceManufacturerFactory.provideDeviceManufacturer();

          case 15: // java.lang.String (device model)
          return (T) DataModule_Companion_ProvideDeviceModelFactory.provideDeviceModel();

          case 16: // java.lang.String (device OS version)
          return (T) DataModule_Companion_ProvideDeviceOsVersionFactory.provideDeviceOsVersion();

          case 17: // java.lang.String (device id)
          return (T) DataModule_Companion_ProvideDeviceIdFactory.provideDeviceId(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // io.homeassistant.companion.android.database.AppDatabase
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Unknown ids throw at the first get() and report the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View-model component, created for each builder call with a SavedStateHandle. It exposes a map
  // from view-model class name to an uncached provider, and each provider builds a new view model
  // from root singletons, DAO lookups and the Application on every get().
  private static final class ViewModelCImpl extends HomeAssistantApplication_HiltComponents.ViewModelC {
    /**
     * Read only by the SensorDetailViewModel case.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ManageShortcutsViewModel> manageShortcutsViewModelProvider;

    private Provider<ManageTilesViewModel> manageTilesViewModelProvider;

    private Provider<ManageWidgetsViewModel> manageWidgetsViewModelProvider;

    private Provider<NfcViewModel> nfcViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<SensorDetailViewModel> sensorDetailViewModelProvider;

    private Provider<SensorSettingsViewModel> sensorSettingsViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SettingsWearViewModel> settingsWearViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Assigns the ten providers. They capture viewModelCImpl so the SensorDetailViewModel case
      // can read savedStateHandle, which is set before this call.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // None of these providers is wrapped in DoubleCheck, so every get() constructs a new view
      // model. Ids 0 to 9 follow the same order as the map entries below.
      this.manageShortcutsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.manageTilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.manageWidgetsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.nfcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.sensorDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.sensorSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.settingsWearViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names written as string literals, in an immutable map sized
      // for its ten entries. Each typed provider is cast to a raw Provider so it fits
      // Provider<ViewModel>.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel", ((Provider) manageShortcutsViewModelProvider)).put("io.homeassistant.companion.android.settings.qs.ManageTilesViewModel", ((Provider) manageTilesViewModelProvider)).put("io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel", ((Provider) manageWidgetsViewModelProvider)).put("io.homeassistant.companion.android.nfc.NfcViewModel", ((Provider) nfcViewModelProvider)).put("io.homeassistant.companion.android.settings.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("io.homeassistant.companion.android.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel", ((Provider) sensorDetailViewModelProvider)).put("io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel", ((Provider) sensorSettingsViewModelProvider)).put("io.homeassistant.companion.android.settings.SettingViewModel", ((Provider) settingViewModelProvider)).put("io.homeassistant.companion.android.settings.wear.SettingsWearViewModel", ((Provider) settingsWearViewModelProvider)).build();
    }

    /**
     * Dispatches view-model construction by id. Unlike the root provider, it also holds the
     * retained component and this view-model component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel
          // Most cases pass the Application from the module together with shared repositories or
          // DAO lookups.
          return (T) new ManageShortcutsViewModel(singletonCImpl.bindIntegrationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // io.homeassistant.companion.android.settings.qs.ManageTilesViewModel
          // Besides the integration repository, it receives a tile DAO taken from the cached
          // database.
          return (T) new ManageTilesViewModel(singletonCImpl.bindIntegrationRepositoryProvider.get(), singletonCImpl.tileDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel
          // Takes all five widget DAOs, one per widget type, each looked up fresh from the shared
          // database.
          return (T) new ManageWidgetsViewModel(singletonCImpl.buttonWidgetDao(), singletonCImpl.cameraWidgetDao(), singletonCImpl.staticWidgetDao(), singletonCImpl.mediaPlayerControlsWidgetDao(), singletonCImpl.templateWidgetDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // io.homeassistant.companion.android.nfc.NfcViewModel
          return (T) new NfcViewModel(singletonCImpl.bindIntegrationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // io.homeassistant.companion.android.settings.notification.NotificationViewModel
          // Needs only the Application.
          return (T) new NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // io.homeassistant.companion.android.onboarding.OnboardingViewModel
          // Receives the auth repository and a sensor DAO, but not the integration repository.
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.sensorDao());

          case 6: // io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel
          // This is the only case that reads savedStateHandle, so a sensor detail view model sees
          // the handle given to the builder that created this component.
          return (T) new SensorDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindIntegrationRepositoryProvider.get(), singletonCImpl.sensorDao(), singletonCImpl.settingsDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel
          return (T) new SensorSettingsViewModel(singletonCImpl.sensorDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // io.homeassistant.companion.android.settings.SettingViewModel
          return (T) new SettingViewModel(singletonCImpl.settingsDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9: // io.homeassistant.companion.android.settings.wear.SettingsWearViewModel
          return (T) new SettingsWearViewModel(singletonCImpl.bindIntegrationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Any id without a case throws here on first use.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component. It sits under the root and above activity components and caches one
  // ActivityRetainedLifecycle per instance.
  private static final class ActivityRetainedCImpl extends HomeAssistantApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider because the concrete lifecycle type is not named here.
     * getActivityRetainedLifecycle casts the result.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;


      // Runs after singletonCImpl is set. The provider it creates builds nothing until first
      // asked.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component and its lifecycle
      // object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call within this retained component, because
      // the provider is wrapped in DoubleCheck.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Creates the lifecycle object through the library factory, which takes no arguments.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only id 0 is wired; any other id throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
