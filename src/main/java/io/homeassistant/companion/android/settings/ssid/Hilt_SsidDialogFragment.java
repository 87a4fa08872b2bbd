/*
 * Holds one FragmentComponentManager for the dialog's lifetime, and generatedComponent asks it for
 * the component. onAttach casts that component to SsidDialogFragment_GeneratedInjector and passes
 * this as the subclass, so the cast fails for any subclass that is not an SsidDialogFragment. The
 * view-model factory wraps the standard one so Hilt view models can be built for this fragment.
 */
package io.homeassistant.companion.android.settings.ssid;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceDialogFragmentCompat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class Hilt's processor would generate for {@link SsidDialogFragment}: the fragment component of the
 * host activity injects the fragment when it is attached.
 */
public abstract class Hilt_SsidDialogFragment extends PreferenceDialogFragmentCompat implements GeneratedComponentManagerHolder {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private boolean injected;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The flag makes a second attach of the same instance skip injection, so the injected fields
    // are set once.
    if (!injected) {
      injected = true;
      ((SsidDialogFragment_GeneratedInjector) generatedComponent()).injectSsidDialogFragment((SsidDialogFragment) this);
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
