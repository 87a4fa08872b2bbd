/*
 * Room entity for the static_widget table; the id is supplied by the caller, not generated.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An entity widget: the entity and attributes it shows, and its look. */
@Entity(tableName = "static_widget")
public class StaticWidgetEntity {
  @PrimaryKey
  public int id;

  @NonNull
  @ColumnInfo(name = "entity_id")
  public String entityId;

  /**
   * Nullable, and held as one string rather than a list.
   */
  @ColumnInfo(name = "attribute_ids")
  public String attributeIds;

  public String label;

  /**
   * No column default, unlike the text size of TemplateWidgetEntity.
   */
  @ColumnInfo(name = "text_size")
  public float textSize;

  @NonNull
  @ColumnInfo(name = "state_separator")
  public String stateSeparator;

  @NonNull
  @ColumnInfo(name = "attribute_separator")
  public String attributeSeparator;

  @NonNull
  @ColumnInfo(name = "last_update")
  public String lastUpdate;

  /**
   * Column defaults reach only rows written by SQL that omits these columns.
   */
  @NonNull
  @ColumnInfo(name = "background_type", defaultValue = "DAYNIGHT")
  public String backgroundType;

  @ColumnInfo(name = "text_color", defaultValue = "NULL")
  public String textColor;
}
