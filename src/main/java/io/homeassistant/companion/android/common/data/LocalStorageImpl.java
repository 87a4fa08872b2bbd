/*
 * Adapts LocalStorage onto one SharedPreferences instance. Each write opens an editor, changes one
 * key and calls apply, so later reads see the value at once while the disk write happens in the
 * background.
 */
package io.homeassistant.companion.android.common.data;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class LocalStorageImpl implements LocalStorage {
  private final SharedPreferences preferences;

  public LocalStorageImpl(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  @Override
  public void putString(String key, String value) {
    preferences.edit().putString(key, value).apply();
  }

  @Override
  public String getString(String key) {
    // A missing key reads as null.
    return preferences.getString(key, null);
  }

  @Override
  public void putLong(String key, long value) {
    preferences.edit().putLong(key, value).apply();
  }

  @Override
  public long getLong(String key, long defaultValue) {
    return preferences.getLong(key, defaultValue);
  }

  @Override
  public void putStringSet(String key, Set<String> value) {
    preferences.edit().putStringSet(key, value).apply();
  }

  @Override
  public Set<String> getStringSet(String key) {
    // Returns a copy because the set from SharedPreferences must not be modified; a missing key
    // gives a new empty set.
    return new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
  }

  @Override
  public void remove(String key) {
    preferences.edit().remove(key).apply();
  }
}
