/*
 * Pays for a charging order, using the order data passed in through the launch Intent. The view
 * model loads the cost, which fills the price and payment widget. It also emits wallet, Alipay or
 * WeChat payment data after submit. The coupon choice arrives as an EventBus event and is both
 * forwarded to the view model and used to recompute the shown price locally. Every success path
 * goes through success(), which opens the charging screen and finishes this one. Registering with
 * EventBus in onCreate pairs with unregistering in onDestroy, so events reach only a live screen.
 */
package com.ls.android.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.pay.PayAPI;
import com.ls.android.libs.pay.wechat.WechatPayReq;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrderCost;
import com.ls.android.models.Pay;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.data.PayOrderData;
import com.ls.android.ui.data.PayResult;
import com.ls.android.viewmodels.PayOrderViewModel;
import com.ls.android.widget.PaymentWidget;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresActivityViewModel(PayOrderViewModel.ViewModel.class)
public class PayOrderActivity extends MVVMBaseActivity<PayOrderViewModel.ViewModel>
        implements PaymentWidget.PaymentDelegate {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.no) TextView noTextView;
    @BindView(R.id.title) TextView titleTextView;
    @BindView(R.id.name) TextView nameTextView;
    @BindView(R.id.tip) TextView tipTextView;
    @BindView(R.id.payment_widget) PaymentWidget paymentWidget;
    @BindView(R.id.price_text_view) TextView priceTextView;
    @BindView(R.id.submit_button) QMUIAlphaButton submitButton;
    @BindView(R.id.emptyView) QMUIEmptyView emptyView;

    /**
     * Tags the Message that carries the Alipay result from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private PayOrderData data;
    /**
     * Set by onMoney and kept as the base for coupon discounts. It is null until the first cost
     * arrives.
     */
    private String mPersonAmt;
    @BindView(R.id.couponTv) TextView mCouponTv;
    @BindView(R.id.couponLLayout) LinearLayout couponLLayout;
    private MyAllCouponModel.QueryListBean couponBean; // 优惠券

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_payorder_);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        paymentWidget.setPaymentDelegate(this);
        topBar.setTitle("支付订单");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        // Both sides are string literals, so the result is fixed and the recharge button is always
        // added.
        if (!"brand_alpha".equals("brand_beta")) {
            topBar.addRightTextButton("去充值", R.id.preview_order_right_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PayOrderActivity.this, RechargeActivity.class);
                    startActivity(intent);
                }
            });
        }
        // The caller must supply this extra, because the lines below dereference data without a
        // null check.
        data = getIntent().getParcelableExtra("com.selmenix.pay_order");

        nameTextView.setText(data.displayGunName());
        noTextView.setText("订单编号：" + data.no());
        titleTextView.setText(data.title());
        tipTextView.setText(Html.fromHtml(getString(R.string.order_tip_time, data.time())));

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.money()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onMoney);

        viewModel.outputs.ali()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::ali);

        viewModel.outputs.walletSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(ignored -> success());

        viewModel.outputs.wechat()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::wechat);

        // Starts the view model with an empty coupon so it computes the cost with no discount
        // until one is picked.
        viewModel.inputs.couponInfo(new MyAllCouponModel.QueryListBean());

        // One of these comparisons is between equal literals, so the coupon row is always shown.
        if ("brand_alpha".equals("brand_gamma")
                || "brand_alpha".equals("brand_alpha") || "brand_alpha".equals("brand_delta")
                || "brand_alpha".equals("brand_epsilon")) {
            // coupons are only offered for some brands
            couponLLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, for example after recharging, so the cost and
        // balance shown are current; the result lands in onMoney.
        viewModel.inputs.refreshPayInfo();
    }

    private void onError(@NonNull final String message) {
        // Closes the progress dialog opened by submitClick before showing the error.
        tipDialog.dismiss();
        Toasty.error(this, message).show();
    }

    private void wechat(@NonNull final Pay.WebChat webChat) {
        tipDialog.dismiss();
        WechatPayReq wechatPayReq = new WechatPayReq.Builder()
                .with(this)
                .setAppId(webChat.appid())
                .setPartnerId(webChat.partnerid())
                .setPrepayId(webChat.prepayid())
                .setNonceStr(webChat.noncestr())
                .setTimeStamp(webChat.timestamp())
                .setSign(webChat.sign())
                .setExData("1")
                .create();
        // Hands the signed prepay fields from the server to the WeChat pay API; the outcome is not
        // handled here.
        PayAPI.getInstance().sendPayRequest(wechatPayReq);
    }

    private void ali(@NonNull final String orderInfo) {
        tipDialog.dismiss();
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and the
        // result is posted back.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw result map put there by the pay thread in ali().
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        success();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toasty.error(PayOrderActivity.this, "支付失败").show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Shared end point for wallet success, a successful Alipay status and the WalletPayOnSuccess
     * event.
     */
    private void success() {
        tipDialog.dismiss();
        Toasty.success(this, "支付成功").show();
        startCharging();

        // Finishing after starting ChargingActivity removes the pay screen from the back stack.
        finish();
    }

    private void onMoney(@NonNull final OrderCost orderCost) {
        emptyView.hide();
        //保留个人金额 用于优惠券的填充
        mPersonAmt = orderCost.personAmt();
        priceTextView.setText("待支付金额：" + getActPayMoney());

        // Gives the widget the amount due and the account's free amount, converted to doubles, so
        // it can present the payment choices.
        paymentWidget.setOrderPayment(
                TypeConversionUtils.toDouble(orderCost.personAmt()),
                TypeConversionUtils.toDouble(orderCost.accFreeAmt()));
        paymentWidget.normal();
    }

    @OnClick(R.id.submit_button) void submitClick() {
        tipDialog.show();
        viewModel.inputs.submitClick();
    }

    @OnClick(R.id.couponLLayout) void couponClick() {
        if (data != null && !TextUtils.isEmpty(data.no())) {
            // Opens the coupon picker only when the order has a number; the choice comes back
            // through onShowMessageEvent.
            ApplicationUtils.startMySelectCouponAct(this, data.no());
        }
    }

    @Override public void payment(int position) {
        // Forwards the payment method picked in the widget to the view model, which uses it on
        // submit.
        viewModel.inputs.payment(position);
    }

    private void startCharging() {
        // CLEAR_TOP reuses an existing ChargingActivity in the task; the status extra is passed
        // through unchanged from this screen's own Intent.
        final Intent intent = new Intent(this, ChargingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", getIntent().getStringExtra("com.selmenix.no_status"))
                .putExtra("com.selmenix.no", data.no());
        startActivity(intent);
    }

    /**
     * 钱包支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(EventManager.WalletPayOnSuccess event) {
        success();
    }

    //返回实际支付金额的文本
    private String getActPayMoney() {
        // With no coupon, or a coupon with no id, the amount due is the full personal amount.
        if (couponBean == null || couponBean.getCpnId() == null) {
            return mPersonAmt;
        }

        try {
            String cpnAmtString = couponBean.getCpnAmt();
            // Cuts the amount at the first "元", so "5元" becomes "5". With mPersonAmt "30.00" the
            // result is "25.00", because subtract keeps the larger scale.
            if (cpnAmtString != null && cpnAmtString.contains("元")){
                cpnAmtString = cpnAmtString.substring(0, cpnAmtString.indexOf("元"));
            }
            BigDecimal bigDecimal1 = new BigDecimal(mPersonAmt);
            BigDecimal bigDecimal2 = new BigDecimal(cpnAmtString);
            BigDecimal bigDecimal3 = bigDecimal1.subtract(bigDecimal2);
            return bigDecimal3.toString();
        } catch (Exception e) {
            ToastUtils.toastError(this, "优惠券金额异常");
        }
        return mPersonAmt;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventManager.SelectCouponEvent messageEvent) {
        // The field is replaced even when neither branch below runs, so the price recomputed at
        // the end uses this new bean.
        couponBean = messageEvent.getCouponBean();
        if (couponBean != null && !TextUtils.isEmpty(couponBean.getCpnId())) {
            mCouponTv.setText(couponBean.getCpnName());
            viewModel.inputs.couponInfo(couponBean);
        } else if (couponBean == null) {
            mCouponTv.setText("");
            viewModel.inputs.couponInfo(new MyAllCouponModel.QueryListBean());
        }
        priceTextView.setText("待支付金额：" + getActPayMoney());
    }
}
