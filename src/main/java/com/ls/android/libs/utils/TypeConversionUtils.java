package com.ls.android.libs.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number parsing for server text: null, empty or malformed text gives 0.
 */
public final class TypeConversionUtils {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private TypeConversionUtils() {
    }

    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(String str) {
        return (float) toDouble(str);
    }

    /**
     * Whole part of the number, so "12.8" gives 12.
     */
    public static int toInt(String str) {
        return (int) toDouble(str);
    }

    public static long toLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return (long) toDouble(str);
        }
    }

    /**
     * Drops the fraction: 5.9 gives 5.
     */
    public static int doubleToInt(double value) {
        return (int) value;
    }

    public static int doubletoInt(String str) {
        return doubleToInt(toDouble(str));
    }

    /**
     * The first number in a price text such as "1.20元/度"; 0 when there is none.
     */
    public static double toPriceDouble(String str) {
        if (str == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(str);
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }
}
