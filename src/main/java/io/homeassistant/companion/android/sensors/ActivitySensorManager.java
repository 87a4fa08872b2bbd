package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

/**
 * Receives the activity that Play services' activity recognition detected and hands it to
 * SensorReceiver as the state of the sensor {@link #ID}.
 */
public class ActivitySensorManager extends Hilt_ActivitySensorManager {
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
