/*
 * Lazily created singleton that packs a latitude/longitude pair into a LatLng and asks
 * LocationHelper for the distance.
 */
package com.ls.android.libs.gaode;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

/**
 * 描述：定位相关的全局工具（单例）
 */
public final class LocationTask {
    private static LocationTask instance;

    private LocationTask() {
    }

    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls share
     * a single instance.
     */
    public static synchronized LocationTask getInstance(Context context) {
        if (instance == null) {
            instance = new LocationTask();
        }
        return instance;
    }

    /**
     * @return 起始位置到目标位置的距离(km)
     */
    public float getDistance(double fromLat, double fromLng, LatLng toLatLng) {
        return LocationHelper.getDistance(new LatLng(fromLat, fromLng), toLatLng);
    }
}
