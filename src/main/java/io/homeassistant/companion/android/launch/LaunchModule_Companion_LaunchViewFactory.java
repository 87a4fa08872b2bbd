/*
 * Supplies a LaunchView built from a Context, as a Dagger Factory that delegates to
 * LaunchModule.Companion.launchView.
 */
package io.homeassistant.companion.android.launch;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_Companion_LaunchViewFactory implements Factory<LaunchView> {
  private final Provider<Context> contextProvider;

  public LaunchModule_Companion_LaunchViewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LaunchView get() {
    // The Context is resolved on each get call, so the module method runs every time the factory
    // is asked.
    return launchView(contextProvider.get());
  }

  public static LaunchModule_Companion_LaunchViewFactory create(
      Provider<Context> contextProvider) {
    return new LaunchModule_Companion_LaunchViewFactory(contextProvider);
  }

  public static LaunchView launchView(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null LaunchView.
    return Preconditions.checkNotNullFromProvides(LaunchModule.Companion.launchView(context));
  }
}
