/*
 * Room access to static_widget by widget id: fetch one (null if absent), upsert replacing the old
 * row, list all, delete one.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface StaticWidgetDao {
  @Query("SELECT * FROM static_widget WHERE id = :id")
  StaticWidgetEntity get(int id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(StaticWidgetEntity staticWidgetEntity);

  /**
   * Returns an empty list when there are no widgets.
   */
  @Query("SELECT * FROM static_widget")
  List<StaticWidgetEntity> getAll();

  @Query("DELETE FROM static_widget WHERE id = :id")
  void delete(int id);
}
