/*
 * Declares the Hilt component tree for the app as nested abstract Dagger components, from the
 * application-wide SingletonC down to per-view ViewWithFragmentC. Each parent reaches its child
 * through a small builder module: the module lists the child in `subcomponents`, and its @Binds
 * method exposes the child's Builder under Hilt's generic builder type, which is what Hilt's
 * component managers request. The resulting chain is SingletonC to ActivityRetainedC and ServiceC,
 * ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC
 * to ViewWithFragmentC. Each component also implements the injector and entry point interfaces of
 * the Android classes it serves.
 */
package io.homeassistant.companion.android;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.homeassistant.companion.android.common.data.DataModule;
import io.homeassistant.companion.android.controls.HaControlsProviderService_GeneratedInjector;
import io.homeassistant.companion.android.database.DatabaseModule;
import io.homeassistant.companion.android.launch.LaunchActivity_GeneratedInjector;
import io.homeassistant.companion.android.launch.LaunchModule;
import io.homeassistant.companion.android.nfc.NfcSetupActivity_GeneratedInjector;
import io.homeassistant.companion.android.nfc.NfcViewModel_HiltModules;
import io.homeassistant.companion.android.nfc.TagReaderActivity_GeneratedInjector;
import io.homeassistant.companion.android.notifications.FirebaseCloudMessagingService_GeneratedInjector;
import io.homeassistant.companion.android.notifications.NotificationActionReceiver_GeneratedInjector;
import io.homeassistant.companion.android.notifications.NotificationDeleteReceiver_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.OnboardingActivity_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.OnboardingViewModel_HiltModules;
import io.homeassistant.companion.android.onboarding.WearOnboardingListener_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.authentication.AuthenticationFragment_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.discovery.DiscoveryFragment_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.integration.MobileAppIntegrationFragment_GeneratedInjector;
import io.homeassistant.companion.android.onboarding.manual.ManualSetupFragment_GeneratedInjector;
import io.homeassistant.companion.android.qs.TileExtensions_GeneratedInjector;
import io.homeassistant.companion.android.sensors.ActivitySensorManager_GeneratedInjector;
import io.homeassistant.companion.android.sensors.LocationSensorManager_GeneratedInjector;
import io.homeassistant.companion.android.sensors.SensorReceiver_GeneratedInjector;
import io.homeassistant.companion.android.sensors.SensorWorker;
import io.homeassistant.companion.android.settings.SettingViewModel_HiltModules;
import io.homeassistant.companion.android.settings.SettingsActivity;
import io.homeassistant.companion.android.settings.SettingsActivity_GeneratedInjector;
import io.homeassistant.companion.android.settings.SettingsModule;
import io.homeassistant.companion.android.settings.log.LogFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.notification.NotificationChannelFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.notification.NotificationDetailFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.notification.NotificationHistoryFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.notification.NotificationViewModel_HiltModules;
import io.homeassistant.companion.android.settings.qs.ManageTilesFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.qs.ManageTilesViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorDetailFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.sensor.SensorDetailViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.sensor.SensorSettingsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.sensor.SensorUpdateFrequencyFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsViewModel_HiltModules;
import io.homeassistant.companion.android.settings.ssid.SsidDialogFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.wear.SettingsWearViewModel_HiltModules;
import io.homeassistant.companion.android.settings.wear.views.SettingsWearMainView_GeneratedInjector;
import io.homeassistant.companion.android.settings.websocket.WebsocketSettingFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsSettingsFragment_GeneratedInjector;
import io.homeassistant.companion.android.settings.widgets.ManageWidgetsViewModel_HiltModules;
import io.homeassistant.companion.android.share.ShareActivity_GeneratedInjector;
import io.homeassistant.companion.android.websocket.WebsocketManager;
import io.homeassistant.companion.android.webview.WebViewActivity_GeneratedInjector;
import io.homeassistant.companion.android.webview.WebviewModule;
import io.homeassistant.companion.android.widgets.button.ButtonWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.button.ButtonWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.camera.CameraWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.camera.CameraWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.entity.EntityWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.media_player_controls.MediaPlayerControlsWidget_GeneratedInjector;
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureActivity_GeneratedInjector;
import io.homeassistant.companion.android.widgets.template.TemplateWidget_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Holds the components only as nested types; the class itself carries no state and no behaviour.
 */
public final class HomeAssistantApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private HomeAssistantApplication_HiltComponents() {
  }

  /**
   * Installed only in SingletonC, which makes ServiceC a child of the singleton component, so
   * services see application-wide bindings and nothing from activity scopes.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Lets a request for Hilt's ServiceComponentBuilder be answered with ServiceC.Builder, so
     * Hilt's service manager can build ServiceC without knowing this type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC the singleton component's child for
   * state that outlives activity recreation.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's ActivityRetainedComponentBuilder to this app's concrete builder, as the entry
     * point on SingletonC requires.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created under a retained component and
   * can reach its bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentBuilderEntryPoint on ActivityRetainedC by exposing
     * ActivityC.Builder as ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC beside the activity builder, so a ViewModel's component is a
   * sibling of ActivityC and cannot depend on activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Gives Hilt's ViewModelComponentBuilder a concrete ViewModelC builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, giving views attached directly to an activity their own child
   * component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder through the ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC sits below an activity and inherits its bindings,
   * including the activity modules such as LaunchModule and WebviewModule.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Backs the FragmentComponentBuilderEntryPoint on ActivityC with FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC exists only under a fragment.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Serves ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * The leaf of the tree: it installs no modules, so everything it provides comes from FragmentC
   * and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends Hilt's builder type so the binding in ViewWithFragmentCBuilderModule can treat it as
     * a ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listing a fragment's injector interface here is what lets that fragment receive injection; a
   * fragment whose injector is missing from this list gets no component method for its own type.
   * The FragmentEntryPoint supplies the default ViewModel factories to fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AuthenticationFragment_GeneratedInjector, DiscoveryFragment_GeneratedInjector, MobileAppIntegrationFragment_GeneratedInjector, ManualSetupFragment_GeneratedInjector, LogFragment_GeneratedInjector, NotificationChannelFragment_GeneratedInjector, NotificationDetailFragment_GeneratedInjector, NotificationHistoryFragment_GeneratedInjector, ManageTilesFragment_GeneratedInjector, SensorDetailFragment_GeneratedInjector, SensorSettingsFragment_GeneratedInjector, SensorUpdateFrequencyFragment_GeneratedInjector, ManageShortcutsSettingsFragment_GeneratedInjector, SsidDialogFragment_GeneratedInjector, WebsocketSettingFragment_GeneratedInjector, ManageWidgetsSettingsFragment_GeneratedInjector {
    /**
     * Obtained by Hilt through the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules and lists no injector interfaces, so it only passes on bindings from
   * ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Returned through ViewCBuilderModule's binding as a ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule here pairs with a KeyModule of the same ViewModel in ActivityRetainedC;
   * adding a ViewModel needs both halves, one in each component. Because ViewModelC is a child of
   * ActivityRetainedC, a ViewModel can use retained and singleton bindings but not activity ones.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ManageShortcutsViewModel_HiltModules.BindsModule.class,
          ManageTilesViewModel_HiltModules.BindsModule.class,
          ManageWidgetsViewModel_HiltModules.BindsModule.class,
          NfcViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          SensorDetailViewModel_HiltModules.BindsModule.class,
          SensorSettingsViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SettingsWearViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Built through ViewModelCBuilderModule, which ActivityRetainedC installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Besides Hilt's activity modules and the two child builder modules, installs the app's
   * LaunchModule, SettingsModule and WebviewModule, so their bindings are visible to every
   * activity and, through the child components, to its fragments and views.
   * SettingsFragmentFactoryEntryPoint lets SettingsActivity fetch a fragment factory from this
   * component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          LaunchModule.class,
          SettingsModule.class,
          WebviewModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, LaunchActivity_GeneratedInjector, NfcSetupActivity_GeneratedInjector, TagReaderActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, SettingsActivity.SettingsFragmentFactoryEntryPoint, SettingsActivity_GeneratedInjector, SettingsWearMainView_GeneratedInjector, ShareActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, ButtonWidgetConfigureActivity_GeneratedInjector, CameraWidgetConfigureActivity_GeneratedInjector, EntityWidgetConfigureActivity_GeneratedInjector, MediaPlayerControlsWidgetConfigureActivity_GeneratedInjector, TemplateWidgetConfigureActivity_GeneratedInjector {
    // Hilt requests this through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the lifecycle module for the retained scope, the builders for its two children, and one
   * KeyModule per ViewModel. The KeyModules sit here, one level above ViewModelC, so the
   * activity-level ViewModel factories can see which ViewModels are registered before any
   * ViewModelC exists. The ActivityRetainedLifecycleEntryPoint exposes that lifecycle to Hilt's
   * managers.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ManageShortcutsViewModel_HiltModules.KeyModule.class,
          ManageTilesViewModel_HiltModules.KeyModule.class,
          ManageWidgetsViewModel_HiltModules.KeyModule.class,
          NfcViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          SensorDetailViewModel_HiltModules.KeyModule.class,
          SensorSettingsViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SettingsWearViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Reached from SingletonC through the ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules, so services, the controls provider and tile extensions listed here are
   * injected only from bindings in SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, HaControlsProviderService_GeneratedInjector, FirebaseCloudMessagingService_GeneratedInjector, WearOnboardingListener_GeneratedInjector, TileExtensions_GeneratedInjector {
    /**
     * Returned by ServiceComponentManager through the ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, HomeAssistantApplication_GeneratedInjector, NotificationActionReceiver_GeneratedInjector, NotificationDeleteReceiver_GeneratedInjector, ActivitySensorManager_GeneratedInjector, LocationSensorManager_GeneratedInjector, SensorReceiver_GeneratedInjector, SensorWorker.SensorWorkerEntryPoint, WebsocketManager.WebsocketManagerEntryPoint, ButtonWidget_GeneratedInjector, CameraWidget_GeneratedInjector, EntityWidget_GeneratedInjector, MediaPlayerControlsWidget_GeneratedInjector, TemplateWidget_GeneratedInjector {
  }
}
