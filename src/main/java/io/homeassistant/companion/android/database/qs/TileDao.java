/*
 * Room access to qs_tiles, looked up by tileId rather than the numeric key.
 */
package io.homeassistant.companion.android.database.qs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface TileDao {
  @Query("SELECT * FROM qs_tiles WHERE tileId = :tileId")
  TileEntity get(String tileId);

  /**
   * Replaces on a clash of the primary key id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(TileEntity tileEntity);
}
