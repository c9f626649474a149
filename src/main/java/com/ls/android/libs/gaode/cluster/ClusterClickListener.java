/*
 * Callback for a tapped map marker, given the cluster items that marker groups.
 */
package com.ls.android.libs.gaode.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * MarkerView点击监听
 */

public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
