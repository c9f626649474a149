package com.ls.android;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ls.android.libs.Environment;
import com.ls.android.models.Avatar;
import com.ls.android.models.User;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public abstract class AppTestCase {

    /**
     * ButterKnife blocks clicks until a runnable it posts runs; one left queued by an earlier test
     * would block this test's clicks.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The app's own component, as the screens get it. */
    public static Environment environment() {
        return ((LSApplication) RuntimeEnvironment.getApplication()).component().environment();
    }

    /** Signs in the seeded user 13800000001 through the app's API client and current user. */
    public static User signIn() {
        AccessTokenEnvelope envelope = environment().apiClient().login("13800000001", "123456")
                .toBlocking().first();
        User user = User.create("tester", "1", "", Avatar.create("", "", ""), 0.0, "13800000001",
                "", true, 0.0, 0.0);
        environment().currentUser().login(user, envelope.token(), envelope.refreshToken(),
                System.currentTimeMillis());
        return user;
    }

    /** Runs the main looper until the condition holds, while the app's network calls finish. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that the shown views of a tree hold, in order. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
