/*
 * Hilt base for the button configure activity: a lazily created component manager supplies the
 * activity component, the constructor's listener injects through it, and view models get Hilt's
 * default factory.
 */
package io.homeassistant.companion.android.widgets.button;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity;

/**
 * Base class Hilt's processor would generate for {@link ButtonWidgetConfigureActivity}: the activity component injects
 * the activity as soon as it has a context, before any fragment is restored.
 */
public abstract class Hilt_ButtonWidgetConfigureActivity extends BaseWidgetConfigureActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  /**
   * Registered in the constructor so injection runs during onCreate, before
   * ButtonWidgetConfigureActivity.onCreate reads its DAO.
   */
  Hilt_ButtonWidgetConfigureActivity() {
    addOnContextAvailableListener(context ->
        ((ButtonWidgetConfigureActivity_GeneratedInjector) generatedComponent()).injectButtonWidgetConfigureActivity((ButtonWidgetConfigureActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Created on first use, then reused, so every call returns the same manager and component.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view models, with the activity's own default factory as the base.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
