package io.homeassistant.companion.android.sensors;

import android.content.Context;
import android.content.Intent;

public class SensorReceiver extends Hilt_SensorReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
  }
}
