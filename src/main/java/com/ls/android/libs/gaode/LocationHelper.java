/*
 * Wraps an AMap location client: the constructor registers the helper as the client's listener.
 * Each start method installs a fresh high-accuracy option and then starts the client, either once
 * or repeating. Every location the client reports is passed on to the one registered
 * OnLocationChargeListener, so that listener must be set before locating starts. The getDistance
 * overloads turn straight-line distance in metres into kilometres, and one of them measures from
 * the client's last known location.
 */
package com.ls.android.libs.gaode;

import android.support.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * 描述：地图定位功能封装
 */

public final class LocationHelper implements AMapLocationListener {

    /**
     * Shared by every method; it is final, so the listener registration made in the constructor
     * holds for the whole life of this object.
     */
    public final AMapLocationClient client;
    public OnLocationChargeListener mOnLocationChargeListener;

    /**
     * @param client 初始化定位client
     */
    public LocationHelper(@NonNull AMapLocationClient client) {
        this.client = client;
        // Because of this registration, results reach onLocationChanged as soon as either start
        // method runs.
        this.client.setLocationListener(this);
    }

    public void setOnLocationChargeListener(OnLocationChargeListener onLocationChargeListener) {
        this.mOnLocationChargeListener = onLocationChargeListener;
    }

    public void setOnDistrictSearchListener() {
    }

    /**
     * 获取单次定位
     */
    public void startSingleLocate() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度定位
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        option.setOnceLocation(true);
        // The new option replaces whatever an earlier start installed, so switching between single
        // and continuous mode only needs a call to the other start method.
        client.setLocationOption(option);
        //开始定位
        client.startLocation();
    }

    /**
     * 开始定位,定时发送回调
     */
    public void startLocate() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度定位
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置非单次定位
        option.setOnceLocation(false);
        //设置定位间隔为8s
        option.setInterval(8000);
        // The interval is in milliseconds: 8000 gives a callback about every 8 seconds until
        // stopLocate or onDestroy is called.
        client.setLocationOption(option);
        client.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocate() {
        client.stopLocation();
    }


    /**
     * 当MapActivity调用onDestroy()时，记得调用本方法！
     */
    public void onDestroy() {
        //停止定位
        client.stopLocation();

        // Dropping the reference releases the listener; after this, no start method should be
        // called, because onLocationChanged would have no target.
        this.mOnLocationChargeListener = null;
    }

    /**
     * 定位异步回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Passes the location object on unchanged.
        mOnLocationChargeListener.onLocationChanged(aMapLocation);
    }

    /**
     * @param fromLat  起始位的纬度
     * @param fromLng  起始位的经度
     * @param toLatlng 目标位置
     * @return 起始位置到目标位置的距离(km)
     */
    public float getDistance(double fromLat, double fromLng, LatLng toLatlng) {
        LatLng fromLatLng = new LatLng(fromLat, fromLng);
        return getDistance(fromLatLng, toLatlng);
    }

    /**
     * 计算距离
     */
    public static float getDistance(LatLng start, LatLng target) {
        // calculateLineDistance gives metres, and dividing by 1000 gives kilometres, so 2500 m
        // becomes 2.5f.
        return AMapUtils.calculateLineDistance(start, target) / 1000;
    }

    public void district(String cityName) {
    }

    public float getDistance(LatLng latlng) {
        float meter = 0;
        double fromLat = 0, fromLng = 0;
        // Any exception in this block, such as having no cached location, leaves the result at 0,
        // so 0 can mean either the same place or no data.
        try {
            fromLat = client.getLastKnownLocation().getLatitude();
            fromLng = client.getLastKnownLocation().getLongitude();
            LatLng fromLatLng = new LatLng(fromLat, fromLng);
            float v = AMapUtils.calculateLineDistance(fromLatLng, latlng);
            meter = v / 1000;
        } catch (Exception e) {

        }
        return meter;
    }
}
