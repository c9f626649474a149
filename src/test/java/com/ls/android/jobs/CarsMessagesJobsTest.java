/*
 * Runs the car, message, feedback, help, fault-report and complaint screens against the seeded
 * server, the way a user would. When one screen opens another, the test takes the intent that was
 * started and builds the next activity from it with start(from, type). Screens opened for a result
 * get that result forwarded by hand with receiveResult. Views are found by the text they show
 * (shown, row, click) or by field id (typeShown). To check what the server received, the test
 * reads the server's private db field through reflection, in faults and lastFault.
 */
package com.ls.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.TestApplication;
import com.ls.android.ui.activities.AddMyLoveCarActivity;
import com.ls.android.ui.activities.AddQuestionActivity;
import com.ls.android.ui.activities.CarDetailSelectAct;
import com.ls.android.ui.activities.CarTypeAct;
import com.ls.android.ui.activities.FeedBackActivity;
import com.ls.android.ui.activities.HelperActivity;
import com.ls.android.ui.activities.MessageDetailActivity;
import com.ls.android.ui.activities.MessagesActivity;
import com.ls.android.ui.activities.MyCarInfoListAct;
import com.ls.android.ui.activities.QuestionDetailActivityActivity;
import com.ls.android.ui.activities.RepairActivity;
import com.ls.android.ui.activities.WarnActivity;
import com.ls.android.ui.activities.WebViewActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cars, messages, feedback and help, fault report and complaint.
 */
public class CarsMessagesJobsTest extends AppTestCase {

    @Test
    public void carChosenByBrandAndModelIsAddedThenListed() {
        signIn();
        // The controller is kept so the list can be paused and resumed after the add, and then
        // show the new car.
        ActivityController<MyCarInfoListAct> list = Robolectric.buildActivity(MyCarInfoListAct.class).setup();
        // "闽A12345" is the car seeded for the signed-in user.
        waitFor(() -> screenText(screen(list.get())).contains("闽A12345"));

        list.get().findViewById(R.id.screen_button).performClick();
        Activity add = start(list.get(), AddMyLoveCarActivity.class);
        add.findViewById(R.id.car_type_ll).performClick();
        Activity brands = start(add, CarTypeAct.class);
        waitFor(() -> screenText(screen(brands)).contains("蔚来"));
        // The brand list shows the letter heading "B" directly above "比亚迪", so brands are grouped
        // under initial letters.
        assertTrue(screenText(screen(brands)).contains("B\n比亚迪\n"));
        click(brands, "比亚迪");
        Activity models = start(brands, CarDetailSelectAct.class);
        waitFor(() -> screenText(screen(models)).contains("汉EV"));
        click(models, "汉EV");
        // The app goes back (CLEAR_TOP) to the open add screen, which got the chosen model.
        Intent back = shadowOf(models).getNextStartedActivity();
        assertEquals(AddMyLoveCarActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The model chosen on the last screen reaches the add screen, shown as brand and model
        // joined by a space.
        assertEquals("比亚迪 汉EV", ((TextView) add.findViewById(R.id.model_name_tv)).getText().toString());

        ((ViewGroup) add.findViewById(R.id.input_view)).getChildAt(0).performClick();
        // Eight keys are entered here without tapping lock_type. In plateMustBeCompleteAndNew,
        // lock_type is tapped first and seven keys are entered.
        for (String key : new String[]{"闽", "D", "F", "1", "2", "3", "4", "5"}) {
            click(add, key);
        }
        add.findViewById(R.id.submit_button).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Pausing and resuming makes the list show the new car, which the test then waits for.
        list.pause().resume();
        waitFor(() -> screenText(screen(list.get())).contains("闽DF12345"));
        assertTrue(screenText(screen(list.get())).contains("比亚迪 汉EV"));
    }

    @Test
    public void plateMustBeCompleteAndNew() {
        signIn();
        AddMyLoveCarActivity add = Robolectric.buildActivity(AddMyLoveCarActivity.class).setup().get();
        // An empty plate is refused at once with a toast, with no wait for the server.
        add.findViewById(R.id.submit_button).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.lock_type).performClick();
        ((ViewGroup) add.findViewById(R.id.input_view)).getChildAt(0).performClick();
        // These keys spell "闽A12345", the plate already seeded, so the server refuses it as a
        // duplicate.
        for (String key : new String[]{"闽", "A", "1", "2", "3", "4", "5"}) {
            click(add, key);
        }
        add.findViewById(R.id.submit_button).performClick();
        waitFor(() -> "该车牌已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void carMadeDefaultThenDeleted() {
        signIn();
        // The second car is added through the API client directly, so the test starts with two
        // cars, of which only the seeded one is default.
        environment().apiClient().addLoveCarPref("闽C67890", "", "M021", "ES6").toBlocking().first();
        MyCarInfoListAct list = Robolectric.buildActivity(MyCarInfoListAct.class).setup().get();
        waitFor(() -> screenText(screen(list)).contains("闽C67890"));
        CheckBox seeded = row(list, "闽A12345").findViewById(R.id.default_car_checkbox);
        CheckBox added = row(list, "闽C67890").findViewById(R.id.default_car_checkbox);
        assertTrue(seeded.isChecked());
        assertFalse(added.isChecked());

        added.performClick();
        // Rows are looked up again on each check, because the list may rebind its rows and the
        // earlier CheckBox references may no longer be shown.
        waitFor(() -> !((CheckBox) row(list, "闽A12345").findViewById(R.id.default_car_checkbox)).isChecked());
        assertTrue(((CheckBox) row(list, "闽C67890").findViewById(R.id.default_car_checkbox)).isChecked());

        row(list, "闽C67890").findViewById(R.id.delete_tv).performClick();
        waitFor(() -> !screenText(screen(list)).contains("闽C67890"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the default car is deleted, the seeded car must become the default again.
        waitFor(() -> ((CheckBox) row(list, "闽A12345").findViewById(R.id.default_car_checkbox)).isChecked());
    }

    @Test
    public void messagesListedByTabAndOneOpenedInDetail() {
        signIn();
        ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class).setup();
        MessagesActivity messages = controller.get();
        // Waits for the list and for the badge on the third tab, which is index 2.
        waitFor(() -> screenText(screen(messages)).contains("系统升级通知") && badgeShown(messages, 2));
        ViewPager pager = messages.findViewById(R.id.view_page);
        pager.setCurrentItem(1);
        waitFor(() -> screenText(screen(messages)).contains("五一充电优惠"));
        click(messages, "五一充电优惠");
        Intent page = shadowOf(messages).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page opens at the server's url followed by "web/msg/2".
        assertEquals(TestApplication.server().url() + "web/msg/2", page.getStringExtra("com.selmenix.intent_url"));
        pager.setCurrentItem(2);
        // The third tab lists the message with "未读" on the line after its title.
        waitFor(() -> screenText(screen(messages)).contains("占位提醒\n未读\n"));

        click(messages, "占位提醒");
        Activity detail = start(messages, MessageDetailActivity.class);
        // The whole detail text is compared exactly: heading, title, time and body, in that order.
        assertEquals("消息详情\n占位提醒\n2024-05-12 20:00:00\n充电结束请及时挪车\n", screenText(screen(detail)));
        // Opening the message marks it read, so "未读" leaves the list.
        waitFor(() -> !screenText(screen(messages)).contains("未读"));
        // Pausing and resuming updates the tab badge, which must then be hidden.
        controller.pause().resume();
        waitFor(() -> !badgeShown(messages, 2));
    }

    @Test
    public void questionAskedWithImageThenListedAndShown() throws Exception {
        signIn();
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class).setup();
        FeedBackActivity feedback = controller.get();
        waitFor(() -> screenText(screen(feedback)).contains("扫码后无法启动"));
        feedback.findViewById(R.id.add_button).performClick();
        AddQuestionActivity ask = start(feedback, AddQuestionActivity.class);
        waitFor(() -> screenText(screen(ask)).contains("支付问题"));
        click(ask, "支付问题");
        typeShown(ask, R.id.title, "余额未到账");
        typeShown(ask, R.id.content, "充值100元后余额没有变化");
        RecyclerView images = ask.findViewById(R.id.images);
        // The last tile in images is the add-image tile. It has no delete icon, and its picture
        // must be square and wider than 1 px.
        View tile = images.getChildAt(images.getChildCount() - 1), picture = tile.findViewById(R.id.image);
        assertEquals(View.GONE, tile.findViewById(R.id.delete_icon).getVisibility());
        assertTrue(picture.getWidth() + "x" + picture.getHeight(), picture.getWidth() > 1 && picture.getWidth() == picture.getHeight());
        pickImage(ask, R.id.images);
        // After one picture is picked the list holds two items, and submit becomes enabled.
        assertEquals(2, ((RecyclerView) ask.findViewById(R.id.images)).getAdapter().getItemCount());
        assertTrue(ask.findViewById(R.id.submit_button).isEnabled());
        ask.findViewById(R.id.submit_button).performClick();
        waitFor(ask::isFinishing);

        // Resuming the list must show the new question, whose detail then shows its text and one
        // image.
        controller.pause().resume();
        waitFor(() -> screenText(screen(feedback)).contains("余额未到账"));
        click(feedback, "余额未到账");
        Activity detail = start(feedback, QuestionDetailActivityActivity.class);
        waitFor(() -> screenText(screen(detail)).contains("充值100元后余额没有变化"));
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.images)).getChildCount());
    }

    @Test
    public void questionNeedsTitleAndContent() {
        signIn();
        // The "add" type extra is given here, because this screen is built directly and not from a
        // started intent.
        AddQuestionActivity ask = Robolectric.buildActivity(AddQuestionActivity.class,
                new Intent().putExtra("com.selmenix.type", "add")).setup().get();
        waitFor(() -> screenText(screen(ask)).contains("充电问题"));
        // The first chip's laid-out height must equal its unconstrained measured height, so the
        // chip is not cut short.
        View chip = ((RecyclerView) ask.findViewById(R.id.tips)).getChildAt(0);
        int shown = chip.getHeight();
        chip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(chip.getMeasuredHeight(), shown);
        View submit = ask.findViewById(R.id.submit_button);
        assertFalse(submit.isEnabled());
        // Submit stays disabled until both title and content hold text, and clearing the title
        // disables it again.
        typeShown(ask, R.id.title, "发票");
        assertFalse(submit.isEnabled());
        typeShown(ask, R.id.content, "怎么开发票");
        // Runs queued main-thread work before checking the button's state.
        shadowOf(mainLooper()).idle();
        assertTrue(submit.isEnabled());
        typeShown(ask, R.id.title, "");
        shadowOf(mainLooper()).idle();
        assertFalse(submit.isEnabled());
    }

    @Test
    public void followUpWithoutImageIsSentThenQuestionSolved() {
        signIn();
        ActivityController<FeedBackActivity> list = Robolectric.buildActivity(FeedBackActivity.class).setup();
        waitFor(() -> screenText(screen(list.get())).contains("扫码后无法启动"));
        click(list.get(), "扫码后无法启动");
        ActivityController<QuestionDetailActivityActivity> controller = Robolectric.buildActivity(
                QuestionDetailActivityActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
        QuestionDetailActivityActivity detail = controller.get();
        waitFor(() -> screenText(screen(detail)).contains("请确认充电枪已插到位后再试。"));
        // The status line "解决中" directly follows the title.
        assertTrue(screenText(screen(detail)).contains("扫码后无法启动\n解决中\n"));

        detail.findViewById(R.id.add_button).performClick();
        AddQuestionActivity reply = start(detail, AddQuestionActivity.class);
        // A follow-up keeps the question's title, so only the content is typed.
        assertEquals("扫码后无法启动", ((TextView) reply.findViewById(R.id.title)).getText().toString());
        typeShown(reply, R.id.content, "插好了还是不行");
        reply.findViewById(R.id.submit_button).performClick();
        waitFor(reply::isFinishing);
        // Resuming reloads the detail, which must then show the follow-up.
        controller.pause().resume();
        waitFor(() -> screenText(screen(detail)).contains("插好了还是不行"));

        detail.findViewById(R.id.submit_button).performClick();
        // Marking the question solved changes the status to "已解决" and hides the bottom bar.
        waitFor(() -> screenText(screen(detail)).contains("扫码后无法启动\n已解决\n"));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom).getVisibility());
    }

    @Test
    public void chargingGuideShownAndLeft() {
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class).setup().get();
        shadowOf(mainLooper()).idle();
        // The text must start with the "充电指南" line and then a line beginning "1. ". (?s) lets the
        // rest match across any number of lines.
        assertTrue(screenText(screen(helper)).matches("充电指南\n1\\. [^\n]+\n(?s).*"));
        // The back button is found by its type, because it shows no text.
        find(screen(helper), v -> v instanceof QMUIAlphaImageButton).performClick();
        shadowOf(mainLooper()).idle();
        assertTrue(helper.isFinishing());
    }

    @Test
    public void faultReportedOnScannedPileWithCodeAndImage() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class).setup().get();
        waitFor(() -> screenText(screen(repair)).contains("充电枪损坏"));
        // Repair and complaint screens list different fault types: this one has "充电枪损坏" but not
        // "屏幕显示异常", and the complaint screen the reverse.
        assertFalse(screenText(screen(repair)).contains("屏幕显示异常"));
        repair.findViewById(R.id.qrCode_text_view).performClick();
        Intent scan = shadowOf(repair).getNextStartedActivityForResult().intent;
        // The scan screen is told which screen asked for it through this extra.
        assertEquals("RepairActivity", scan.getStringExtra("com.selmenix.name"));
        // Returns the scanned code "10003". The screen then shows "10003" and the pile number
        // "编号:E0102", both filled in from the server.
        shadowOf(repair).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("com.selmenix.intent_qr_code", "10003"));
        waitFor(() -> ((TextView) repair.findViewById(R.id.pile_code_text_view)).getText().length() > 0);
        assertTrue(screenText(screen(repair)).contains("10003\n"));
        assertEquals("编号:E0102", ((TextView) repair.findViewById(R.id.pile_code_text_view)).getText().toString());
        click(repair, "充电枪损坏");
        typeShown(repair, R.id.desc, "枪头外壳开裂");
        pickImage(repair, R.id.image_recycler_view);
        repair.findViewById(R.id.submit_button).performClick();
        waitFor(repair::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server's stored report carries equipId "103" for the scanned pile.
        assertEquals("103", lastFault().get("equipId").getAsString());
    }

    @Test
    public void complaintNeedsImageOrTextThenIsSent() throws Exception {
        signIn();
        WarnActivity warn = Robolectric.buildActivity(WarnActivity.class).setup().get();
        waitFor(() -> screenText(screen(warn)).contains("屏幕显示异常"));
        assertFalse(screenText(screen(warn)).contains("充电枪损坏"));
        warn.findViewById(R.id.submit_button).performClick();
        shadowOf(mainLooper()).idle();
        // With neither image nor text the report is refused at once, and the screen stays open.
        assertEquals("至少提供上传图片或者填写描述信息", ShadowToast.getTextOfLatestToast());
        assertFalse(warn.isFinishing());

        click(warn, "屏幕显示异常");
        typeShown(warn, R.id.desc, "站内照明损坏");
        warn.findViewById(R.id.submit_button).performClick();
        waitFor(warn::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // faultTime has minute precision, so truncation alone can cost up to 60 s. The 120000 ms
        // (2 minute) bound also covers the test's running time.
        long sent = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").parseMillis(lastFault().get("faultTime").getAsString());
        assertTrue(Math.abs(System.currentTimeMillis() - sent) < 120000);

        // Changing the text after the submit sends no second report.
        int reports = faults().size();
        typeShown(warn, R.id.desc, "站内照明损坏，请尽快修理");
        // Waits one second of wall-clock time for a report the text change might send.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(reports, faults().size());
    }

    /** The fault reports that the API stand-in took. */
    private static JsonArray faults() throws ReflectiveOperationException {
        // Reads ApiServer's private db field by name. It holds a JsonObject whose "faults" array
        // is the list of stored reports, and a renamed field makes this throw
        // NoSuchFieldException.
        Field db = ApiServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return ((JsonObject) db.get(TestApplication.server())).getAsJsonArray("faults");
    }

    /** The fault report that the API stand-in took last. */
    private static JsonObject lastFault() throws ReflectiveOperationException {
        JsonArray faults = faults();
        // Takes the last element. On an empty array, get(-1) throws IndexOutOfBoundsException.
        return faults.get(faults.size() - 1).getAsJsonObject();
    }

    /** Taps the add-image tile and picks a picture through the image picker, as a user does. */
    private static void pickImage(Activity activity, int list) throws Exception {
        RecyclerView images = activity.findViewById(list);
        // Each call removes one queued intent, so the loop empties the queue. The next read is
        // then the picker's intent from this tap.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // drops what other screens started before
        }
        ((ViewGroup) images.getChildAt(images.getChildCount() - 1)).getChildAt(0).performClick();
        Intent pickerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BoxingActivity.class.getName(), pickerIntent.getComponent().getClassName());
        ActivityController<BoxingActivity> picker = Robolectric.buildActivity(BoxingActivity.class, pickerIntent).setup();
        // The picker asks another activity for the image, and its result is answered with a 40x30
        // PNG in the cache directory.
        Intent system = shadowOf(picker.get()).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker.get()).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.get().isFinishing());
        // Forwards the finished picker's result code and intent to the screen that opened it, then
        // idles so the screen shows the new image.
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker.get()).getResultCode(),
                shadowOf(picker.get()).getResultIntent());
        shadowOf(mainLooper()).idle();
    }

    private static boolean badgeShown(MessagesActivity activity, int tab) {
        // The tab strip is the first child of tabSegment. In each tab, child 1 is read as the
        // badge, and it counts as shown only when VISIBLE.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabSegment)).getChildAt(0);
        return ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static Looper mainLooper() {
        return Looper.getMainLooper();
    }

    /** Starts the activity that the given one asked for, with the intent it put. */
    private static <T extends Activity> T start(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call takes the next
        // started activity in order. Nothing started, or a different class, fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown text view that holds exactly the text. */
    private static View shown(Activity activity, String text) {
        // Matches a TextView whose whole text equals the given text; a view that only contains it
        // does not match.
        View view = find(screen(activity), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertNotNull("no " + text + " shown", view);
        return view;
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        View view = shown(activity, text);
        // Climbs until the parent is the RecyclerView, so the result is the row's own view.
        // Outside a list the climb reaches a non-View parent, and the cast throws.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types the text into the text field with the id. */
    private static void typeShown(Activity activity, int id, String text) {
        // Only an EditText with that id on the shown screen is used.
        View field = find(screen(activity), v -> v instanceof EditText && v.getId() == id);
        assertNotNull("no field", field);
        ((EditText) field).setText(text);
    }

    /** Taps the shown view that holds the text, as a user would. */
    private static void click(Activity activity, String text) {
        // Idles first so pending binds and layout are done before searching. Idling again after
        // the tap runs the work the tap queued.
        shadowOf(mainLooper()).idle();
        View view = shown(activity, text);
        // Row text views are often not clickable themselves, so the tap goes to the nearest
        // clickable ancestor. If none is found, the top view of the tree is tapped.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(mainLooper()).idle();
    }
}
