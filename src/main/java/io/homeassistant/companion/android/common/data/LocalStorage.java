package io.homeassistant.companion.android.common.data;

import java.util.Set;

/**
 * A small key-value store; each one is a named SharedPreferences file (see LocalStorageImpl).
 */
public interface LocalStorage {
  void putString(String key, String value);

  String getString(String key);

  void putLong(String key, long value);

  long getLong(String key, long defaultValue);

  void putStringSet(String key, Set<String> value);

  Set<String> getStringSet(String key);

  void remove(String key);
}
