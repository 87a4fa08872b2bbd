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
}
