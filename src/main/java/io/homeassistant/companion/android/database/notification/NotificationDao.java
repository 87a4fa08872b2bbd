/*
 * Room queries on notification_history: lookup by id, upsert, and a text search over messages.
 */
package io.homeassistant.companion.android.database.notification;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface NotificationDao {
  /**
   * Null when no row has this id.
   */
  @Query("SELECT * FROM notification_history WHERE id = :id")
  NotificationItem get(int id);

  /**
   * An id of 0 makes Room generate one; an existing id replaces that row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(NotificationItem notificationItem);

  /** The newest notifications whose message contains the query, at most amount of them. */
  @Query("SELECT * FROM notification_history WHERE message LIKE '%' || :query || '%' ORDER BY received DESC LIMIT :amount")
  List<NotificationItem> getLastItems(String query, int amount);
}
