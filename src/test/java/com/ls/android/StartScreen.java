package com.ls.android;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.ls.android.ui.activities.LauncherActivity;
import com.ls.android.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the start command runs: the launcher, then the main screen, whose text it prints.
 */
public class StartScreen extends AppTestCase {

    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewPager guide = launcher.findViewById(R.id.view_page);
        if (guide != null) {
            // First open: the guide pages, left from the last one.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            ShadowLooper.idleMainLooper();
            launcher.findViewById(R.id.guide_enter_button).performClick();
        }
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> screenText(main.getWindow().getDecorView()).length() > 0);
        System.out.println("=== " + main.getClass().getSimpleName() + " ===");
        System.out.println(screenText(main.getWindow().getDecorView()));
    }
}
