package com.ls.android.jobs;

import android.content.Intent;

import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.ui.fragments.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.widget.EditText;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ChargingJobsTest extends AppTestCase {
    static { org.robolectric.shadows.ShadowLog.stream = System.out; }

    @Test
    public void typedGunNumberOpensPreview() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("com.selmenix.name", HomeFragment.class.getSimpleName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        scan.findViewById(R.id.keyboy_icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) scan.findViewById(R.id.no)).setText("10001");
        scan.findViewById(R.id.ok).performClick();
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("NEXT " + shadowOf(scan).getNextStartedActivity());
        System.out.println("FIN " + scan.isFinishing());
    }

    @Test
    public void previewStartsCharging() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewOrderThirdVersionActivity.class)
                .putExtra("com.selmenix.intent_qr_code", "10001");
        PreviewOrderThirdVersionActivity preview = Robolectric.buildActivity(PreviewOrderThirdVersionActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("SCREEN " + screenText(preview.getWindow().getDecorView()));
        preview.findViewById(R.id.submit_button).performClick();
        end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(50);} catch (Exception e) {} }
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("NEXT " + shadowOf(preview).getNextStartedActivity());
    }
}
