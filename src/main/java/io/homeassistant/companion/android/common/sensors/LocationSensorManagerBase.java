/*
 * Broadcast receiver base whose IntegrationRepository field is set by field injection after
 * construction, not through a constructor.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.BroadcastReceiver;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import javax.inject.Inject;

public abstract class LocationSensorManagerBase extends BroadcastReceiver {
  @Inject
  public IntegrationRepository integrationUseCase;
}
