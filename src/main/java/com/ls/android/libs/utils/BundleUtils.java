/*
 * Reads a nested Bundle under a key and returns null, instead of throwing, when the outer Bundle
 * itself is null.
 */
package com.ls.android.libs.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class BundleUtils {

  private BundleUtils() {
  }

  public static Bundle maybeGetBundle(@Nullable final Bundle state, @NonNull final String key) {
    return state == null ? null : state.getBundle(key);
  }

}
