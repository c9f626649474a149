package com.ls.android.libs.preferences;

public interface LongPreferenceType {
  /**
   * Returns the stored value, or the default when nothing is stored.
   */
  long get();

  void set(long value);

  void delete();
}
