/*
 * Room entity for the authentication_list table, one row of username and password per host.
 */
package io.homeassistant.companion.android.database.authentication;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** HTTP-auth credentials kept for a host. */
@Entity(tableName = "authentication_list")
public class Authentication {
  /**
   * The key, so each host has at most one row.
   */
  @PrimaryKey
  @NonNull
  public String host;

  @NonNull
  public String username;

  @NonNull
  public String password;
}
