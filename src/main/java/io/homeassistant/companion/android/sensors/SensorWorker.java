package io.homeassistant.companion.android.sensors;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;

import java.util.concurrent.TimeUnit;

/** Has SensorReceiver update the sensors every 15 minutes, the shortest period WorkManager runs. */
public class SensorWorker extends Worker {
  private static final String NAME = "SensorWorker";

  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface SensorWorkerEntryPoint {
    IntegrationRepository integrationRepository();
  }

  public SensorWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
  }

  /** Schedules the periodic run unless it already is. */
  public static void start(Context context) {
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(NAME,
        ExistingPeriodicWorkPolicy.KEEP,
        new PeriodicWorkRequest.Builder(SensorWorker.class, 15, TimeUnit.MINUTES).build());
  }

  @NonNull
  @Override
  public Result doWork() {
    Context context = getApplicationContext();
    if (EntryPointAccessors.fromApplication(context, SensorWorkerEntryPoint.class)
        .integrationRepository().isRegistered()) {
      context.sendBroadcast(SensorReceiver.updateIntent(context));
    }
    return Result.success();
  }
}
