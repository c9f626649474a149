// Stand-in for the AMap SDK's CameraUpdateFactory: builds camera changes (Web Mercator maths).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    /** Centres the bounds and picks the largest zoom that shows them inside the view less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds b, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double x1 = Projection.worldX(b.southwest.longitude, 0), x2 = Projection.worldX(b.northeast.longitude, 0);
            double y1 = Projection.worldY(b.northeast.latitude, 0), y2 = Projection.worldY(b.southwest.latitude, 0);
            LatLng center = Projection.fromWorld((x1 + x2) / 2, (y1 + y2) / 2, 0);
            float zoom = c.zoom;
            int aw = w - 2 * padding, ah = h - 2 * padding;
            if (aw > 0 && ah > 0) {
                double scale = Math.min(aw / Math.max(x2 - x1, 1e-9), ah / Math.max(y2 - y1, 1e-9));
                zoom = (float) (Math.log(scale) / Math.log(2));
            }
            return new CameraPosition(center, zoom, c.tilt, c.bearing);
        });
    }
}
