package io.homeassistant.companion.android.database.sensor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface SensorDao {
  @Query("SELECT * FROM sensors WHERE id = :id")
  Sensor get(String id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(Sensor sensor);

  /** Keeps what an update learnt of a sensor, leaving whether it is enabled as it is. */
  @Query("UPDATE sensors SET state = :state, last_sent_state = :lastSentState, "
      + "registered = :registered WHERE id = :id")
  void updateState(String id, String state, String lastSentState, Boolean registered);
}
