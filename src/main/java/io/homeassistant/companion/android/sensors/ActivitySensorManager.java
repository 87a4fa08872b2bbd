package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;

public class ActivitySensorManager extends Hilt_ActivitySensorManager {
  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
