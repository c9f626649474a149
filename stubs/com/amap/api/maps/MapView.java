// Stand-in for the AMap SDK's MapView: a plain FrameLayout holding an AMap. It draws no map; the
// map counts as loaded once onCreate has run and the main looper turns, and taps on the view are
// passed to the AMap as marker clicks.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private float downX, downY;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.camera.zoom")) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedInstanceState.getDouble("amap.camera.lat"),
                    savedInstanceState.getDouble("amap.camera.lng")), savedInstanceState.getFloat("amap.camera.zoom")));
        }
        new Handler(Looper.getMainLooper()).post(map::loaded);
    }

    /**
     * Empty here since nothing is drawn; the SDK's view starts and stops its rendering in these
     * hooks.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDouble("amap.camera.lat", c.target.latitude);
        outState.putDouble("amap.camera.lng", c.target.longitude);
        outState.putFloat("amap.camera.zoom", c.zoom);
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    map.tap(event.getX(), event.getY());
                }
                return true;
            default:
                // Drags and pinches go to FrameLayout, so the camera never follows gestures,
                // unlike the SDK's map, which pans and zooms under the finger.
                return super.onTouchEvent(event);
        }
    }
}
