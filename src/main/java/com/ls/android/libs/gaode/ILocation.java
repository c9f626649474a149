/*
 * Immutable point made of latitude, longitude and an address, all set only by the constructor.
 */
package com.ls.android.libs.gaode;

/**
 * 描述：导航用的位置（纬度、经度、地址）
 */
public class ILocation {
    private double lat;
    private double lng;
    private String address;

    public ILocation(double lat, double lng, String address) {
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    /**
     * "纬度,经度"，例如 26.08,119.3
     */
    public String getStringLatLng() {
        // Uses Java's double-to-string, so whole values keep a decimal, e.g. 26.0 and 119.0 give
        // "26.0,119.0".
        return lat + "," + lng;
    }
}
