/*
 * Robolectric end-to-end tests that drive the charging app's screens against the api client from
 * the test environment, with a signed-in user and no open orders at the start of each test. Each
 * test opens activities from real intents, clicks views, and then polls with settle until a text,
 * toast, dialog or started intent appears. settle advances the main looper and sleeps in real time
 * so that network answers can arrive. Screens do not open each other by themselves: a test takes
 * the intent a screen started through awaitNext and opens it itself, so several activities stay
 * alive at once. Balances, cars and order states are checked by calling the api client directly
 * and blocking on the result.
 */
package com.ls.android.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.libs.qrcode.QRCodeReaderView;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.models.Avatar;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.OrdersResult;
import com.ls.android.models.User;
import com.ls.android.services.ApiClientType;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;
import com.ls.android.ui.activities.AddOrderCommentActivity;
import com.ls.android.ui.activities.ChargingActivity;
import com.ls.android.ui.activities.ChargingListActivity;
import com.ls.android.ui.activities.ChargingThreeVersionActivity;
import com.ls.android.ui.activities.ChooseMyCarActivity;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.ui.activities.MySelectCouponAct;
import com.ls.android.ui.activities.MySelectCouponPayOrderAct;
import com.ls.android.ui.activities.OrderActivity;
import com.ls.android.ui.activities.OrdersActivity;
import com.ls.android.ui.activities.PayOrderActivity;
import com.ls.android.ui.activities.PreviewOrderActivity;
import com.ls.android.ui.activities.PreviewOrderPayTogetherActivity;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity;
import com.ls.android.ui.activities.RechargeActivity;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.ui.fragments.HomeFragment;
import com.ls.android.ui.fragments.ScanFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning or typing a gun number, the order previews and payment, the charging screens, and
 * the orders with their payment and comment. The screen is a common phone's.
 */
@Config(qualifiers = "w411dp-h891dp")
public class ChargingJobsTest extends AppTestCase {

    /**
     * Runs before every test. Orders in status 04 get charge control 02, and every other order in
     * statuses 01–03 is cancelled. Without this, an order left over from an earlier test would
     * make a new start answer with the unfinished-order toast.
     */
    @Before
    public void signInWithNoOpenOrder() {
        signIn();
        ApiClientType api = environment().apiClient();
        // Every call blocks on its first emission, so cleanup ends before the test body runs.
        for (OrdersResult.Order o : api.orders("01,02,03,04").toBlocking().first().orderChargeList()) {
            if ("04".equals(o.orderStatus())) {
                api.chargeControls(o.orderNo(), "02", "", "").toBlocking().first();
            } else {
                api.cancel(o.orderNo()).toBlocking().first();
            }
        }
    }

    // Scanning a code.

    @Test
    public void scannedCodeOpensThePreviewOfItsGun() {
        // The shadow camera knows no cameras until one is added, so a back-facing camera is
        // registered at index 0 for the scanner to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ScanActivity scan = open(ScanActivity.class, scanIntent());
        QRCodeReaderView reader = scan.findViewById(R.id.qrdecoderview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(reader).getFakeSurfaceHolder();
        // Robolectric creates no real surface, so the surface callbacks are fired by hand. The
        // list is copied so the loop is not disturbed if a callback changes the holder's
        // callbacks.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // One synthetic frame goes straight to the decoder with no camera. The code holds a URL
        // whose qrcode parameter is 10001, and only that value is expected in the preview's extra.
        reader.onPreviewFrame(frame("http://127.0.0.1/app/scan?qrcode=10001"), null);
        Intent preview = awaitNext(scan);
        assertEquals(PreviewOrderThirdVersionActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("10001", preview.getStringExtra("com.selmenix.intent_qr_code"));
    }

    @Test
    public void typedGunNumberIsLookedUpAndAnUnknownOneRefused() {
        // A short number is refused with a toast right after the click, so it is asserted without
        // polling. An unknown number needs the server, so its toast is awaited.
        ScanActivity scan = open(ScanActivity.class, scanIntent());
        clickAndSettle(scan.findViewById(R.id.keyboy_icon));
        type(scan, R.id.no, "12");
        clickAndSettle(scan.findViewById(R.id.ok));
        assertEquals("请输入正确的设备号", ShadowToast.getTextOfLatestToast());
        type(scan, R.id.no, "99999");
        clickAndSettle(scan.findViewById(R.id.ok));
        settle(() -> "未找到该充电枪，请核对枪编号".equals(ShadowToast.getTextOfLatestToast()));
        // No screen may open for an unknown gun. getNextStartedActivity also removes what it
        // returns.
        assertNull(shadowOf(scan).getNextStartedActivity());
        type(scan, R.id.no, "20001");
        clickAndSettle(scan.findViewById(R.id.ok));
        assertEquals("20001", awaitNext(scan).getStringExtra("com.selmenix.intent_qr_code"));
    }

    @Test
    public void scanFragmentShowsTheScannerAndGoesBack() {
        // The fragment is hosted by MainActivity through its own startFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanFragment scan = new ScanFragment();
        main.startFragment(scan);
        // The fragment's view is created later, so the wait checks for null before reading its
        // title text.
        settle(() -> scan.getView() != null && screenText(scan.getView()).startsWith("扫码充电"));
        assertTrue(scan.getView().findViewById(R.id.qrdecoderview).isShown());
        ViewGroup bar = scan.getView().findViewById(R.id.topbar);
        // The back control is found by type rather than by id, and every ImageButton in the top
        // bar is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                clickAndSettle(bar.getChildAt(i));
            }
        }
        // Going back is done once the fragment has no view and the activity holds no scanner view.
        settle(() -> scan.getView() == null && main.findViewById(R.id.qrdecoderview) == null);
    }

    @Test
    public void aLowBalanceKeepsTheUserFromCharging() {
        // Signing in as this account replaces the user that @Before signed in. The test expects
        // this account to be too low on balance to charge.
        signInAs("13800000002", "abc123");
        ScanActivity scan = open(ScanActivity.class, scanIntent());
        // The scanner checks the balance when it opens and shows a dialog. Its recharge button is
        // found by its text.
        View recharge = inDialog(view -> find(view, "去充值"));
        assertTrue(screenText(recharge.getRootView()).contains("无法启动充电，请您预先充值"));
        clickAndSettle(recharge);
        assertEquals(RechargeActivity.class.getName(), awaitNext(scan).getComponent().getClassName());
        // The scanner finishes itself after sending the user to recharge.
        assertTrue(scan.isFinishing());
        // The preview refuses as well: submit only toasts, and the empty order list proves no
        // order was made.
        PreviewOrderThirdVersionActivity preview = open(PreviewOrderThirdVersionActivity.class, previewIntent(PreviewOrderThirdVersionActivity.class, "20001"));
        settle(() -> text(preview).contains("3.00元"));
        clickAndSettle(preview.findViewById(R.id.submit_button));
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(environment().apiClient().orders("01,02,03,04").toBlocking().first().orderChargeList().isEmpty());
    }

    // A charge started shows in its status, stops and is listed

    @Test
    public void aStartedChargeShowsItsStateStopsAndIsListed() {
        PreviewOrderThirdVersionActivity preview = open(PreviewOrderThirdVersionActivity.class, previewIntent(PreviewOrderThirdVersionActivity.class, "20001"));
        // Waits for the price line and the default car plate, so submit runs on a fully loaded
        // screen.
        settle(() -> text(preview).contains("当前单价:0.00元/度") && text(preview).contains("闽A12345"));
        clickAndSettle(preview.findViewById(R.id.submit_button));
        Intent started = awaitNext(preview);
        // The order number extra is what ties the charging screen, the list and the order detail
        // together.
        String no = started.getStringExtra("com.selmenix.no");
        ChargingThreeVersionActivity charging = open(ChargingThreeVersionActivity.class, started);
        settle(() -> text(charging).contains("可用余额："));
        assertTrue(text(charging).contains("闽A12345 秦EV >"));
        assertTrue(charging.findViewById(R.id.stop_button).isShown());

        // The list is opened while the charging screen is still alive, to see the same order
        // listed as charging.
        ChargingListActivity list = open(ChargingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChargingListActivity.class).putExtra("com.selmenix.name", 1));
        settle(() -> text(list).contains("订单号：" + no));
        assertTrue(text(list).contains("充电中"));

        clickAndSettle(charging.findViewById(R.id.stop_button));
        // Stopping needs both the stop button and the confirm view in the dialog.
        clickAndSettle(inDialog(view -> view.findViewById(R.id.stopcharge_tv)));
        Intent detail = awaitNext(charging);
        assertEquals(no, detail.getStringExtra("com.selmenix.no"));
        OrderActivity order = open(OrderActivity.class, detail);
        settle(() -> text(order).contains(no) && text(order).contains("待评价"));

        OrdersActivity orders = open(OrdersActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrdersActivity.class));
        // Page 0 of the orders pager must show gun B01, the awaiting-comment state and the
        // station, in the order the screen text joins them.
        settle(() -> page(orders, 0).contains("B01\n待评价\n东二环泰禾充电站\n"));
    }

    @Test
    public void chargingListSaysWhyItCannotLoad() {
        // Logging out locally leaves the token unusable, so the list's load fails and shows the
        // expired-login toast.
        environment().currentUser().logout();
        open(ChargingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChargingListActivity.class).putExtra("com.selmenix.name", 1));
        settle(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void previewPaidFromTheBalanceStartsAndStopsCharging() {
        // The balance is read through the wallet call before paying, so the deduction can be
        // checked exactly.
        double before = balance();
        PreviewOrderActivity preview = open(PreviewOrderActivity.class, previewIntent(PreviewOrderActivity.class, "30001"));
        settle(() -> text(preview).contains("当前充电价格：1.40元/度"));
        clickAndSettle(preview.findViewById(R.id.submit_button));
        // This preview leads to a pay screen for a 30.00 prepayment rather than straight to
        // charging.
        PayOrderActivity pay = open(PayOrderActivity.class, awaitNext(preview));
        settle(() -> text(pay).contains("待支付金额：30.00"));
        clickAndSettle(pay.findViewById(R.id.submit_button));
        Intent started = awaitNext(pay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Exactly 30 leaves the balance; the 0.001 delta covers double parsing.
        assertEquals(before - 30, balance(), 0.001);

        ChargingActivity charging = open(ChargingActivity.class, started);
        settle(() -> text(charging).contains("30.00元\n预充金额"));
        // On this screen startImageView acts as the stop control while charging.
        clickAndSettle(charging.findViewById(R.id.startImageView));
        clickAndSettle(inDialog(view -> view.findViewById(R.id.stopcharge_tv)));
        assertEquals(OrderActivity.class.getName(), awaitNext(charging).getComponent().getClassName());
        double after = balance();
        // After stopping, the unspent prepayment comes back, and the cost must be above zero and
        // below 1. For example, with 100 before, the balance must end strictly between 99 and 100.
        assertTrue("unspent prepayment returned: " + after, after > before - 1 && after < before);
    }

    @Test
    public void payTogetherPaysThePrepaymentAndStartsCharging() {
        // The app keeps the balance that its mine tab shows for this screen.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until MainActivity has stored the balance preference.
        settle(() -> !TextUtils.isEmpty(PreferenceUtil.getStr(RuntimeEnvironment.getApplication(), "com.selmenix.acc_free_amt")));
        double before = balance();
        PreviewOrderPayTogetherActivity preview = open(PreviewOrderPayTogetherActivity.class, previewIntent(PreviewOrderPayTogetherActivity.class, "30001"));
        // Waits for the 5 coupon deduction before choosing an amount.
        settle(() -> text(preview).contains("-5元 >"));
        clickAndSettle(preview.findViewById(R.id.preview_money_ll));
        // The seek bar is found through the dialog, and its root view gives access to the confirm
        // button.
        View chooser = inDialog(view -> view.findViewById(R.id.seekbar)).getRootView();
        ((SeekBar) chooser.findViewById(R.id.seekbar)).setProgress(40);
        clickAndSettle(chooser.findViewById(R.id.confirm_button));
        // With the seek bar at 40 and the 5 coupon, the screen must show 35 as the actual amount.
        settle(() -> text(preview).contains("实际金额:35元"));
        clickAndSettle(preview.findViewById(R.id.submit_button));
        Intent started = awaitNext(preview);
        assertEquals(ChargingThreeVersionActivity.class.getName(), started.getComponent().getClassName());
        // The balance still drops by the full 40 that was chosen, not by the 35 shown.
        assertEquals(before - 40, balance(), 0.001);
        // Only the order just started is in status 03, so the first entry must be it.
        OrdersResult.Order order = environment().apiClient().orders("03").toBlocking().first().orderChargeList().get(0);
        assertEquals(started.getStringExtra("com.selmenix.no"), order.orderNo());
    }

    @Test
    public void busyOfflineAndUnpluggedGunsGetTheirAnswers() {
        // Gun 10003 is expected offline, so submit only toasts.
        PreviewOrderThirdVersionActivity offline = open(PreviewOrderThirdVersionActivity.class, previewIntent(PreviewOrderThirdVersionActivity.class, "10003"));
        loaded(offline, "A03");
        clickAndSettle(offline.findViewById(R.id.submit_button));
        settle(() -> "该充电枪离线，暂不可用".equals(ShadowToast.getTextOfLatestToast()));

        // Gun 10002 is expected unplugged: submit first shows a confirm dialog, and charging opens
        // only after the confirm.
        PreviewOrderThirdVersionActivity unplugged = open(PreviewOrderThirdVersionActivity.class, previewIntent(PreviewOrderThirdVersionActivity.class, "10002"));
        loaded(unplugged, "A02");
        clickAndSettle(unplugged.findViewById(R.id.submit_button));
        View confirm = inDialog(view -> view.findViewById(R.id.submit_tv));
        assertNull(shadowOf(unplugged).getNextStartedActivity());
        clickAndSettle(confirm);
        assertEquals(ChargingThreeVersionActivity.class.getName(), awaitNext(unplugged).getComponent().getClassName());

        // The A02 order from just above is still open, so a third start is refused with a toast.
        PreviewOrderThirdVersionActivity other = open(PreviewOrderThirdVersionActivity.class, previewIntent(PreviewOrderThirdVersionActivity.class, "20001"));
        loaded(other, "B01");
        clickAndSettle(other.findViewById(R.id.submit_button));
        settle(() -> "您有未完成的订单，请先处理".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void previewCouponCanBeSwitchedOff() {
        PreviewOrderThirdVersionActivity preview = open(PreviewOrderThirdVersionActivity.class, previewIntent(PreviewOrderThirdVersionActivity.class, "20001"));
        // The preview starts with a 5 coupon chosen.
        settle(() -> text(preview).contains("优惠券\n5\n"));
        clickAndSettle(preview.findViewById(R.id.coupon_money_ll));
        Intent choose = awaitNext(preview);
        assertEquals(MySelectCouponPayOrderAct.class.getName(), choose.getComponent().getClassName());
        MySelectCouponPayOrderAct coupons = open(MySelectCouponPayOrderAct.class, choose);
        settle(() -> text(coupons).contains("新用户充电券"));
        // Switching the coupon off updates the still-open preview and finishes the chooser.
        clickAndSettle(coupons.findViewById(R.id.unuse_coupon_btn));
        settle(() -> text(preview).contains("不使用优惠券"));
        assertTrue(coupons.isFinishing());
    }

    @Test
    public void carChosenForThePreviewGoesWithTheOrder() {
        ApiClientType api = environment().apiClient();
        // A second car is added through the api, and the finally block deletes it so later tests
        // see only the default plate.
        api.addLoveCarPref("闽D88888", "", "", "").toBlocking().first();
        // The car list is fetched after the add, so the chooser gets both cars in the parcelables
        // it reads from its extras.
        LoveCarResult cars = api.queryLoveCarPref().toBlocking().first();
        try {
            PreviewOrderThirdVersionActivity preview = open(PreviewOrderThirdVersionActivity.class, previewIntent(PreviewOrderThirdVersionActivity.class, "20001"));
            settle(() -> text(preview).contains("闽A12345▼"));
            Bundle extras = new Bundle();
            extras.putParcelable("mLoveCarResult", cars);
            extras.putParcelable("mCarInfo", cars.carList().get(0));
            ChooseMyCarActivity choose = open(ChooseMyCarActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ChooseMyCarActivity.class).putExtras(extras));
            // The search for D88 must leave only the new plate in the list.
            type(choose, R.id.search, "D88");
            clickAndSettle(choose.findViewById(R.id.searchIv));
            settle(() -> text(choose).contains("闽D88888") && !text(choose).contains("闽A12345"));
            // Picking row 0 must change the plate on the preview, which is still open.
            clickAndSettle(item(choose, 0));
            settle(() -> text(preview).contains("闽D88888▼"));
            clickAndSettle(preview.findViewById(R.id.submit_button));
            String no = awaitNext(preview).getStringExtra("com.selmenix.no");
            // The server's order must carry the chosen plate, not just the screen.
            assertEquals("闽D88888", api.order(no).toBlocking().first().licenseNo());
        } finally {
            // Every entry with the added plate is deleted by its prefId, even when an assertion
            // above failed.
            for (LoveCarResult.CarInfo car : cars.carList()) {
                if ("闽D88888".equals(car.licenseNo())) {
                    api.deleteLoveCarPref(car.prefId()).toBlocking().first();
                }
            }
        }
    }

    // Paying an order.

    @Test
    public void unpaidOrderTakesACouponAndStaysUnpaidUntilWeChatOrAlipayPay() {
        ApiClientType api = environment().apiClient();
        // The order made here shows as awaiting payment with 30.00 due.
        String no = api.order("201", "30", "闽A12345").toBlocking().first().orderNo();
        OrderActivity order = open(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("com.selmenix.no", no));
        settle(() -> text(order).contains("待支付"));
        clickAndSettle(order.findViewById(R.id.submit_button));
        PayOrderActivity pay = open(PayOrderActivity.class, awaitNext(order));
        settle(() -> text(pay).contains("待支付金额：30.00"));

        clickAndSettle(pay.findViewById(R.id.couponLLayout));
        MySelectCouponAct coupons = open(MySelectCouponAct.class, awaitNext(pay));
        settle(() -> text(coupons).contains("新用户充电券"));
        // Choosing the first coupon takes 30.00 down to 25.00.
        clickAndSettle(item(coupons, 0));
        settle(() -> text(pay).contains("待支付金额：25.00") && text(pay).contains("新用户充电券"));

        // Rows of the pay screen's first list are payment methods: row 1's submit must fail with a
        // toast, and row 2's is checked through the log.
        clickAndSettle(item(pay, 1));
        clickAndSettle(pay.findViewById(R.id.submit_button));
        settle(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        clickAndSettle(item(pay, 2));
        // Clearing the log keeps earlier messages from matching the waits below.
        ShadowLog.clear();
        clickAndSettle(pay.findViewById(R.id.submit_button));
        settle(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        // The logged request must carry the order number in its prepay id.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("prepayId wx" + no)));
        assertFalse(pay.isFinishing());
        // Sending the request alone does not pay the order, so it stays in status 02 and the pay
        // screen stays open.
        assertEquals("02", api.order(no).toBlocking().first().orderStatus());
    }

    @Test
    public void ordersTabRefreshesAndLoadsTheNextPage() {
        ApiClientType api = environment().apiClient();
        // Twenty cancelled orders fill the first page of the list.
        for (int i = 0; i < 20; i++) {
            api.cancel(api.order("201", "", "闽A12345", "0").toBlocking().first().orderNo()).toBlocking().first();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickAndSettle(main.findViewById(R.id.order_linear_layout));
        // rows() leaves one adapter item out, so 20 means twenty orders.
        settle(() -> rows(main) == 20);
        sleep(1000); // orders are listed newest first, by their time in seconds
        // This newer order, for gun 101, must come first after a refresh.
        api.cancel(api.order("101", "", "闽A12345", "0").toBlocking().first().orderNo()).toBlocking().first();
        pull(list(main));
        // The refresh reloads only the first page, so the count stays 20 and the new order is on
        // top.
        settle(() -> rows(main) == 20 && itemText(main, 0).startsWith("A01\n已取消\n五四路充电站"));
        RecyclerView rows = (RecyclerView) list(main).getChildAt(0);
        // Scrolling to the last row makes the list load the next page, so the count goes above 20.
        rows.scrollToPosition(19);
        settle(() -> rows(main) > 20);
    }

    @Test
    public void finishedOrderIsCommentedAndTheCommentShown() {
        // This fixed order number is expected to exist already as finished, awaiting a comment, at
        // 56.00.
        String no = "202405121900000002";
        OrderActivity order = open(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("com.selmenix.no", no));
        settle(() -> text(order).contains("待评价") && text(order).contains("56.00元"));
        clickAndSettle(order.findViewById(R.id.submit_button));
        AddOrderCommentActivity comment = open(AddOrderCommentActivity.class, awaitNext(order));
        type(comment, R.id.content, "车位好找");
        clickAndSettle(comment.findViewById(R.id.submit_button));
        // The comment screen finishes once the server accepts the comment.
        settle(comment::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // A new detail screen is opened so the order's new state is loaded again.
        OrderActivity done = open(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("com.selmenix.no", no));
        settle(() -> text(done).contains("已评价"));
        clickAndSettle(done.findViewById(R.id.submit_button));
        AddOrderCommentActivity shown = open(AddOrderCommentActivity.class, awaitNext(done));
        settle(() -> text(shown).contains("车位好找"));
        // An existing comment is shown read-only.
        assertFalse(shown.findViewById(R.id.content).isEnabled());
    }

    // helpers

    private static Intent scanIntent() {
        // The name extra carries HomeFragment's simple class name.
        return new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("com.selmenix.name", HomeFragment.class.getSimpleName());
    }

    /**
     * Opens any preview screen directly with the gun code a scan would pass.
     */
    private static Intent previewIntent(Class<?> screen, String qrCode) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("com.selmenix.intent_qr_code", qrCode);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume. The single settle pass then
        // runs work it posted, but it does not wait for the network.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(() -> true);
        return activity;
    }

    private static double balance() {
        // Parses the wallet's free balance string, so a non-numeric value throws
        // NumberFormatException.
        return Double.parseDouble(environment().apiClient().wallet().toBlocking().first().accFreeAmt());
    }

    private static void signInAs(String mobile, String password) {
        // Logs in through the api for real tokens, then stores a local user with fixed fields and
        // the current time.
        AccessTokenEnvelope envelope = environment().apiClient().login(mobile, password).toBlocking().first();
        User user = User.create("tester", "1", "", Avatar.create("", "", ""), 0.0, mobile, "", true, 0.0, 0.0);
        environment().currentUser().login(user, envelope.token(), envelope.refreshToken(), System.currentTimeMillis());
    }

    /** Runs the main looper, with its clock, until the condition holds, while network calls finish. */
    private static void settle(BooleanSupplier condition) {
        // A real-time 15 second limit, because answers come from other threads, not just the
        // looper.
        long end = System.currentTimeMillis() + 15000;
        // do-while runs the loop at least once, which lets settle(() -> true) act as a single pass
        // of posted work.
        do {
            // idleFor moves the looper's fake clock 50 ms ahead and runs whatever falls due, so
            // delayed posts and timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The deadline is checked before the condition, so a wait that never succeeds fails
            // with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A short real sleep gives background threads time to post their results.
            sleep(10);
        } while (!condition.getAsBoolean());
    }

    private static void sleep(long ms) {
        try {
            // InterruptedException is wrapped unchecked, so callers and lambdas need no throws
            // clause.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until the preview shows all it loads, the gun and the wallet, as a user would. */
    private static void loaded(Activity preview, String gun) {
        // The balance view is checked as well, because the preview loads the gun and the wallet
        // separately.
        settle(() -> text(preview).contains(gun)
                && ((TextView) preview.findViewById(R.id.balance)).getText().length() > 0);
    }

    private static void clickAndSettle(View view) {
        // A single pass after the click lets the click's posted work run. Anything slower is
        // awaited by the caller.
        view.performClick();
        settle(() -> true);
    }

    /** The next screen the activity opens, once it has opened one. */
    private static Intent awaitNext(Activity activity) {
        // A one-element array lets the lambda keep the intent it found.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition is the only chance to keep it.
        settle(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A view of the dialog shown last, once a dialog that holds it is showing. */
    private static View inDialog(Function<View, View> finder) {
        // Searches from the newest dialog back, since ShadowDialog still lists dismissed dialogs.
        View[] found = new View[1];
        settle(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // The loop stops at the first dialog where the finder returns a view. A null result
            // moves on to older dialogs.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing()) {
                    // The finder gets the window's decor view, so it can look anywhere in the
                    // dialog.
                    found[0] = finder.apply(shown.get(i).getWindow().getDecorView());
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown view whose text is the given one. */
    private static View find(View view, String text) {
        // Needs exact text and a shown view. contentEquals also takes styled CharSequence text.
        // The search is depth-first in child order, and null means no match.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()) && view.isShown()) {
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

    /** The row at a position of the first list a screen shows. */
    private static View item(Activity activity, int position) {
        // The list is the first shown RecyclerView, found depth-first in the screen's decor view.
        RecyclerView list = firstList(activity.getWindow().getDecorView());
        // A holder exists only once the row is laid out, so the wait comes before the lookup.
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of a page of an orders pager. */
    private static String page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_page);
        // Takes the pager's child at that index and reads its text.
        return screenText(pager.getChildAt(position));
    }

    /** The order list of the first tab ("全部") of the orders tab. */
    private static ViewGroup list(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.view_page);
        // The first child of the pager holds recycle_view, and that view's first child is the
        // RecyclerView that rows() and itemText() read.
        return (ViewGroup) ((ViewGroup) pager.getChildAt(0)).findViewById(R.id.recycle_view);
    }

    private static int rows(MainActivity main) {
        RecyclerView rows = (RecyclerView) list(main).getChildAt(0);
        // One adapter item is not an order. For example, 21 items count as 20 rows.
        return rows.getAdapter().getItemCount() - 1;
    }

    private static String itemText(MainActivity main, int position) {
        RecyclerView rows = (RecyclerView) list(main).getChildAt(0);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // A row not yet laid out gives "", so a settle condition just tries again.
        return holder == null ? "" : screenText(holder.itemView);
    }

    /** Drags the list down as a user pulls to refresh. */
    private static void pull(View view) {
        // One gesture: down at y=10, fifteen moves in 60 px steps from 60 to 900, then up at 900.
        // Event times follow y, so the move at y=60 is at t+60 and the up is at t+1000.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 900; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    /** A camera preview frame (NV21, 640x480) that shows the text as a QR code. */
    private static byte[] frame(String text) {
        int width = 640, height = 480;
        // NV21 is a full luminance plane followed by half as much chroma: 640*480*3/2 = 460800
        // bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Filling with 255 makes every luminance byte white before the code is drawn.
        java.util.Arrays.fill(frame, (byte) 255);
        try {
            // The code is drawn 400 by 400, and encode's checked exception is wrapped below.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        // Dark modules become 0 in the luminance plane only. The offsets 120 =
                        // (640-400)/2 and 40 = (480-400)/2 center the code in the frame.
                        frame[(y + 40) * width + x + 120] = 0;
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return frame;
    }
}
