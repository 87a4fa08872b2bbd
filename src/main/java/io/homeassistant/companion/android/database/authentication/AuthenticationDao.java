/*
 * Room access to authentication_list, keyed by host.
 */
package io.homeassistant.companion.android.database.authentication;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface AuthenticationDao {
  /**
   * Returns null when no row has this host.
   */
  @Query("SELECT * FROM authentication_list WHERE host = :host")
  Authentication get(String host);

  /**
   * A row for an existing host replaces the old one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void add(Authentication authentication);
}
