// Stand-in for the AMap SDK's Projection: converts between map points and view pixels with the
// Web Mercator projection (256 px world at zoom 0, view centred on the camera target).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double lng, float zoom) {
        return (lng + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize(zoom);
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = worldSize(zoom);
        double lng = x / size * 360 - 180;
        double lat = 90 - 360 * Math.atan(Math.exp((y / size - 0.5) * 2 * Math.PI)) / Math.PI;
        return new LatLng(lat, lng);
    }

    /**
     * Only the camera's target and zoom are used; tilt and bearing are ignored, so the result
     * matches the SDK only for a flat, north-up map.
     */
    public Point toScreenLocation(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double dx = worldX(p.longitude, c.zoom) - worldX(c.target.longitude, c.zoom);
        double dy = worldY(p.latitude, c.zoom) - worldY(c.target.latitude, c.zoom);
        return new Point((int) Math.round(dx + map.width() / 2.0), (int) Math.round(dy + map.height() / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        CameraPosition c = map.getCameraPosition();
        double x = worldX(c.target.longitude, c.zoom) + p.x - map.width() / 2.0;
        double y = worldY(c.target.latitude, c.zoom) + p.y - map.height() / 2.0;
        return fromWorld(x, y, c.zoom);
    }
}
