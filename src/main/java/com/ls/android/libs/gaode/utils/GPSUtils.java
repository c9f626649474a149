/*
 * Converts GCJ-02 to BD-09. The point, with longitude as x and latitude as y, goes to polar form;
 * radius and angle get small trigonometric nudges; then fixed offsets are added.
 */
package com.ls.android.libs.gaode.utils;

/**
 * 描述：坐标系转换
 */
public final class GPSUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private GPSUtils() {
    }

    /**
     * 火星坐标系(GCJ-02)转百度坐标系(BD-09)
     *
     * @return {纬度, 经度}
     */
    public static double[] gcj02_To_Bd09(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
