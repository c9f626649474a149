/*
 * Null and non-null tests as static methods, usable as method references such as
 * ObjectUtils::isNotNull in a filter.
 */
package com.ls.android.libs.utils;

import android.support.annotation.Nullable;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isNull(@Nullable Object object) {
        return object == null;
    }

    public static boolean isNotNull(@Nullable Object object) {
        return object != null;
    }
}
