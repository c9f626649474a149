/*
 * One marker group: a centre fixed at creation, the items added to it, and the Marker currently
 * drawn for it.
 */
package com.ls.android.libs.gaode.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合点：以第一个数据项的位置为中心，收纳聚合距离内的数据项
 */
public class Cluster {
    private final LatLng mLatLng;
    private final List<ClusterItem> mClusterItems = new ArrayList<>();
    /**
     * Null until first drawn; ClusterOverlay replaces it on each redraw after removing the old
     * Marker from the map.
     */
    private Marker mMarker;

    Cluster(LatLng latLng) {
        mLatLng = latLng;
    }

    void addClusterItem(ClusterItem clusterItem) {
        mClusterItems.add(clusterItem);
    }

    public int getClusterCount() {
        return mClusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return mLatLng;
    }

    public List<ClusterItem> getClusterItems() {
        // Returns the live list rather than a copy; ClusterOverlay passes it straight to the click
        // listener.
        return mClusterItems;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }

    public Marker getMarker() {
        return mMarker;
    }
}
