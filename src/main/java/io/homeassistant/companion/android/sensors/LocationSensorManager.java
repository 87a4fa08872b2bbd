package io.homeassistant.companion.android.sensors;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.IOException;

/**
 * Sends this device's location to the server. While location tracking (the sensor {@link #ID}) is
 * enabled, the framework's LocationManager delivers each new location to this receiver.
 */
public class LocationSensorManager extends Hilt_LocationSensorManager {
  private static final String TAG = "LocationSensorManager";

  /** The sensor that turns location tracking on. */
  public static final String ID = "location_background";

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
    if (location == null) {
      return;
    }
    PendingResult result = goAsync();
    SensorReceiver.EXECUTOR.execute(() -> {
      try {
        integrationUseCase.updateLocation(location.getLatitude(), location.getLongitude(),
            location.getAccuracy());
      } catch (IOException e) {
        Log.w(TAG, "Location not sent", e);
      } finally {
        result.finish();
      }
    });
  }

  /** Starts (when permitted) or stops the location updates to this receiver. */
  static void track(Context context, boolean on) {
    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    PendingIntent updates = PendingIntent.getBroadcast(context, 0,
        new Intent(context, LocationSensorManager.class),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    if (!on) {
      locationManager.removeUpdates(updates);
    } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, DateUtils.MINUTE_IN_MILLIS, 0, updates);
    }
  }
}
