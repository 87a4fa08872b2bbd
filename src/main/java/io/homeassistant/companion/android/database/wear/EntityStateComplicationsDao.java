package io.homeassistant.companion.android.database.wear;

import androidx.room.Dao;

/** The watch complications' table; nothing in this app queries it. */
@Dao
public interface EntityStateComplicationsDao {
}
