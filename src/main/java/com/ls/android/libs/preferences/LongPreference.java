/*
 * Wraps one long key of a SharedPreferences file. get reads it with a fixed default, 0L unless one
 * is given. set and delete each open an editor and finish with apply, which updates the in-memory
 * values at once and writes to disk in the background.
 */
package com.ls.android.libs.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * One key of a SharedPreferences file.
 */
public final class LongPreference implements LongPreferenceType {
  private final SharedPreferences sharedPreferences;
  private final String key;
  private final long defaultValue;

  public LongPreference(@NonNull final SharedPreferences sharedPreferences, @NonNull final String key) {
    this(sharedPreferences, key, 0L);
  }

  public LongPreference(@NonNull final SharedPreferences sharedPreferences, @NonNull final String key,
    final long defaultValue) {
    this.sharedPreferences = sharedPreferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public long get() {
    return this.sharedPreferences.getLong(this.key, this.defaultValue);
  }

  @Override
  public void set(final long value) {
    this.sharedPreferences.edit().putLong(this.key, value).apply();
  }

  @Override
  public void delete() {
    // Once removed, get falls back to the default again.
    this.sharedPreferences.edit().remove(this.key).apply();
  }
}
