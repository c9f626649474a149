/*
 * Callback that receives each location LocationHelper passes on from its client.
 */
package com.ls.android.libs.gaode;

import com.amap.api.location.AMapLocation;

public interface OnLocationChargeListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
