/*
 * Room entity for the button_widgets table.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A button widget: the service it calls and its look. */
@Entity(tableName = "button_widgets")
public class ButtonWidgetEntity {
  /**
   * Not generated: the caller supplies the id, and add replaces any row with it.
   */
  @PrimaryKey
  public int id;

  @ColumnInfo(name = "icon_id")
  public int iconId;

  @NonNull
  public String domain;

  @NonNull
  public String service;

  @NonNull
  @ColumnInfo(name = "service_data")
  public String serviceData;

  public String label;

  /**
   * Column defaults apply only to rows written by SQL that omits the column; Room inserts always
   * set the field.
   */
  @NonNull
  @ColumnInfo(name = "background_type", defaultValue = "DAYNIGHT")
  public String backgroundType;

  @ColumnInfo(name = "text_color", defaultValue = "NULL")
  public String textColor;
}
