/*
 * Mutable station model with public fields that callers read and write directly, plus a helper
 * that returns the straight-line distance in kilometers from a current position, or 0 when none is
 * given.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public class ChcListBeanModel {
    public double lon;
    public double lat;
    public int dcNums;
    public int acNums;
    public int freeNums;
    public int stationId;
    public String stationName;
    public String stationNo;
    public String couplerTypes;
    public int dcFreeNums;
    public int acFreeNums;
    public String stationAddr;
    public String stationHeadImgUrl;
    public double evaScore;
    public double evaNum;
    public String city;
    public String county;
    public String countyName;
    public String operId;
    /**
     * Only these six strings are marked nullable; they share one declaration.
     */
    @Nullable public String busiTime, operName, serviceTel, payment, lineOrder, contentUrl;

    public float distance(LatLng latLngCurrent) {
        if(latLngCurrent == null) {
            return 0;
        }else {
            // calculateLineDistance returns meters, and dividing by 1000 gives kilometers, so 800
            // m becomes 0.8.
            return AMapUtils.calculateLineDistance(latLngCurrent,
                    new LatLng(lat, lon)) / 1000.0f;
        }
    }
}
