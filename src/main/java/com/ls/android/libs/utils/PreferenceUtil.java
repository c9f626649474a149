package com.ls.android.libs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's shared preferences file, the same file ApplicationModule provides,
 * so a value saved through either is read through the other.
 */
public final class PreferenceUtil {

    private static final String NAME = "com.selmenix.seraphim.cyc";

    private PreferenceUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        save(sp(context), key, value);
    }

    public static void save(SharedPreferences sharedPreferences, String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * null when the key was never saved.
     */
    public static String getStr(Context context, String key) {
        return getStr(context, key, null);
    }

    public static String getStr(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    /**
     * true until false is saved under the key, so a flag such as "firstOpenApp" holds on the
     * first run.
     */
    public static boolean getBoolan(Context context, String key) {
        return sp(context).getBoolean(key, true);
    }
}
