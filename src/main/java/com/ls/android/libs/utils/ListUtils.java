package com.ls.android.libs.utils;

import android.support.annotation.Nullable;

import java.util.Collection;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isEmpty(@Nullable Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
