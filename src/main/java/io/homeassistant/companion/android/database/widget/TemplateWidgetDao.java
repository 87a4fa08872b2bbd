/*
 * Room access to template_widgets by widget id: fetch one, upsert, list all, delete.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TemplateWidgetDao {
  /**
   * Null when no row has this id.
   */
  @Query("SELECT * FROM template_widgets WHERE id = :id")
  TemplateWidgetEntity get(int id);

  /**
   * An existing id is replaced, so saving again updates the widget.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(TemplateWidgetEntity templateWidgetEntity);

  @Query("SELECT * FROM template_widgets")
  List<TemplateWidgetEntity> getAll();

  @Query("DELETE FROM template_widgets WHERE id = :id")
  void delete(int id);
}
