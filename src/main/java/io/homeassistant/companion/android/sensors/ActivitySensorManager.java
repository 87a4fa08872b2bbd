package io.homeassistant.companion.android.sensors;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

/**
 * Receives the activity that Play services' activity recognition detected and hands it to
 * SensorReceiver as the state of the sensor {@link #ID}.
 */
public class ActivitySensorManager extends Hilt_ActivitySensorManager {
  private static final String TAG = "ActivitySensorManager";

  public static final String ID = "detected_activity";

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    if (!ActivityRecognitionResult.hasResult(intent)) {
      return;
    }
    int type = ActivityRecognitionResult.extractResult(intent).getMostProbableActivity().getType();
    context.sendBroadcast(SensorReceiver.updateIntent(context)
        .putExtra(SensorReceiver.EXTRA_SENSOR_ID, ID)
        .putExtra(SensorReceiver.EXTRA_STATE, name(type)));
  }

  /**
   * Asks Play services for, or stops, the activity updates to this receiver; the pending intent is
   * kept only while they are asked for, so there is nothing to stop without it.
   */
  static void track(Context context, boolean on) {
    PendingIntent updates = PendingIntent.getBroadcast(context, 0,
        new Intent(context, ActivitySensorManager.class),
        (on ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_NO_CREATE)
            | PendingIntent.FLAG_MUTABLE);
    if (updates == null) {
      return;
    }
    try {
      ActivityRecognitionClient client = ActivityRecognition.getClient(context);
      if (on) {
        client.requestActivityUpdates(DateUtils.MINUTE_IN_MILLIS, updates);
      } else {
        client.removeActivityUpdates(updates);
      }
    } catch (RuntimeException e) {
      // Play services absent or broken: the other sensors' update goes on.
      Log.w(TAG, "Activity updates not changed", e);
    }
    if (!on) {
      updates.cancel();
    }
  }

  private static String name(int type) {
    switch (type) {
      case DetectedActivity.IN_VEHICLE:
        return "in_vehicle";
      case DetectedActivity.ON_BICYCLE:
        return "on_bicycle";
      case DetectedActivity.ON_FOOT:
        return "on_foot";
      case DetectedActivity.RUNNING:
        return "running";
      case DetectedActivity.STILL:
        return "still";
      case DetectedActivity.TILTING:
        return "tilting";
      case DetectedActivity.WALKING:
        return "walking";
      default:
        return "unknown";
    }
  }
}
