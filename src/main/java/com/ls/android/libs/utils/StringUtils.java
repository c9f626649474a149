package com.ls.android.libs.utils;

import android.support.annotation.Nullable;

import java.util.regex.Pattern;

public final class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6 to 16 characters, letters and digits only, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    /** Mainland identity card number: 15 digits, or 17 digits and a digit or X. */
    private static final Pattern ID = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    private static final Pattern BLANK = Pattern.compile("\\s*|\t|\r|\n");

    private StringUtils() {
    }

    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, empty or whitespace only.
     */
    public static boolean isBlank(@Nullable String str) {
        return str == null || str.trim().length() == 0;
    }

    /** Mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhone(@Nullable CharSequence str) {
        return str != null && PHONE.matcher(str).matches();
    }

    public static boolean isPassword(@Nullable String str) {
        return str != null && PASSWORD.matcher(str).matches();
    }

    public static boolean isID(@Nullable String str) {
        return str != null && ID.matcher(str).matches();
    }

    /**
     * Removes spaces, tabs and line breaks, such as those Base64 output wraps with.
     */
    public static String replaceBlank(@Nullable String str) {
        return str == null ? "" : BLANK.matcher(str).replaceAll("");
    }

    public static String nullStrToEmpty(@Nullable Object str) {
        return str == null ? "" : str.toString();
    }

    /**
     * The text, or defValue when it is null or empty.
     */
    public static String nullStrToEmpty(@Nullable Object str, String defValue) {
        return str == null || str.toString().length() == 0 ? defValue : str.toString();
    }
}
