/*
 * Room entity for the template_widgets table, keyed by a caller-supplied id.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A template widget: the template the server renders and its look. */
@Entity(tableName = "template_widgets")
public class TemplateWidgetEntity {
  @PrimaryKey
  public int id;

  @NonNull
  public String template;

  /**
   * The 12.0 default fills only rows written by SQL without this column; Room inserts store the
   * field's own value, which is 0 if never set.
   */
  @ColumnInfo(name = "text_size", defaultValue = "12.0")
  public float textSize;

  @NonNull
  @ColumnInfo(name = "last_update")
  public String lastUpdate;

  @NonNull
  @ColumnInfo(name = "background_type", defaultValue = "DAYNIGHT")
  public String backgroundType;

  @ColumnInfo(name = "text_color", defaultValue = "NULL")
  public String textColor;
}
