/*
 * Wraps one String key of a SharedPreferences file. get reads it with a fixed default, which is
 * null unless one is given. set and delete each open an editor and finish with apply, which
 * updates memory at once and disk in the background.
 */
package com.ls.android.libs.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * One key of a SharedPreferences file.
 */
public final class StringPreference implements StringPreferenceType {
  private final SharedPreferences sharedPreferences;
  private final String key;
  private final String defaultValue;

  public StringPreference(@NonNull final SharedPreferences sharedPreferences, @NonNull final String key) {
    this(sharedPreferences, key, null);
  }

  public StringPreference(@NonNull final SharedPreferences sharedPreferences, @NonNull final String key,
    final String defaultValue) {
    this.sharedPreferences = sharedPreferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public String get() {
    return this.sharedPreferences.getString(this.key, this.defaultValue);
  }

  @Override
  public void set(final String value) {
    // SharedPreferences treats a null value like remove, so set(null) also clears the key.
    this.sharedPreferences.edit().putString(this.key, value).apply();
  }

  @Override
  public void delete() {
    this.sharedPreferences.edit().remove(this.key).apply();
  }
}
