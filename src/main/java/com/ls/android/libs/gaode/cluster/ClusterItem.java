package com.ls.android.libs.gaode.cluster;

import com.amap.api.maps.model.LatLng;
import com.ls.android.models.ChargeStationResult;

/**
 * 聚合点数据项
 */

public interface ClusterItem {
    /**
     * @return Item 经纬度
     */
    LatLng getPosition();

    /**
     * @return Item 独立的 Id
     */
    int getId();
    /**
     * RegionItem returns the station's lineOrder here. Its getId returns the free count, which is
     * not a unique id.
     */
    String getLine();
    String getOperUrl();
    ChargeStationResult.ChcGroupListBean.ChcListBean station();
}
