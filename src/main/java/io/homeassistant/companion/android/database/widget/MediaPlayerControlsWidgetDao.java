package io.homeassistant.companion.android.database.widget;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface MediaPlayerControlsWidgetDao {
  @Query("SELECT * FROM mediaplayctrls_widgets WHERE id = :id")
  MediaPlayerControlsWidgetEntity get(int id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(MediaPlayerControlsWidgetEntity mediaPlayerControlsWidgetEntity);
}
