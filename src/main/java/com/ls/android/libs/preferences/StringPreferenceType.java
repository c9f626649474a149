package com.ls.android.libs.preferences;

public interface StringPreferenceType {
  /**
   * Returns the stored value, or the default when nothing is stored.
   */
  String get();

  void set(String value);

  void delete();
}
