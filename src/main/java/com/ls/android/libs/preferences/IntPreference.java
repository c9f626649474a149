/*
 * Wraps one int key of a SharedPreferences file. get reads it with a fixed default, 0 unless one
 * is given. set and delete each open an editor and finish with apply, which updates the in-memory
 * values at once and writes to disk in the background.
 */
package com.ls.android.libs.preferences;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * One key of a SharedPreferences file.
 */
public final class IntPreference implements IntPreferenceType {
  private final SharedPreferences sharedPreferences;
  private final String key;
  private final int defaultValue;

  public IntPreference(@NonNull final SharedPreferences sharedPreferences, @NonNull final String key) {
    this(sharedPreferences, key, 0);
  }

  public IntPreference(@NonNull final SharedPreferences sharedPreferences, @NonNull final String key,
    final int defaultValue) {
    this.sharedPreferences = sharedPreferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Override
  public int get() {
    return this.sharedPreferences.getInt(this.key, this.defaultValue);
  }

  @Override
  public void set(final int value) {
    this.sharedPreferences.edit().putInt(this.key, value).apply();
  }

  @Override
  public void delete() {
    // Once removed, get falls back to the default again.
    this.sharedPreferences.edit().remove(this.key).apply();
  }
}
