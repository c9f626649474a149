/*
 * Static helper that cannot be instantiated; it takes AMap's straight-line distance in metres and
 * scales it to kilometres.
 */
package com.ls.android.libs.gaode.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * 描述：地图计算工具
 */
public final class AMapUtil {

    private AMapUtil() {
    }

    /**
     * 两点间的直线距离(km)，例如 2500 米为 2.5
     */
    public static float distance(LatLng start, LatLng end) {
        return AMapUtils.calculateLineDistance(start, end) / 1000.0F;
    }
}
