/*
 * Holds station search filters and builds them from screen choices with initData. initData maps
 * the type choice and the free flag to codes, and takes the position and distance from a pair. The
 * values go through the builder from builder().
 */
package com.ls.android.services;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

public abstract class StationsParams {

    public abstract LatLng latLng();

    public abstract String isFree();

    public abstract String operatorId();

    public abstract String type();

    public abstract String distance();

    /**
     * typeInt 1 gives "01", 2 gives "02", and any other value keeps "01,02". free true gives "1",
     * anything else "0". Both must be non-null, since the switch and the if unbox them.
     * latLng.first becomes the position and latLng.second the distance.
     */
    public static StationsParams initData(Pair<LatLng, String> latLng, Integer typeInt, Boolean free, String bid) {
        String type = "01,02";
        switch (typeInt) {
            case 1:
                type = "01";
                break;
            case 2:
                type = "02";
                break;
        }

        String f = "0";
        if (free) {
            f = "1";
        }

        return StationsParams.builder()
                .latLng(latLng.first)
                .type(type)
                .isFree(f)
                .operatorId(bid)
                .distance(latLng.second)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_StationsParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder latLng(LatLng latLng);

        public abstract Builder isFree(String free);

        public abstract Builder operatorId(String id);

        public abstract Builder type(String type);

        public abstract Builder distance(String distance);

        public abstract StationsParams build();
    }
}
