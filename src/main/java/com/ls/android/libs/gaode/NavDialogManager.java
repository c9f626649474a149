/*
 * Builds a NavInfo and shows a NativeDialog for it. The start point is the client's last known
 * location, labelled 当前位置, and the destination comes from the given string coordinates and
 * address. The app name is the source label. The client must already hold a cached location.
 */
package com.ls.android.libs.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.ls.android.R;
import com.ls.android.libs.utils.TypeConversionUtils;

public class NavDialogManager {
    /**
     * 本地导航
     *
     * @param client
     * @param context
     * @param lat
     * @param lng
     * @param address
     */
    public static void show(AMapLocationClient client, Context context, String lat, String lng, String address) {
        // Reads the cached location instead of requesting a new one, so the start point may be out
        // of date.
        LatLng latlng = new LatLng(client.getLastKnownLocation().getLatitude(),
                client.getLastKnownLocation().getLongitude());

        NavInfo info=new NavInfo(context.getResources().getString(R.string.app_name),
                new ILocation(latlng.latitude,latlng.longitude,"当前位置"),
                new ILocation(TypeConversionUtils.toDouble(lat),
                        TypeConversionUtils.toDouble(lng),
                        address));
        NativeDialog deleteDialog = new NativeDialog(context, info);
        deleteDialog.show();
    }
}
