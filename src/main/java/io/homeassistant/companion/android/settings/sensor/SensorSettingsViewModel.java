/*
 * Supplies the sensor list screen with the sensors SensorReceiver knows for this device, in
 * SensorReceiver's order. Each one is replaced by its stored row from SensorDao when such a row
 * exists.
 */
package io.homeassistant.companion.android.settings.sensor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.homeassistant.companion.android.database.sensor.Sensor;
import io.homeassistant.companion.android.database.sensor.SensorDao;
import io.homeassistant.companion.android.sensors.SensorReceiver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SensorSettingsViewModel extends AndroidViewModel {
  private final SensorDao sensorDao;

  @Inject
  public SensorSettingsViewModel(SensorDao sensorDao, Application application) {
    super(application);
    this.sensorDao = sensorDao;
  }

  /** The sensors this device can report, each as kept in SensorDao when it is. */
  public List<Sensor> getSensors() {
    List<Sensor> sensors = new ArrayList<>();
    for (Sensor known : SensorReceiver.sensors(getApplication())) {
      Sensor kept = sensorDao.get(known.id);
      // A stored row takes precedence, so saved changes such as enabled show up; a sensor with no
      // stored row appears as SensorReceiver defines it.
      sensors.add(kept != null ? kept : known);
    }
    return sensors;
  }
}
