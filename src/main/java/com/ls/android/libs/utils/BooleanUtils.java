/*
 * Null-tolerant helpers for Boolean values: a null Boolean counts as false, so isTrue(null) is
 * false and isFalse(null) is true.
 */
package com.ls.android.libs.utils;

import android.support.annotation.Nullable;

public final class BooleanUtils {

  private BooleanUtils() {
  }

  /**
   * @param b boolean value to negate
   */
  public static boolean negate(final boolean b) {
    return !b;
  }

  public static boolean isTrue(@Nullable final Boolean b) {
    return b != null ? b.booleanValue() : false;
  }

  public static boolean isFalse(@Nullable final Boolean b) {
    return !isTrue(b);
  }

}
