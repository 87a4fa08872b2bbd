/*
 * Broadcast receiver base that holds an injected IntegrationRepository and SensorDao; both public
 * fields are set after construction and stay null until injection runs.
 */
package io.homeassistant.companion.android.common.sensors;

import android.content.BroadcastReceiver;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.sensor.SensorDao;

import javax.inject.Inject;

public abstract class SensorReceiverBase extends BroadcastReceiver {
  @Inject
  public IntegrationRepository integrationUseCase;

  @Inject
  public SensorDao sensorDao;
}
