/*
 * Room access to the settings table, one row per id such as Setting.SERVER_ID.
 */
package io.homeassistant.companion.android.database.settings;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface SettingsDao {
  @Query("SELECT * FROM settings WHERE id = :id")
  Setting get(int id);

  /**
   * Replaces an existing row with the same id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(Setting setting);
}
