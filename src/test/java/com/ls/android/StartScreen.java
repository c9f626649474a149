/*
 * Runs the app's start path end to end and reports what the main screen shows. A GPS fix is placed
 * in the location service before any activity starts. LauncherActivity then runs, through its
 * guide pages when they are shown, until it starts MainActivity. That intent is replayed into a
 * real MainActivity, and the test waits for map markers and the view flipper. It prints the home
 * tab's text, the stations held by cluster markers and the tab labels, then draws the whole window
 * into a PNG file.
 */
package com.ls.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.ls.android.libs.gaode.cluster.Cluster;
import com.ls.android.libs.gaode.cluster.ClusterItem;
import com.ls.android.ui.activities.LauncherActivity;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.widget.HostMapWidget;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the start command runs: the launcher, then the main screen, whose text it prints and
 * whose picture it saves to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTestCase {

    @Test
    public void start() throws Exception {
        // The device's GPS fix (Fuzhou), around which the home tab loads stations and notices.
        Context app = RuntimeEnvironment.getApplication();
        // The permission and the fix are set up before the launcher is built, so the app finds an
        // allowed, enabled GPS provider that already has a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.08);
        fix.setLongitude(119.30);
        fix.setTime(System.currentTimeMillis());
        // The provider is enabled before simulateLocation, so the simulated fix is delivered on an
        // enabled provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager guide = launcher.findViewById(R.id.view_page);
        // findViewById gives null when the launcher does not show the guide layout, and then the
        // guide steps are skipped.
        if (guide != null) {
            // First open: the guide pages, left from the last one.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            // Lets the page change finish on the main looper before the enter button on the last
            // page is tapped.
            ShadowLooper.idleMainLooper();
            launcher.findViewById(R.id.guide_enter_button).performClick();
        }
        Intent next = null;
        // Polls at most 100 times, each time advancing the main looper by 100 ms, which is up to
        // 10 seconds of looper time. It stops at the first activity the launcher starts, so a
        // delayed hand-off is still caught.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Builds MainActivity from the launcher's own intent, so any extras the launcher put reach
        // it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        HostMapWidget map = main.findViewById(R.id.a_map);
        // Waits until the map shows more than one marker and the view flipper is visible, so the
        // printout below runs on a loaded home tab.
        waitFor(() -> map.getMap().getMapScreenMarkers().size() > 1
                && main.findViewById(R.id.view_flipper).getVisibility() == View.VISIBLE);

        System.out.println("=== " + main.getClass().getSimpleName() + ", home tab ===");
        System.out.println(screenText(pager.getChildAt(pager.getCurrentItem())));
        System.out.println("--- stations on the map ---");
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            // Only markers whose object is a Cluster are read. One cluster can hold several items,
            // and each item's station name and address are printed on its own line.
            if (marker.getObject() instanceof Cluster) {
                for (ClusterItem item : ((Cluster) marker.getObject()).getClusterItems()) {
                    System.out.println(item.station().stationName() + "  " + item.station().stationAddr());
                }
            }
        }
        System.out.println("--- tabs ---");
        // Newlines are replaced so that all tab labels print on one line.
        System.out.println(screenText(main.findViewById(R.id.tabs)).replace('\n', ' '));

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Drawing gives real pixels because the
        // class runs with native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must exist there or
        // FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
