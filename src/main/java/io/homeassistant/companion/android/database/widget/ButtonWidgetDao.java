/*
 * Room access to button_widgets, one row per widget id: fetch one, upsert, list all, delete.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ButtonWidgetDao {
  /**
   * Null when no row has this id.
   */
  @Query("SELECT * FROM button_widgets WHERE id = :id")
  ButtonWidgetEntity get(int id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(ButtonWidgetEntity buttonWidgetEntity);

  @Query("SELECT * FROM button_widgets")
  List<ButtonWidgetEntity> getAll();

  /**
   * Deleting an id with no row changes nothing.
   */
  @Query("DELETE FROM button_widgets WHERE id = :id")
  void delete(int id);
}
