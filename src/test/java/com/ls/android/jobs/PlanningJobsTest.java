package com.ls.android.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.db.DBHelper;
import com.ls.android.libs.utils.FileUtils;
import com.ls.android.ui.activities.CrowdFundingStepOneAct;
import com.ls.android.ui.activities.CrowdFundingSubmitAct;
import com.ls.android.ui.activities.CrowdfundingActivity;
import com.ls.android.ui.activities.CrowdfundingDetailActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 20-23: crowdfunding, charger requests, route planning and the car cost calculator.
 */
public class PlanningJobsTest extends AppTestCase {

    @Before
    public void setUp() throws Exception {
        signIn();
        // the bundled area database, copied as LauncherActivity.loadDB does on first start
        FileUtils.createOrReplaceFile(new File(DBHelper.APP_DB_PATH));
        DBHelper.copyDataBase(RuntimeEnvironment.getApplication());
    }

    private static String text(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the list row that shows the text. */
    private static void clickRow(Activity activity, String shown) {
        View view = find(activity.getWindow().getDecorView(), shown);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String shown) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(shown)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void crowdfundingSubmittedThenListedAndShown() {
        Activity steps = Robolectric.buildActivity(CrowdfundingActivity.class).setup().get();
        waitFor(() -> text(steps).contains("G1"));
        steps.findViewById(R.id.addBtn).performClick();
        Intent toOne = next(steps);
        Activity one = Robolectric.buildActivity(CrowdFundingStepOneAct.class, toOne).setup().get();
        waitFor(() -> text(one).contains("有固定车位"));
        find(one.getWindow().getDecorView(), "有固定车位").performClick();
        type(one, R.id.needInputEt, "充电桩两台");
        one.findViewById(R.id.submitBtn).performClick();
        Intent toSubmit = next(one);
        assertEquals(CrowdFundingSubmitAct.class.getName(), toSubmit.getComponent().getClassName());

        Activity submit = Robolectric.buildActivity(CrowdFundingSubmitAct.class, toSubmit).setup().get();
        type(submit, R.id.name, "李四");
        type(submit, R.id.mobile, "13800000001");
        type(submit, R.id.address, "温泉路8号");
        type(submit, R.id.desc, "希望尽快建设");
        submit.findViewById(R.id.submitBtn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        waitFor(() -> {
            submit.findViewById(R.id.place).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("北京市北京市东城区", shownIn(submit, R.id.place));
        submit.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> next(submit) != null || "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity again = Robolectric.buildActivity(CrowdfundingActivity.class).setup().get();
        waitFor(() -> text(again).contains("温泉路8号"));
        clickRow(again, "温泉路8号");
        Activity detail = Robolectric.buildActivity(CrowdfundingDetailActivity.class, next(again)).setup().get();
        String shown = text(detail);
        assertTrue(shown, shown.contains("李四") && shown.contains("01") && shown.contains("充电桩两台")
                && shown.contains("希望尽快建设"));
    }

    private static String shownIn(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
