package com.ls.android.jobs;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.libs.gaode.cluster.Cluster;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.widget.HostMapWidget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StationsJobsTest extends AppTestCase {

    private static void locate(double lat, double lon) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(l);
    }

    private static List<Cluster> clusters(AMap map) {
        List<Cluster> found = new ArrayList<>();
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getObject() instanceof Cluster) {
                found.add((Cluster) m.getObject());
            }
        }
        return found;
    }

    private static void tap(HostMapWidget widget, Marker marker) {
        Point p = widget.getMap().getProjection().toScreenLocation(marker.getPosition());
        View mapView = widget.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void mapShowsStationsAroundLocationAndNavigates() {
        signIn();
        locate(26.0861, 119.3012);
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        amap.applicationInfo.nonLocalizedLabel = "高德地图";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HostMapWidget map = main.findViewById(R.id.a_map);
        waitFor(() -> !clusters(map.getMap()).isEmpty());
        assertEquals(26.0861, map.getMap().getCameraPosition().target.latitude, 1e-6);
        Cluster station = clusters(map.getMap()).get(0);
        assertEquals("五四路充电站", station.getClusterItems().get(0).station().stationName());

        tap(map, station.getMarker());
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> screenText(sheet.getWindow().getDecorView()).contains("运营商："));
        String text = screenText(sheet.getWindow().getDecorView());
        System.out.println(text);
        assertTrue(text, text.contains("五四路充电站") && text.contains("24小时"));

        sheet.findViewById(R.id.distance_linear_layout).performClick();
        Dialog nav = ShadowDialog.getLatestDialog();
        System.out.println(screenText(nav.getWindow().getDecorView()));
        findText(nav.getWindow().getDecorView(), "高德地图").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println(intent);
    }
}
