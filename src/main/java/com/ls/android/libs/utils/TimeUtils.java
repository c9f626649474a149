package com.ls.android.libs.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * A count of minutes as "1天2小时3分", "2小时30分" or "45分"; "" when it is not a number.
     */
    public static String getTimeCNInputMinute(String minutes) {
        if (TextUtils.isEmpty(minutes)) {
            return "";
        }
        try {
            return minutesCN((long) Double.parseDouble(minutes.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * A count of seconds in the same form, whole minutes only.
     */
    public static String getTimeCNInputSecond(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            return minutesCN((long) Double.parseDouble(seconds.trim()) / 60);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static String minutesCN(long total) {
        long days = total / (24 * 60);
        long hours = total % (24 * 60) / 60;
        long minutes = total % 60;
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分";
        }
        return minutes + "分";
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was: "刚刚", "5分钟前", "3小时前" or "2天前". Text that
     * doesn't parse is returned as it is.
     */
    public static String getTimeCompareWithCurentCN(String time) {
        Date date = parse(time);
        if (date == null) {
            return StringUtils.nullStrToEmpty(time);
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time as "今天 HH:mm", "昨天 HH:mm", "MM月dd日 HH:mm" in this year or
     * "yyyy年MM月dd日 HH:mm" before. Text that doesn't parse is returned as it is.
     */
    public static String getTimeCompareWithCurentDateCN(String time) {
        Date date = parse(time);
        if (date == null) {
            return StringUtils.nullStrToEmpty(time);
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return "今天 " + hm;
            }
            if (days == 1) {
                return "昨天 " + hm;
            }
            return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Whether the "HH:mm" time lies in [start, end). A range whose end is not after its start runs
     * over midnight, and "24:00" is the end of the day.
     */
    public static boolean isInTime(String time, String start, String end) {
        int now = minuteOfDay(time);
        int from = minuteOfDay(start);
        int to = minuteOfDay(end);
        if (now < 0 || from < 0 || to < 0) {
            return false;
        }
        if (from < to) {
            return now >= from && now < to;
        }
        return now >= from || now < to;
    }

    private static int minuteOfDay(String hhmm) {
        if (hhmm == null) {
            return -1;
        }
        String[] parts = hhmm.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
