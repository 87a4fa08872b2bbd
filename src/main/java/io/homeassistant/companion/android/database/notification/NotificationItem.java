/*
 * Room entity for the notification_history table, one row per stored notification.
 */
package io.homeassistant.companion.android.database.notification;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A received notification, kept for the history screen. */
@Entity(tableName = "notification_history")
public class NotificationItem {
  /**
   * Room generates the id when an item is inserted with 0.
   */
  @PrimaryKey(autoGenerate = true)
  public int id;

  /**
   * NotificationDao.getLastItems sorts on this, largest first.
   */
  public long received;

  @NonNull
  public String message;

  @NonNull
  public String data;

  @NonNull
  public String source;
}
