package io.homeassistant.companion.android.database.notification;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface NotificationDao {
  @Query("SELECT * FROM notification_history WHERE id = :id")
  NotificationItem get(int id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(NotificationItem notificationItem);
}
