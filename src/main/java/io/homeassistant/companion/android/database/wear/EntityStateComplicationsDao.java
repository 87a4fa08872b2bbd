package io.homeassistant.companion.android.database.wear;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface EntityStateComplicationsDao {
  @Query("SELECT * FROM entityStateComplications WHERE id = :id")
  EntityStateComplications get(int id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(EntityStateComplications entityStateComplications);
}
