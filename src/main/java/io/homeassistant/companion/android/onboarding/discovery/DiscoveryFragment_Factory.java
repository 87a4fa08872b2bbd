/*
 * Supplies DiscoveryFragment instances through one shared factory. create returns the holder's
 * single INSTANCE, which is built the first time InstanceHolder is touched. get and newInstance,
 * however, make a new fragment on every call.
 */
package io.homeassistant.companion.android.onboarding.discovery;

import dagger.internal.Factory;

public final class DiscoveryFragment_Factory implements Factory<DiscoveryFragment> {
  @Override
  public DiscoveryFragment get() {
    return newInstance();
  }

  public static DiscoveryFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryFragment newInstance() {
    return new DiscoveryFragment();
  }

  private static final class InstanceHolder {
    private static final DiscoveryFragment_Factory INSTANCE = new DiscoveryFragment_Factory();
  }
}
