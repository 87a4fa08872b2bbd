/*
 * Base activity that builds an ActivityComponentManager on first use and takes the activity
 * component from it. It injects the subclass from a listener registered in the constructor, and it
 * wraps the default ViewModel factory in Hilt's.
 */
package io.homeassistant.companion.android.widgets.entity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import io.homeassistant.companion.android.widgets.BaseWidgetConfigureActivity;

/**
 * Base class Hilt's processor would generate for {@link EntityWidgetConfigureActivity}: the activity component injects
 * the activity as soon as it has a context, before any fragment is restored.
 */
public abstract class Hilt_EntityWidgetConfigureActivity extends BaseWidgetConfigureActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  Hilt_EntityWidgetConfigureActivity() {
    // The cast of this holds only for EntityWidgetConfigureActivity, so no other activity should
    // extend this base.
    addOnContextAvailableListener(context ->
        ((EntityWidgetConfigureActivity_GeneratedInjector) generatedComponent()).injectEntityWidgetConfigureActivity((EntityWidgetConfigureActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Built once and kept, so every generatedComponent call goes through the same manager.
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
    // Hilt's activity factory gets the inherited factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
