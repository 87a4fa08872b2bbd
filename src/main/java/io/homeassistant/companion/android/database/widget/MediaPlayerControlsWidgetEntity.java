/*
 * Room entity for the mediaplayctrls_widgets table; the caller sets the id, which is not
 * generated.
 */
package io.homeassistant.companion.android.database.widget;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A media player widget: the player and the buttons it shows. */
@Entity(tableName = "mediaplayctrls_widgets")
public class MediaPlayerControlsWidgetEntity {
  @PrimaryKey
  public int id;

  @NonNull
  public String entityId;

  /**
   * Nullable, unlike entityId.
   */
  public String label;

  public boolean showSkip;

  public boolean showSeek;

  public boolean showVolume;

  /**
   * The false default fills rows written by SQL that leaves this column out.
   */
  @ColumnInfo(defaultValue = "false")
  public boolean showSource;

  @NonNull
  @ColumnInfo(name = "background_type", defaultValue = "DAYNIGHT")
  public String backgroundType;

  @ColumnInfo(name = "text_color", defaultValue = "NULL")
  public String textColor;
}
