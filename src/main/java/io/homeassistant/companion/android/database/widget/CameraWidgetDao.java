/*
 * Room access to camera_widgets by widget id: fetch one (null if absent), upsert, list all, and
 * delete.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CameraWidgetDao {
  @Query("SELECT * FROM camera_widgets WHERE id = :id")
  CameraWidgetEntity get(int id);

  /**
   * Replaces any row with the same id, so saving a widget again updates it.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(CameraWidgetEntity cameraWidgetEntity);

  @Query("SELECT * FROM camera_widgets")
  List<CameraWidgetEntity> getAll();

  @Query("DELETE FROM camera_widgets WHERE id = :id")
  void delete(int id);
}
