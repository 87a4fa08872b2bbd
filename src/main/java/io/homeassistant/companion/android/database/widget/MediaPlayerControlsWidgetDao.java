/*
 * Room access to mediaplayctrls_widgets by widget id: fetch one, upsert, list every row, delete
 * one.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MediaPlayerControlsWidgetDao {
  /**
   * Null when no row has this id.
   */
  @Query("SELECT * FROM mediaplayctrls_widgets WHERE id = :id")
  MediaPlayerControlsWidgetEntity get(int id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(MediaPlayerControlsWidgetEntity mediaPlayerControlsWidgetEntity);

  @Query("SELECT * FROM mediaplayctrls_widgets")
  List<MediaPlayerControlsWidgetEntity> getAll();

  /**
   * An id with no row leaves the table as it is.
   */
  @Query("DELETE FROM mediaplayctrls_widgets WHERE id = :id")
  void delete(int id);
}
