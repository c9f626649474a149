/*
 * Adapts one charging-station record to ClusterItem. The constructor copies the station's
 * coordinates, free count and line order once, and the getters return those copies along with the
 * station itself. operUrl is the only field set afterwards.
 */
package com.ls.android.libs.gaode.cluster;

import com.amap.api.maps.model.LatLng;
import com.ls.android.models.ChargeStationResult;

/**
 * 由充电站构建的聚合点数据项
 */

public class RegionItem implements ClusterItem {
    private LatLng mLatLng;
    private int num;
    private String operUrl;
    private ChargeStationResult.ChcGroupListBean.ChcListBean station;

    private String line;

    public RegionItem(ChargeStationResult.ChcGroupListBean.ChcListBean station) {
        mLatLng = new LatLng(station.lat(), station.lon());
        // getId returns this captured free count.
        num = station.freeNums();
        this.station = station;
        line = station.lineOrder();
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public int getId() {
        return num;
    }

    @Override
    public String getLine() {
        return line;
    }

    @Override
    public ChargeStationResult.ChcGroupListBean.ChcListBean station() {
        return station;
    }

    @Override
    public String getOperUrl() {
        // Stays null until setOperUrl is called.
        return operUrl;
    }

    public void setOperUrl(String operUrl) {
        this.operUrl = operUrl;
    }
}
