package com.ls.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.ui.activities.AddMyLoveCarActivity;
import com.ls.android.ui.activities.CarDetailSelectAct;
import com.ls.android.ui.activities.CarTypeAct;
import com.ls.android.ui.activities.MessageDetailActivity;
import com.ls.android.ui.activities.MessagesActivity;
import com.ls.android.ui.activities.MyCarInfoListAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 15, 17, 18 and 19: cars, messages, feedback and help, fault report and complaint.
 */
public class CarsMessagesJobsTest extends AppTestCase {

    @Test
    public void carChosenByBrandAndModelIsAddedThenListed() {
        signIn();
        ActivityController<MyCarInfoListAct> list = Robolectric.buildActivity(MyCarInfoListAct.class).setup();
        waitFor(() -> screenText(root(list.get())).contains("闽A12345"));

        list.get().findViewById(R.id.screen_button).performClick();
        Activity add = start(list.get(), AddMyLoveCarActivity.class);
        add.findViewById(R.id.car_type_ll).performClick();
        Activity brands = start(add, CarTypeAct.class);
        waitFor(() -> screenText(root(brands)).contains("蔚来"));
        assertTrue(screenText(root(brands)).contains("B\n比亚迪\n"));
        click(brands, "比亚迪");
        Activity models = start(brands, CarDetailSelectAct.class);
        waitFor(() -> screenText(root(models)).contains("汉EV"));
        click(models, "汉EV");
        Intent back = shadowOf(models).getNextStartedActivity();
        assertEquals(AddMyLoveCarActivity.class.getName(), back.getComponent().getClassName());
        shadowOf(Looper()).idle();
        assertEquals("比亚迪 汉EV", ((TextView) add.findViewById(R.id.model_name_tv)).getText().toString());

        ((ViewGroup) add.findViewById(R.id.input_view)).getChildAt(0).performClick();
        for (String key : new String[]{"闽", "D", "F", "1", "2", "3", "4", "5"}) {
            click(add, key);
        }
        add.findViewById(R.id.submit_button).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        list.pause().resume();
        waitFor(() -> screenText(root(list.get())).contains("闽DF12345"));
        assertTrue(screenText(root(list.get())).contains("比亚迪 汉EV"));
    }

    @Test
    public void messagesListedByTabAndOneOpenedInDetail() {
        signIn();
        ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class).setup();
        MessagesActivity messages = controller.get();
        waitFor(() -> screenText(root(messages)).contains("系统升级通知") && badgeShown(messages, 2));
        ViewPager pager = messages.findViewById(R.id.view_page);
        pager.setCurrentItem(1);
        waitFor(() -> screenText(root(messages)).contains("五一充电优惠"));
        pager.setCurrentItem(2);
        waitFor(() -> screenText(root(messages)).contains("占位提醒\n未读\n"));

        click(messages, "占位提醒");
        Activity detail = start(messages, MessageDetailActivity.class);
        assertEquals("消息详情\n占位提醒\n2024-05-12 20:00:00\n充电结束请及时挪车\n", screenText(root(detail)));
        waitFor(() -> find(root(messages), "未读") == null);
        controller.pause().resume();
        waitFor(() -> !badgeShown(messages, 2));
    }

    private static boolean badgeShown(MessagesActivity activity, int tab) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabSegment)).getChildAt(0);
        return ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static android.os.Looper Looper() {
        return android.os.Looper.getMainLooper();
    }

    /** Starts the activity that the given one asked for, with the intent it put. */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the shown view that holds the text, as a user would. */
    private static void click(Activity activity, String text) {
        shadowOf(Looper()).idle();
        View view = find(root(activity), text);
        assertNotNull("no " + text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
