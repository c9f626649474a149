package com.ls.android.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ls.android.libs.gaode.cluster.ClusterItem;

import java.util.List;

/**
 * The station map: a MapView plus the user's position marker and the camera moves the map screen
 * asks for. The host passes its lifecycle calls through.
 */
public class HostMapWidget extends FrameLayout {
    private static final float LOCATION_ZOOM = 15F;

    private final MapView mapView;
    private Marker userMarker;
    private boolean cameraOnUser;

    public HostMapWidget(Context context) {
        this(context, null);
    }

    public HostMapWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    /**
     * Adds the user's marker at the location (after the map was cleared). Nothing is added
     * without a usable fix.
     */
    public void initUserMarker(AMapLocation location) {
        userMarker = null;
        if (!usable(location)) {
            return;
        }
        userMarker = getMap().addMarker(new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .title("我的位置"));
    }

    /**
     * Moves the user's marker to a new fix; the first fix also brings the camera to it.
     */
    public void onLocationChanged(AMapLocation location) {
        if (!usable(location)) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (userMarker == null || userMarker.isRemoved()) {
            initUserMarker(location);
        } else {
            userMarker.setPosition(latLng);
        }
        if (!cameraOnUser) {
            cameraOnUser = true;
            onStartLocChanged(latLng);
        }
    }

    /**
     * Centres the map on the user's position at street zoom.
     */
    public void onStartLocChanged(LatLng latLng) {
        getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, LOCATION_ZOOM));
    }

    /**
     * Centres the map on a point, keeping the zoom.
     */
    public void setMapCameraPos(LatLng latLng) {
        getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    /**
     * Zooms in so all items of a cluster fit on screen.
     */
    public void setMapNextCameraPos(List<ClusterItem> clusterItems) {
        if (clusterItems == null || clusterItems.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : clusterItems) {
            builder.include(item.getPosition());
        }
        int padding = (int) (48 * getResources().getDisplayMetrics().density);
        getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    private static boolean usable(AMapLocation location) {
        return location != null && location.getLatitude() > 0 && location.getLongitude() > 0;
    }
}
