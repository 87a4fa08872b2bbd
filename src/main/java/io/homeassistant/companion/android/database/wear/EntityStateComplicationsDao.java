package io.homeassistant.companion.android.database.wear;

import androidx.room.Dao;

/** The watch complications' table; no job of this app queries it yet. */
@Dao
public interface EntityStateComplicationsDao {
}
