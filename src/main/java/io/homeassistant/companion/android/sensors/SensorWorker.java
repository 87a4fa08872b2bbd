package io.homeassistant.companion.android.sensors;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

public class SensorWorker {
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface SensorWorkerEntryPoint {
    IntegrationRepository integrationRepository();
  }
}
