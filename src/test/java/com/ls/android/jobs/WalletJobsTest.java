/*
 * Robolectric tests that drive the wallet, recharge, withdrawal, coupon and invoice screens the
 * way a user does, by tapping rows and typing into fields, and then check both what the screens
 * show and what the server reports afterwards through environment().apiClient(). Every test starts
 * signed in through the @Before hook. Tests that spend money or claim coupons then switch to the
 * 13800000003 account with signInWalletUser before starting any screen. Most assertions compare
 * shown text with figures fetched separately from the API, so they do not depend on fixed seed
 * numbers. The navigation checks read the intent a screen started through next(a).
 */
package com.ls.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.models.Avatar;
import com.ls.android.models.InvoiceOrders;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.User;
import com.ls.android.models.Wallet;
import com.ls.android.services.InvoiceParams;
import com.ls.android.services.apiresponses.AccessTokenEnvelope;
import com.ls.android.ui.activities.AddInvoiceActivity;
import com.ls.android.ui.activities.CashLogActivity;
import com.ls.android.ui.activities.InvoiceActivity;
import com.ls.android.ui.activities.InvoiceHistoryActivity;
import com.ls.android.ui.activities.InvoiceOrdersActivity;
import com.ls.android.ui.activities.MyAllCouponAct;
import com.ls.android.ui.activities.MyCouponGetRecordAct;
import com.ls.android.ui.activities.ReceiveCouponAct;
import com.ls.android.ui.activities.RechargeActivity;
import com.ls.android.ui.activities.WalletActivity;
import com.ls.android.ui.activities.WalletLoggerActivity;
import com.ls.android.ui.activities.WithdrawalsActivity;
import com.ls.android.ui.activities.WithdrawalsDetailActivity;
import com.ls.android.ui.activities.WithdrawalsSuccessActivity;
import com.ls.android.ui.views.DefaultItemTextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet, recharge and withdrawal; coupons; invoices. */
public class WalletJobsTest extends AppTestCase {

    /**
     * JUnit runs this before every test, so each test begins with the signed-in session from
     * AppTestCase.signIn().
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * Reads the activity class from the intent's component name, so a test can start whatever
     * screen another screen asked for, as in start(next(a)). An intent without a component fails
     * here with a NullPointerException.
     */
    private static <T extends Activity> T start(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> c;
        try {
            // The cast cannot be checked because the class is found by name at run time.
            c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are laid out when this returns.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static void waitForText(Activity a, String text) {
        // Polls the activity's whole collected text rather than a single view, so the string may
        // span any view that text(a) gathers.
        waitFor(() -> text(a).contains(text));
    }

    /** Clicks the list row that shows the text, as a user taps it. */
    private static void clickRow(Activity a, String text) {
        // findText fails first if no view shows the text.
        View v = findText(a.getWindow().getDecorView(), text);
        // Climbs to the direct child of the RecyclerView, which is the row's item view, so the
        // click lands on the row and not on the inner text. A text outside any list makes this
        // climb end in an exception rather than a clean assertion failure.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Types into the field of that id (a row's right-hand field on the withdrawal form). */
    private static void typeField(Activity a, int id, String text) {
        // setText fires the field's text watchers, so the form reacts as it would to typing. An id
        // that matches no field gives null, and this line then throws a NullPointerException.
        field(a.getWindow().getDecorView(), id).setText(text);
    }

    /**
     * Depth-first search that returns the first match in child order. A DefaultItemTextView with
     * the id yields its rightText() field. A view of any other type that carries the id is not
     * returned, and the search goes on into its children.
     */
    private static EditText field(View v, int id) {
        if (v.getId() == id && (v instanceof EditText || v instanceof DefaultItemTextView)) {
            return v instanceof EditText ? (EditText) v : ((DefaultItemTextView) v).rightText();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText f = field(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Scrolls the list down, as a user does, until a row shows the text. */
    private static void scrollToText(Activity a, int listId, String text) {
        // Assumes the view with listId is a container whose first child is the RecyclerView.
        RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(listId)).getChildAt(0);
        // The text is checked before each scroll, so a row that is already shown needs no
        // scrolling. Otherwise the loop scrolls to positions 0, 1, 2 and so on until the row is
        // bound. For example, with 12 items and no match, it fails with "no row shows ..." once i
        // reaches 12.
        for (int i = 0; !text(a).contains(text); i++) {
            assertTrue("no row shows " + text, i < list.getAdapter().getItemCount());
            list.scrollToPosition(i);
            // The condition holds at once, so the call only gives the scroll a turn to lay out the
            // new rows before the text is read again.
            waitFor(() -> true);
        }
    }

    /** Signs in the seeded user 13800000003, so that what a test spends or claims leaves the accounts other tests read as seeded. */
    private static void signInWalletUser() {
        // Blocks for the login response and keeps only its token pair. The User set into
        // currentUser is built here, and only its mobile matches the server account. This must run
        // before start(), so that the screen's requests carry this account's token and not the one
        // from the @Before hook.
        AccessTokenEnvelope envelope = environment().apiClient().login("13800000003", "wallet3").toBlocking().first();
        environment().currentUser().login(User.create("tester", "3", "", Avatar.create("", "", ""), 0.0, "13800000003",
                "", true, 0.0, 0.0), envelope.token(), envelope.refreshToken(), System.currentTimeMillis());
    }

    private static Wallet wallet() {
        // Fetches the account straight from the API, giving expected figures that do not pass
        // through any screen.
        return environment().apiClient().wallet().toBlocking().first();
    }

    /** Whether the stand-in's trade log holds an entry of that amount and remark. */
    private static boolean traded(String amt, String remark) {
        // Reads only page 1 of the trade log, so an entry that falls beyond the first page is not
        // found.
        return environment().apiClient().walletLogger(1).toBlocking().first().queryList().stream()
                .anyMatch(t -> t.amt().equals(amt) && t.remark().equals(remark));
    }

    /**
     * Checks that the balances shown match the account read from the API, then that each entry
     * point opens its page. The withdrawal intent must carry the withdrawable amount under
     * "com.selmenix.balance_rmb".
     */
    @Test
    public void walletShowsTheAccountAndOpensItsPages() {
        Wallet wallet = wallet();
        WalletActivity a = start(WalletActivity.class);
        waitForText(a, "¥ " + wallet.acctotalAmt());
        assertTrue(text(a).contains("可取金额\n?\n¥ " + wallet.accGetAmt()));
        waitForText(a, "充值满100元送10元");

        click(a.findViewById(R.id.withdrawals));
        Intent withdraw = next(a);
        assertEquals(WithdrawalsActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(wallet.accGetAmt(), withdraw.getStringExtra("com.selmenix.balance_rmb"));
        click(a.findViewById(R.id.recharge_tv));
        assertEquals(RechargeActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.transaction_record));
        assertEquals(WalletLoggerActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.cashlog_tv));
        assertEquals(CashLogActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.invoice));
        assertEquals(InvoiceActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void tradeLogListsTradesWithTheirSign() {
        WalletLoggerActivity a = start(WalletLoggerActivity.class);
        waitForText(a, "充电消费");
        // The older entry may not be bound until the list scrolls, so the test scrolls to it
        // before reading either row.
        scrollToText(a, R.id.recycle_view, "2024-05-01 09:30:00");
        assertTrue(text(a).contains("充电消费\n2024-05-12 19:32:00\n- 56.00"));
        assertTrue(text(a).contains("支付宝充值\n2024-05-01 09:30:00\n+ 200.00"));
    }

    /**
     * The server logs a pending 200.00 top-up before payment is tried. So even though the screen
     * reports "支付失败" and stays open, the trade log already holds "支付宝充值（待支付）".
     */
    @Test
    public void rechargeByAlipayIsAnsweredUnpaid() {
        signInWalletUser();
        RechargeActivity a = start(RechargeActivity.class);
        waitForText(a, "充值满100元送10元");
        clickRow(a, "200元");
        clickRow(a, "支付宝支付");
        click(a.findViewById(R.id.recharge_button));
        waitForToast("支付失败");
        assertFalse(a.isFinishing());
        assertTrue(traded("200.00", "支付宝充值（待支付）"));
    }

    @Test
    public void rechargeByWechatIsHandedToWechat() {
        signInWalletUser();
        RechargeActivity a = start(RechargeActivity.class);
        waitForText(a, "充值满100元送10元");
        typeField(a, R.id.money, "30");
        click(a.findViewById(R.id.recharge_button));
        waitFor(() -> traded("30.00", "微信充值（待支付）"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // The served WeChat SDK took the request; with no WeChat app here it sends nothing on.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }

    @Test
    public void rechargeAmountIsBoundedAndEarnsTheBonusOfItsSection() {
        RechargeActivity a = start(RechargeActivity.class);
        waitForText(a, "充值满100元送10元");
        TextView free = a.findViewById(R.id.free_num_tv), all = a.findViewById(R.id.all_num_tv);
        EditText money = field(a.getWindow().getDecorView(), R.id.money);
        assertEquals("50", money.getText().toString());
        assertEquals("0", free.getText().toString());
        clickRow(a, "100元");
        assertTrue(text(a), text(a).contains("实付金额\n100\n赠送金额\n10\n到账金额\n110\n"));
        typeField(a, R.id.money, "123456");
        assertEquals("12345", money.getText().toString());
        assertEquals("一次充值最高99999元", ShadowToast.getTextOfLatestToast());
        typeField(a, R.id.money, "099");
        assertEquals("99", money.getText().toString());
        assertEquals("0", free.getText().toString());
        assertEquals("99", all.getText().toString());
    }

    /**
     * Builds the intent a withdrawal is opened with, with both balance extras set to the same
     * maximum. It fills every field but the amount: a 16-digit card and an 11-digit mobile, which
     * later tests shorten to trigger each refusal.
     */
    private static WithdrawalsActivity withdrawalForm(String maxMoney) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class)
                .putExtra("com.selmenix.balance", maxMoney).putExtra("com.selmenix.balance_rmb", maxMoney);
        WithdrawalsActivity a = start(intent);
        typeField(a, R.id.name, "张三");
        typeField(a, R.id.bank_no, "6222020200112233");
        typeField(a, R.id.mobile, "13800000001");
        typeField(a, R.id.bank_det_name, "鼓楼支行");
        return a;
    }

    @Test
    public void withdrawalIsSubmittedAndListedInTheCashLog() {
        signInWalletUser();
        Wallet before = wallet();
        WithdrawalsActivity a = withdrawalForm(before.accGetAmt());
        typeField(a, R.id.money, "1");
        click(a.findViewById(R.id.submit));
        waitFor(() -> a.isFinishing());
        WithdrawalsSuccessActivity success = start(next(a));
        assertTrue(text(success).contains("工商银行"));
        assertTrue(text(success).contains("申请提现金额1元"));
        assertEquals(Double.parseDouble(before.accGetAmt()) - 1, Double.parseDouble(wallet().accGetAmt()), 0.001);

        CashLogActivity log = start(CashLogActivity.class);
        waitForText(log, "审核中");
        clickRow(log, "审核中");
        WithdrawalsDetailActivity detail = start(next(log));
        assertTrue(text(detail).contains("工商银行\n银行卡号\n6222020200112233"));
        assertTrue(text(detail).contains("鼓楼支行"));
        // For an application still under review, the detail screen hides the deal time.
        assertEquals(View.GONE, detail.findViewById(R.id.deal_time).getVisibility());
    }

    @Test
    public void withdrawalFormRefusesWrongInputAndShowsTheServersRefusal() {
        WithdrawalsActivity empty = start(new Intent(RuntimeEnvironment.getApplication(), WithdrawalsActivity.class)
                .putExtra("com.selmenix.balance", "99999").putExtra("com.selmenix.balance_rmb", "99999"));
        typeField(empty, R.id.money, "1");
        assertFalse(empty.findViewById(R.id.submit).isEnabled());
        WithdrawalsActivity a = withdrawalForm("99999");
        typeField(a, R.id.money, "100000");
        click(a.findViewById(R.id.submit));
        assertEquals("提现金额不能大于最大可提现金额", ShadowToast.getTextOfLatestToast());
        typeField(a, R.id.money, "99999");
        typeField(a, R.id.mobile, "1380000000");
        click(a.findViewById(R.id.submit));
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        typeField(a, R.id.mobile, "13800000001");
        typeField(a, R.id.bank_no, "62220202001122");
        click(a.findViewById(R.id.submit));
        assertEquals("银行卡输入有误", ShadowToast.getTextOfLatestToast());
        typeField(a, R.id.bank_no, "6222020200112233");
        click(a.findViewById(R.id.submit));
        waitForToast("可提现余额不足");
        assertFalse(a.isFinishing());
    }

    @Test
    public void claimedCouponShowsAmongMyUnusedCouponsAndCannotBeClaimedTwice() {
        signInWalletUser();
        ReceiveCouponAct a = start(ReceiveCouponAct.class);
        waitForText(a, "周末充电券");
        clickRow(a, "周末充电券");
        waitForToast("领取成功");
        clickRow(a, "周末充电券");
        waitForToast("您已领取过该优惠券");

        MyAllCouponAct mine = start(MyAllCouponAct.class);
        waitForText(mine, "周末充电券");
        click(findText(mine.getWindow().getDecorView(), "已过期"));
        waitFor(() -> mine.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertFalse(text(mine).contains("周末充电券"));
    }

    @Test
    public void expiredCouponShowsUnderItsTab() {
        MyAllCouponAct a = start(MyAllCouponAct.class);
        // A user taps the tab once the first list is shown.
        waitFor(() -> text(a).contains("有效期") || a.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        click(findText(a.getWindow().getDecorView(), "已过期"));
        waitForText(a, "服务费立减券");
        click(findText(a.getWindow().getDecorView(), "去领券"));
        assertEquals(ReceiveCouponAct.class.getName(), next(a).getComponent().getClassName());

        MyAllCouponModel.QueryListBean coupon = new Gson().fromJson(
                "{\"cpnName\":\"服务费立减券\",\"expDate\":\"2024-04-30 23:59:59\"}", MyAllCouponModel.QueryListBean.class);
        // The bean is written into a Parcel and read back through CREATOR. setDataPosition(0)
        // rewinds the Parcel, because reading starts at the current position, which is left at the
        // end after writing.
        Parcel parcel = Parcel.obtain();
        coupon.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(coupon.getExpDate(), MyAllCouponModel.QueryListBean.CREATOR.createFromParcel(parcel).getExpDate());
    }

    @Test
    public void couponRecordsTellWhereEachCouponCameFrom() {
        MyCouponGetRecordAct a = start(MyCouponGetRecordAct.class);
        waitForText(a, "注册赠送");
        assertTrue(text(a).contains("新用户充电券\n5\n注册赠送\n2024-05-01 09:00:00"));
    }

    @Test
    public void invoicePageOpensOrdersAndHistory() {
        InvoiceActivity a = start(InvoiceActivity.class);
        click(a.findViewById(R.id.invoice));
        assertEquals(InvoiceOrdersActivity.class.getName(), next(a).getComponent().getClassName());
        click(a.findViewById(R.id.history));
        assertEquals(InvoiceHistoryActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void chosenOrdersAreInvoicedAndListedInHistory() {
        InvoiceOrdersActivity orders = start(InvoiceOrdersActivity.class);
        waitForText(orders, "202405121900000002");
        View row = findText(orders.getWindow().getDecorView(), "202405121900000002");
        // Same climb as in clickRow, but the click goes to the row's checkbox rather than to the
        // row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row.findViewById(R.id.checkbox));
        assertTrue(text(orders).contains("1个订单，共56.0元"));
        assertTrue(orders.findViewById(R.id.submit_button).isEnabled());
        click(orders.findViewById(R.id.submit_button));
        assertEquals("单次开票金额需满200元", ShadowToast.getTextOfLatestToast());
        assertNull(next(orders));
        click(orders.findViewById(R.id.all_check));
        waitFor(() -> ((CheckBox) orders.findViewById(R.id.location_check)).isChecked());
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());

        // The extras InvoiceOrdersActivity puts for the chosen orders once they reach 200 yuan.
        InvoiceOrders.Order order = environment().apiClient().invoiceOrders(1).toBlocking().first().queryList().stream()
                .filter(o -> o.orderNo().equals("202405121900000002")).findFirst().get();
        // Adds "" to the double invoiceAmt, which makes a string such as "56.0" for the order list
        // in the extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddInvoiceActivity.class)
                .putExtra("com.selmenix.money", order.invoiceAmt())
                .putExtra("com.selmenix.invoices", new Gson().toJson(Collections.singletonList(new InvoiceParams.Order(
                        order.orderNo(), order.orderType(), order.invoiceAmt() + "", order.successTime()))));
        AddInvoiceActivity add = start(intent);
        typeField(add, R.id.title, "福州某某科技有限公司");
        typeField(add, R.id.name, "张三");
        typeField(add, R.id.mobile, "13800000001");
        // The address field is given a mail address.
        typeField(add, R.id.address, "zhangsan@example.com");
        typeField(add, R.id.addressCode, "350001");
        click(add.findViewById(R.id.submit_button));
        waitForToast("开票成功");
        assertEquals(WalletActivity.class.getName(), next(add).getComponent().getClassName());

        InvoiceHistoryActivity history = start(InvoiceHistoryActivity.class);
        // Waits for the "没有更多了" footer, so every page of the history has been loaded before the
        // text is read.
        waitForText(history, "没有更多了");
        String shown = text(history);
        assertTrue(shown.contains("福州某某科技有限公司\n56.00 元"));
        // The first and last positions of the title match only if it appears once, so the invoice
        // must be listed a single time.
        assertEquals(shown.indexOf("福州某某科技有限公司"), shown.lastIndexOf("福州某某科技有限公司"));
    }

    @Test
    public void invoiceFormNeedsEveryFieldAndATaxNumberForACompany() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddInvoiceActivity.class)
                .putExtra("com.selmenix.money", 230.5).putExtra("com.selmenix.invoices", "[]");
        AddInvoiceActivity a = start(intent);
        assertTrue(text(a).contains("¥230.5"));
        View submit = a.findViewById(R.id.submit_button);
        typeField(a, R.id.title, "张三");
        typeField(a, R.id.name, "张三");
        typeField(a, R.id.mobile, "1380000000");
        typeField(a, R.id.address, "zhangsan@example.com");
        typeField(a, R.id.addressCode, "350001");
        waitFor(() -> true);
        assertFalse(submit.isEnabled());
        typeField(a, R.id.mobile, "13800000001");
        waitFor(() -> true);
        assertTrue(submit.isEnabled());
        assertEquals("个人", text(a, R.id.radio1));
        click(a.findViewById(R.id.radio2));
        assertEquals("企业", text(a, R.id.radio2));
        assertFalse(submit.isEnabled());
        typeField(a, R.id.taxNumber, "91350100MA1234567X");
        waitFor(() -> true);
        assertTrue(submit.isEnabled());
        click(a.findViewById(R.id.radio1));
        click(a.findViewById(R.id.radio2));
        waitFor(() -> true);
        assertTrue(submit.isEnabled());
    }
}
