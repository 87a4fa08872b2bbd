/*
 * Runs as a WorkManager job. Each run first checks that the integration is registered, then
 * broadcasts SensorReceiver's update intent, and the chosen update frequency decides whether a
 * one-minute follow-up run is queued. start() sets up the 15-minute periodic chain. doWork() may
 * add a second, one-time chain under another unique name, so the two chains run independently of
 * each other.
 */
package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import io.homeassistant.companion.android.common.data.integration.IntegrationRepository;
import io.homeassistant.companion.android.database.settings.Setting;
import io.homeassistant.companion.android.database.settings.SettingsDao;

import java.util.concurrent.TimeUnit;

/**
 * Has SensorReceiver update the sensors every 15 minutes, the shortest period WorkManager runs, or
 * every minute when the sensor update frequency asks for it (always, or while charging).
 */
public class SensorWorker extends Worker {
  /**
   * Unique name of the periodic chain; with KEEP under this name, repeated start() calls leave the
   * existing schedule untouched.
   */
  private static final String NAME = "SensorWorker";

  /**
   * Unique name of the one-minute chain; REPLACE under it keeps at most one pending follow-up, so
   * periodic and fast runs cannot stack several.
   */
  private static final String FAST_NAME = "SensorWorkerFast";

  /**
   * Supplies the repository and settings DAO from the singleton component, since the worker's
   * constructor receives only the context and parameters.
   */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface SensorWorkerEntryPoint {
    IntegrationRepository integrationRepository();

    SettingsDao settingsDao();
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
    SensorWorkerEntryPoint entryPoint =
        EntryPointAccessors.fromApplication(context, SensorWorkerEntryPoint.class);
    // With nothing registered there is nothing to update, and returning without queuing a fast run
    // ends the one-minute chain.
    if (!entryPoint.integrationRepository().isRegistered()) {
      return Result.success();
    }
    context.sendBroadcast(SensorReceiver.updateIntent(context));
    // Only the row for Setting.SERVER_ID is read. For example, "fast while charging" on a full
    // battery queues a run one minute out, and that run repeats this check.
    if (fast(entryPoint.settingsDao().get(Setting.SERVER_ID), context)) {
      WorkManager.getInstance(context).enqueueUniqueWork(FAST_NAME, ExistingWorkPolicy.REPLACE,
          new OneTimeWorkRequest.Builder(SensorWorker.class).setInitialDelay(1, TimeUnit.MINUTES)
              .build());
    }
    return Result.success();
  }

  private static boolean fast(Setting setting, Context context) {
    // A missing row counts as normal frequency, so neither fast branch matches and only the
    // 15-minute chain continues.
    String frequency = setting == null ? Setting.SENSOR_UPDATE_NORMAL : setting.sensorUpdateFrequency;
    if (frequency.equals(Setting.SENSOR_UPDATE_FAST_WHILE_CHARGING)) {
      // Registering a null receiver returns the last sticky battery intent without subscribing;
      // with no intent the status is -1, which is neither charging nor full.
      Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      return status == BatteryManager.BATTERY_STATUS_CHARGING
          || status == BatteryManager.BATTERY_STATUS_FULL;
    }
    return frequency.equals(Setting.SENSOR_UPDATE_FAST_ALWAYS);
  }
}
