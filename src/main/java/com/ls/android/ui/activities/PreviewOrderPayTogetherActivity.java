/*
 * Order-confirmation screen for a charging gun scanned by QR code: it loads gun and station
 * details through the view model, lets the user choose an estimated amount, a coupon, a car plate
 * and a payment method, then submits the order and runs the chosen payment. The payable amount
 * lives in two fields shared by many methods: previewAmount, set from config, saved preferences or
 * the amount dialog, and actAmount, recomputed from previewAmount minus the selected coupon. View
 * model outputs arrive through RxJava subscriptions made in onCreate, while coupon and car choices
 * made on other screens come back through EventBus handlers. Alipay results return through
 * mHandler, and wallet and event-driven successes go through walletSuccess or success; each opens
 * the charging screen with the stored order number and closes this one.
 */
package com.ls.android.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.Config;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.pay.PayAPI;
import com.ls.android.libs.pay.wechat.WechatPayReq;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.LSDailogUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Gun;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.MyAllCouponInput;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.Pay;
import com.ls.android.models.PreviewOrderResult;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.Cost;
import com.ls.android.ui.data.Money;
import com.ls.android.ui.data.PayOrderData;
import com.ls.android.ui.data.PayResult;
import com.ls.android.ui.views.MyRadioGroup;
import com.ls.android.viewmodels.PreviewOrderPayTogetherViewModel;
import com.ls.android.widget.CustomLayout;
import com.ls.android.widget.PaymentChooseWidget;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交订单-随充随缴
 */
@RequiresActivityViewModel(PreviewOrderPayTogetherViewModel.ViewModel.class)
public class PreviewOrderPayTogetherActivity extends MVVMBaseActivity<PreviewOrderPayTogetherViewModel.ViewModel> {

    /**
     * 支付宝支付结果消息
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Request code for the add-car screen; onActivityResult reloads the car list only for this
     * code together with RESULT_OK.
     */
    public static int REQUEST_CODE_ADD_CAR = 344;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.cost_recycler_view)
    RecyclerView costRecyclerView;

    @BindView(R.id.payment_widget)
    PaymentChooseWidget paymentWidget;
    @BindView(R.id.money_recycle_view)
    RecyclerView moneyRecycleView;
    @BindView(R.id.price_edit_text)
    EditText priceEditText;
    @BindView(R.id.all_day_tv)
    TextView allDayTv;
    @BindView(R.id.curent_price_tv)
    TextView curentPriceTv;
    @BindView(R.id.stop_car_detail_tv)
    TextView stopCarDetailTv;
    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.act_money_tv)
    TextView actMoneyTv;
    @BindView(R.id.my_love_car_add_tv)
    TextView myLoveCarAddTv;//添加我的爱车
    @BindView(R.id.license_no)
    TextView mLicenseNo;//车辆牌照
    @BindView(R.id.my_love_car_ll)
    LinearLayout myLoveCarLl;//我的爱车布局
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.preview_money_ll)
    LinearLayout previewMoneyLl;//预估金额显示的布局
    @BindView(R.id.preview_money_tv)
    TextView previewMoneyTv;
    @BindView(R.id.coupon_act_tv)
    TextView couponActTv;
    @BindView(R.id.coupon_money_ll)
    LinearLayout couponMoneyLl;
    @BindView(R.id.name)
    TextView nameTextView;

    @BindView(R.id.power)
    TextView power;
    @BindView(R.id.voltage)
    TextView voltage;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.no)
    TextView noTextView;
    @BindView(R.id.title)
    TextView titleTextView;


    /**
     * Adapter for the preset-amount grid; click and text handlers replace entries of moneys and
     * then call setNewData to redraw it.
     */
    private QuickAdapter<Money> moneyQuickAdapter;
    /**
     * Gun from onDetailSuccess, null until details load; startPayOrder and startMySelectCouponAct
     * read its fields, so they expect details to be loaded first.
     */
    private Gun data;

    /**
     * submitClick checks the stored balance only when this position is 0.
     */
    private int mPaymentPosition; //支付方式
    private QMUIPopup mNormalPopup;
    /**
     * Set from a successful submit result and passed to the charging screen by startCharging()
     * after a payment succeeds.
     */
    private String mOrderNo; //订单的订单编号
    /**
     * Null means no choice has been made yet, which lets onCouponSuccess pick the first coupon; an
     * empty bean means the user chose no coupon.
     */
    private MyAllCouponModel.QueryListBean currentSelectCoupon;

    /**
     * Three preset chips of 30, 50 and 80; at most one is marked selected at a time.
     */
    private List<Money> moneys;
    /**
     * Built by showCarInfo, rebuilt on each call and set to null after a car is deleted.
     */
    private BottomSheetDialog mCarDialog;
    private LoveCarResult mLoveCarResult;
    /**
     * Current car, replaced by the default car on load or by onEventRefresh, and passed to the car
     * chooser screen.
     */
    private LoveCarResult.CarInfo mCarInfo;
    private AlertDialog mSubmitDialog;
    private AlertDialog mPreviewMoneySelectDialog;
    /**
     * Pricing rules from the gun, handed to the price detail screen; the price-detail link does
     * nothing while this is null.
     */
    private ChargeStationDetailResult.DefAmtBean mDefAmt;
    /**
     * Stays 0 until onDetailSuccess sees a positive station id; setPreviewMoney only requests
     * coupons once it is positive.
     */
    private int mStationId;
    /**
     * Index in the car list whose radio button starts checked when the sheet is rebuilt.
     */
    private int dialogCheckPos;
    /**
     * Copied from the gun; "1" shows the parking fee row and makes submit ask for a plate when
     * none is set.
     */
    private String mParkingSysFlag;   //多车共位标识


    @Inject
    Environment mEnvironment;
    @Inject
    CurrentUserType currentUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previeworder_pay_together_);
        ((LSApplication) getApplicationContext()).component()
                .inject(this);
        // Binding must follow setContentView so the annotated view fields resolve; the injection
        // above fills mEnvironment and currentUser, which are read later in this method and in
        // submitClick.
        ButterKnife.bind(this);
        // Registers for the car, coupon and payment events handled by the @Subscribe methods
        // below; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // Three columns, so the three presets sit on one row.
        moneyRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        moneys = new ArrayList<>();
        // The first chip starts selected to match the "30" written into priceEditText below.
        moneys.add(Money.create("30", true));
        moneys.add(Money.create("50", false));
        moneys.add(Money.create("80", false));

        moneyQuickAdapter = moneyAdapter(moneys);
        moneyRecycleView.setAdapter(moneyQuickAdapter);

        priceEditText.setText("30");
        priceEditText.setCursorVisible(true);

        // cleanSelectAdapter clears every chip first, so toggling the tapped one always ends
        // selected; setting the text to a preset value passes the filter in onPriceTextChanged, so
        // the highlight survives.
        moneyQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            cleanSelectAdapter();
            priceEditText.setText(moneys.get(position).money());
            moneys.set(position, Money.create(moneys.get(position).money(), !moneys.get(position).select()));
            moneyQuickAdapter.setNewData(moneys);
        });

        topbar.addLeftBackImageButton().setOnClickListener(v -> back());
        topbar.setTitle("提交订单");


        //选择支付方式
        paymentWidget.setPaymentDelegate(new PaymentChooseWidget.PaymentDelegate() {

            @Override
            public void payment(int position) {
                // Kept locally for the balance check in submitClick as well as forwarded to the
                // view model.
                mPaymentPosition = position;
                viewModel.inputs.payment(position);
            }

            @Override
            public void recharge() {
                startRechargeActivity();
            }
        });

        // Every output is bound to the activity lifecycle and delivered on the UI thread, so the
        // handlers below can touch views directly.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.errors.loadError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadError);

        viewModel.errors.tokenError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onTokenError);

        viewModel.outputs.detailSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onDetailSuccess);

        viewModel.outputs.loveCarInfoSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarInfoSuccess);

        viewModel.outputs.loveCarDeleteSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarDeleteSuccess);

        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        viewModel.outputs.ali()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::ali);

        viewModel.outputs.walletSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> walletSuccess());

        viewModel.outputs.wechat()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::wechat);

        // Initial inputs: no plate yet, a request for the car list, an empty coupon meaning none,
        // and payment position 0.
        viewModel.inputs.licenseNo("");
        viewModel.inputs.loveCarInfo();
        viewModel.inputs.couponInfo(new MyAllCouponModel.QueryListBean());
        viewModel.inputs.payment(0);

        //我的爱车-无车牌号处理
        initDialog();
        //初始化选择金额的弹框
        initMoneySelectDialog();

        // Fallbacks used when the config lacks a parameter: lowest estimated amount 5, highest
        // estimated amount 200, third-party payment on.
        int availableBalance = 5;//可用余额
        int defaultBalance = 200;//预估金额
        String thirdParty = "1";

        // Walks the server config once; unknown codes are ignored, and the prompt-balance value is
        // converted but not kept.
        if (mEnvironment != null && mEnvironment.currentConfig() != null && mEnvironment.currentConfig().getConfig() != null) {
            List<Config.Param> list = mEnvironment.currentConfig().getConfig().list();
            if (list != null && list.size() > 0) {
                for (Config.Param param : list) {
                    if ("availableBalance".equals(param.paramCode())) {
                        //可用余额
                        availableBalance = TypeConversionUtils.toInt(param.paramValue());
                    } else if ("promptbalance".equals(param.paramCode())) {
                        //余额提醒
                        TypeConversionUtils.toInt(param.paramValue());
                    } else if ("defaultBalance".equals(param.paramCode())) {
                        //预估金额
                        defaultBalance = TypeConversionUtils.toInt(param.paramValue());
                    } else if ("thirdParty".equals(param.paramCode())) {
                        //是否启用第三方支付  1表示启用
                        thirdParty = param.paramValue();
                    }
                }
            }
        }

        // Third-party payment is enabled only for the exact string "1".
        paymentWidget.setThirdPay("1".equals(thirdParty));

        //余额
        String accFreeAmt = PreferenceUtil.getStr(this, "com.selmenix.acc_free_amt");

        // With no saved balance previewAmount keeps its default 0. Otherwise the branches pick, in
        // order: the saved amount if the balance exceeds it and it is at most defaultBalance;
        // defaultBalance if the balance exceeds it; the balance as an int if it exceeds
        // availableBalance; else availableBalance. With defaults 5 and 200: balance 150 with saved
        // 100 gives 100; balance 300 with nothing saved gives 200; balance 50 gives 50; balance 3
        // gives 5.
        if (!TextUtils.isEmpty(accFreeAmt)) {
            //如果余额不是空，则显示余额
            paymentWidget.setBalance(accFreeAmt);

            String saveDefaultPreviewMoney = PreferenceUtil.getStr(this, "com.selmenix.preview_money");
            //如果余额大于已设置的预估金额 并且已设置的预估金额不超过后台配置的预估金额 则显示已设置的金额
            if (!TextUtils.isEmpty(saveDefaultPreviewMoney) && TypeConversionUtils.toDouble(accFreeAmt) > TypeConversionUtils.toDouble(saveDefaultPreviewMoney) && defaultBalance >= TypeConversionUtils.toDouble(saveDefaultPreviewMoney)) {
                previewAmount = TypeConversionUtils.toInt(saveDefaultPreviewMoney);
                //如果余额比预估金额大，则用预估金额
            } else if (TypeConversionUtils.toDouble(accFreeAmt) > defaultBalance) {
                previewAmount = defaultBalance;
            } else if (TypeConversionUtils.toDouble(accFreeAmt) > availableBalance) {
                previewAmount = TypeConversionUtils.doubleToInt(TypeConversionUtils.toDouble(accFreeAmt));
            } else {
                previewAmount = availableBalance;
            }
        }

        // Spreads previewAmount to the seek bar, labels, payment widget and view model; no coupon
        // query goes out yet because mStationId is still 0.
        setPreviewMoney();

        //优惠券
        viewModel.outputs.couponSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCouponSuccess);


    }

    @Override
    protected void onResume() {
        super.onResume();
        tipDialog.dismiss();
        // Sends the QR code from the launching intent on every resume; the retry button in
        // onLoadError sends the same value.
        viewModel.inputs.qrCode(getIntent().getStringExtra("com.selmenix.intent_qr_code"));
    }

    /**
     * Keeps the order number for the later charging screen. When payMoney is exactly "0" there is
     * nothing left to pay, so charging starts with status "03" and the screen closes; any other
     * amount leaves the screen open.
     */
    private void onSuccess(PreviewOrderResult result) {
        tipDialog.dismiss();
        if (result != null && !TextUtils.isEmpty(result.orderNo())) {
            mOrderNo = result.orderNo();
        }
        // 0元，直接扣款，去充电中页面
        if (result.payMoney().equals("0")) {
            startCharging(result.orderNo(), "03");
            finish();
        }
    }

    /**
     * Auto-selects the first coupon only while currentSelectCoupon is null, so a choice made by
     * the user, including choosing none, survives later coupon queries triggered by amount
     * changes. An empty or missing list with no choice shows the no-coupon label.
     */
    private void onCouponSuccess(MyAllCouponModel couponResult) {
        if (couponResult != null && !ListUtils.isEmpty(couponResult.getQueryList())) {
            if (currentSelectCoupon == null) {
                currentSelectCoupon = couponResult.getQueryList().get(0);
                setCouponMoney(currentSelectCoupon.getCpnAmt());
                viewModel.inputs.couponInfo(currentSelectCoupon);
            }
        } else if (currentSelectCoupon == null) {
            setCouponMoney("");
        }
    }

    /**
     * 设置优惠券的金额
     */
    private void setCouponMoney(String cpnAmt) {
        // Empty input means no coupon is available, "0" means the user chose none, anything else
        // is shown as a deduction. Example: "5" becomes "-5元", and "5元" stays "-5元" with no second
        // unit.
        String des = "";
        if (TextUtils.isEmpty(cpnAmt)) {
            des = "暂无可用优惠券";
        } else if ("0".equals(cpnAmt)) {
            des = "不使用优惠券";
        } else {
            des = "-" + cpnAmt;
            if (!des.contains("元")) {
                des += "元";
            }
        }

        // The trailing " >" is drawn dark, and when the text holds 元 that last character is shrunk
        // to 0.8 size; for "-5元 >" the dark span covers " >" and the small span covers 元.
        String show = des + " >";

        SpannableString ss1 = new SpannableString(show);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_black_333333)), des.length(), show.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (des.contains("元")) {
            ss1.setSpan(new RelativeSizeSpan(0.8f), des.length() - "元".length(), des.length(), 0);
        }

        couponActTv.setText(ss1);
        couponMoneyLl.setVisibility(View.VISIBLE);
        //更新实际付款的金额
        setActMoney(previewAmount);
    }

    private void wechat(Pay.WebChat webChat) {
        tipDialog.dismiss();
        // All request fields come from the server reply; only the extra data "1" is fixed here,
        // and no result is read in this method.
        WechatPayReq wechatPayReq = new WechatPayReq.Builder().with(this)
                .setAppId(webChat.appid())
                .setPartnerId(webChat.partnerid())
                .setPrepayId(webChat.prepayid())
                .setNonceStr(webChat.noncestr())
                .setTimeStamp(webChat.timestamp())
                .setSign(webChat.sign())
                .setExData("1")
                .create();

        PayAPI.getInstance().sendPayRequest(wechatPayReq);
    }

    private void ali(String payInfo) {
        tipDialog.dismiss();
        // PayTask.payV2 waits until the Alipay flow finishes, so it runs on a new thread; the
        // result map is posted to mHandler so the status is handled on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PreviewOrderPayTogetherActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Wallet payment success opens the charging screen with mOrderNo and closes this screen.
     */
    private void walletSuccess() {
        tipDialog.dismiss();
        Toasty.success(this, "支付成功").show();
        startCharging();
        finish();
    }

    /**
     * 获取爱车信息
     *
     * @param carResult
     */
    private void loveCarInfoSuccess(LoveCarResult carResult) {
        tipDialog.dismiss();

        mLoveCarResult = carResult;

        // The last car is the first pick; the loop then overrides it with the first car whose
        // defaultFlag is "1". Example: three cars with only the second flagged gives
        // dialogCheckPos 1 and that car's plate. showCarInfo then builds the sheet, which stays
        // hidden on its first build.
        if (mLoveCarResult != null && !ListUtils.isEmpty(mLoveCarResult.carList())) {
            myLoveCarLl.setVisibility(View.VISIBLE);
            myLoveCarAddTv.setVisibility(View.GONE);
            //默认选择最后一个
            mLicenseNo.setText(mLoveCarResult.carList().get(mLoveCarResult.carList().size() - 1).licenseNo());
            dialogCheckPos = mLoveCarResult.carList().size() - 1;
            //默认选择最后一个
            mCarInfo = mLoveCarResult.carList().get(mLoveCarResult.carList().size() - 1);

            for (int i = 0; i < carResult.carList().size(); i++) {
                LoveCarResult.CarInfo info = carResult.carList().get(i);
                if ("1".equals(info.defaultFlag())) {
                    mLicenseNo.setText(info.licenseNo());
                    dialogCheckPos = i;
                    mCarInfo = info;
                    break;
                }
            }

            showCarInfo();
        } else {
            myLoveCarAddTv.setVisibility(View.VISIBLE);
            myLoveCarLl.setVisibility(View.GONE);
        }
    }

    /**
     * After a delete the sheet is dropped and selectMyLoveCarClick runs with the car data held
     * before the delete: for customer type "02" it opens the car chooser, otherwise nothing is
     * shown because mCarDialog is now null.
     */
    private void loveCarDeleteSuccess(CommonResult result) {
        tipDialog.dismiss();
        if (mCarDialog != null) {
            mCarDialog.dismiss();
        }
        mCarDialog = null;
        selectMyLoveCarClick();
    }

    /**
     * Shows the token message and returns the user to the login screen.
     */
    private void onTokenError(String error) {
        tipDialog.dismiss();
        Toasty.error(this, error).show();
        ApplicationUtils.resumeLoginActivity(this);
    }

    /**
     * Estimated amount as a whole number, shared by the seek bar, coupon queries and actAmount; 0
     * until onCreate or the amount dialog sets it.
     */
    private int previewAmount; //预估金额

    /**
     * 设置实际付款的金额
     */
    private void setActMoney(int previewMoney) {

        // A coupon amount may end in 元, so only the text before it is parsed. Example:
        // previewMoney 50 with coupon "10元" gives actAmount 40; a coupon of 80 on 50 would give
        // -30, which is clamped to 0.
        double coupon = 0;
        if (currentSelectCoupon != null && !TextUtils.isEmpty(currentSelectCoupon.getCpnAmt())) {
            String cpnAmtNum = currentSelectCoupon.getCpnAmt();
            if (currentSelectCoupon.getCpnAmt().contains("元")) {
                cpnAmtNum = currentSelectCoupon.getCpnAmt().substring(0, currentSelectCoupon.getCpnAmt().indexOf("元"));
            }
            coupon = TypeConversionUtils.toDouble(cpnAmtNum);
        }

        actAmount = previewMoney - TypeConversionUtils.doubleToInt(coupon);
        if (actAmount < 0) {
            actAmount = 0;
        }

        String show = "实际金额:" + actAmount + "元";

        SpannableString ss1 = new SpannableString(show);
        // Only the number gets the orange color and 1.4 size; for "实际金额:40元" both spans cover just
        // "40".
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_ff5e03)), "实际金额:".length(), ("实际金额:" + actAmount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new RelativeSizeSpan(1.4f), "实际金额:".length(), ("实际金额:" + actAmount).length(), 0);

        actMoneyTv.setText(ss1);
    }

    /**
     * Shows the load error in the empty view; retry sends the QR code to the view model again, as
     * onResume does.
     */
    private void onLoadError(ErrorEnvelope error) {
        emptyView.setLoadingShowing(false);
        emptyView.setDetailText(error.msg());
        emptyView.setButton("重试", view -> {
            emptyView.setPressed(true);
            emptyView.setDetailText("");
            viewModel.inputs.qrCode(getIntent().getStringExtra("com.selmenix.intent_qr_code"));
        });
        emptyView.show();
    }

    private void onError(String error) {
        tipDialog.dismiss();
        Toasty.error(this, error).show();
    }

    /**
     * 确认支付
     */
    @OnClick(R.id.submit_btn)
    void submitClick() {

        // The balance check applies only to payment position 0 and compares actAmount, the amount
        // after the coupon, with the saved balance. Example: actAmount 40 with balance "30" stops
        // here with the top-up message.
        String money = PreferenceUtil.getStr(this, "com.selmenix.acc_free_amt");
        //如果余额不足，点击支付时要提醒用户余额不足
        if (mPaymentPosition == 0 && actAmount > TypeConversionUtils.toDouble(money)) {
            ToastUtils.toastError(this, "余额不足，请先充值");
            return;
        }

        // Login is checked before anything is sent; logged-out users are sent to the login screen.
        currentUser.isLoggedIn()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //如果没有车牌号，则弹出提示(仅部分平台有此功能)
                        if (("partner_c").equals("partner_a") || ("partner_c").equals("partner_b") || "partner_c".equals("partner_c") || ("partner_c").equals("partner_d")) {
                            if ("1".equals(mParkingSysFlag) && TextUtils.isEmpty(mLicenseNo.getText())) {
                                //如果没有车牌号 则弹出提示
                                mSubmitDialog.show();
                            } else {
                                submitOrder();
                            }
                        } else {
                            submitOrder();
                        }
                    } else {
                        startLogin();
                    }
                });
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // The plate is read from the label at submit time, so picks from the sheet, the chooser
        // event or the default car all take effect; the progress dialog shown here is dismissed by
        // the success, payment or error handlers.
        viewModel.inputs.licenseNo("" + mLicenseNo.getText());
        tipDialog.show();
        viewModel.inputs.submitClick();
    }

    /**
     * 添加我的爱车
     */
    @OnClick(R.id.my_love_car_add_tv)
    void addMyLoveCarClick() {
        startAddMyLoveCarAct();
    }


    @OnClick(R.id.coupon_money_ll)
    void couponMoneyOnClick() {
        startMySelectCouponAct();
    }

    /**
     * 根据车牌号selectMyLoveCarClick
     */
    @OnClick(R.id.my_love_car_ll)
    void selectMyLoveCarClick() {

        // Without car data a reload is requested instead. Customer type "02" picks cars on a
        // separate screen; other types reuse the bottom sheet, and only once it has been built.
        if (mLoveCarResult != null) {

            if (("02").equals(mLoveCarResult.custType())) {
                startChooseCarAct(mLoveCarResult);
            } else {
                if (mCarDialog != null) {
                    showCarInfo();
                }
            }
        } else {
            viewModel.inputs.loveCarInfo();
        }
    }

    /**
     * 预估金额
     */
    @OnClick(R.id.preview_money_ll)
    void previewMoneyOnClick() {
        // Built in onCreate by initMoneySelectDialog.
        if (mPreviewMoneySelectDialog != null) {
            mPreviewMoneySelectDialog.show();
        }
    }

    /**
     * 计费细则
     */
    @OnClick(R.id.price_detial_tv)
    void priceDetialOnClick() {
        // Does nothing until onDetailSuccess supplies pricing rules.
        if (mDefAmt != null) {
            startPriceDetailActivity(mDefAmt);
        }
    }

    private void startPriceDetailActivity(ChargeStationDetailResult.DefAmtBean defamt) {
        // Pricing rules travel to the detail screen as a parcelable under
        // "com.selmenix.DefAmtBean".
        Intent intent = new Intent(this, PriceDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.selmenix.DefAmtBean", defamt);
        intent.putExtras(bundle);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }


    @OnTextChanged(R.id.price_edit_text)
    void onPriceTextChanged(@NonNull CharSequence price) {
        // Any text other than the three presets clears the chip highlight; the early return stops
        // after the first selected chip, since at most one is selected. The typed value itself is
        // not forwarded to the view model here.
        if (price.length() > 0) {
            if (!TextUtils.equals(price.toString().trim(), "30") && !TextUtils.equals(price.toString().trim(), "50") && !TextUtils.equals(price.toString().trim(), "80")) {
                for (Money moneyModel : moneys) {
                    if (moneyModel.select()) {
                        cleanSelectAdapter();
                        moneyQuickAdapter.setNewData(moneys);
                        return;
                    }
                }
            }
        }
    }

    //我的爱车-无车牌号
    private void initDialog() {
        // Dialog for submitting without a plate: one button opens the add-car screen, the other
        // submits anyway.
        View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_order_no_car, null);
        startFaliDialogView.findViewById(R.id.add_car_tv).setOnClickListener(v -> {
            mSubmitDialog.dismiss();
            ApplicationUtils.startAddMyLoveCarActivity(this);
        });

        startFaliDialogView.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            mSubmitDialog.dismiss();
            submitOrder();
        });

        mSubmitDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
    }

    private SeekBar moneySeekBar;
    private TextView progressNumTv;

    private void initMoneySelectDialog() {
        // Builds the amount dialog around the seek bar set up by initSeekBarView.
        View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_money_select, null);
        progressNumTv = startFaliDialogView.findViewById(R.id.progress_num_tv);

        initSeekBarView(startFaliDialogView);

        CheckBox checkBox = startFaliDialogView.findViewById(R.id.checkBox);

        startFaliDialogView.findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            mPreviewMoneySelectDialog.dismiss();
        });

        // Confirm adopts the seek bar value as previewAmount and spreads it through
        // setPreviewMoney; the value is saved only when the box is checked, and onCreate tries
        // that saved value first the next time.
        startFaliDialogView.findViewById(R.id.confirm_button).setOnClickListener(v -> {

            if (moneySeekBar != null) {
                // The seek bar progress equals the amount because the range starts at 0.
                previewAmount = moneySeekBar.getProgress();
                setPreviewMoney();

                if (checkBox != null) {
                    if (checkBox.isChecked()) {
                        //如果勾选了记住设置的金额 则保存
                        PreferenceUtil.save(this, "com.selmenix.preview_money", "" + moneySeekBar.getProgress());
                    }
                }
            }
            mPreviewMoneySelectDialog.dismiss();
        });

        mPreviewMoneySelectDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
    }

    /**
     * Seek bar layout state: the range runs from startValue to endValue, totalValue is its length,
     * and moveStep is pixels of label travel per unit.
     */
    private TextView mTvStartValue, mTvEndValue;
    private int startValue = 0;
    private int endValue = 200;
    private float moveStep = 0;
    private int screenWidth;
    private CustomLayout textMoveLayout;
    private TextView text;
    private ViewGroup.LayoutParams layoutParams;
    private int totalValue;

    private void initSeekBarView(View inflateView) {
        // Full display width in pixels, used both for the floating label width and for moveStep.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();

        text = new TextView(this);
        text.setBackgroundColor(ContextCompat.getColor(this, R.color.qmui_config_color_white));
        text.setTextColor(ContextCompat.getColor(this, R.color.orange_ff5e03));
        text.setTextSize(16);

        // The floating label is as wide as the screen and 50 px tall; laying it out at left 0, top
        // 20 places it before the first progress change.
        layoutParams = new ViewGroup.LayoutParams(screenWidth, 50);
        textMoveLayout = inflateView.findViewById(R.id.textLayout);
        textMoveLayout.addView(text, layoutParams);

        text.layout(0, 20, screenWidth, 80);

        moneySeekBar = inflateView.findViewById(R.id.seekbar);
        mTvStartValue = inflateView.findViewById(R.id.start_value);
        mTvEndValue = inflateView.findViewById(R.id.end_value);

        moneySeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());
        mTvStartValue.setText(String.valueOf(startValue));
        mTvEndValue.setText(String.valueOf(endValue));


        text.setText(String.valueOf(startValue));
        moneySeekBar.setEnabled(true);
        // Max is |endValue| = 200 and progress starts at startValue 0.
        moneySeekBar.setMax(Math.abs(endValue));//可获得的最大进度值
        moneySeekBar.setProgress(startValue);//获得初始进度值

        // Length of the range, with branches for ranges below zero; with 0 to 200 it is 200.
        if (startValue < 0 && endValue < 0) {
            totalValue = Math.abs(startValue) - Math.abs(endValue);
        } else {
            if (startValue < 0 && endValue > -1) {
                totalValue = endValue + Math.abs(startValue);
            } else {
                totalValue = endValue - startValue;
            }
        }

        // Example: a width of 1080 gives 1080 / 200 * 0.8 = 4.32, so progress 100 moves the
        // label's left edge to 432.
        moveStep = (float) (((float) screenWidth / totalValue) * 0.8);
    }

    /**
     * 检测数值
     *
     * @param i
     * @return
     */
    private String check(int i) {
        // Maps progress back to a value in the range with integer arithmetic, progress *
        // totalValue / |endValue|, shifted by startValue when the range starts below zero. With 0
        // to 200 the value equals the progress, so 75 gives "75".
        i = totalValue * i / Math.abs(endValue);
        if ((startValue < 0 && endValue < 0)) {
            i += startValue;
        } else {
            if (startValue < 0 && endValue > -1) {
                i += startValue;
            }
        }
        return String.valueOf(i);
    }

    private void setPreviewMoney() {
        // SeekBar clamps progress to its max of 200, while the labels, payment widget, view model
        // price and actual amount take previewAmount as is. The coupon list is requested again
        // only once the station id is known.
        moneySeekBar.setProgress(previewAmount);
        progressNumTv.setText("" + previewAmount);
        paymentWidget.setPrevieAmount("" + previewAmount);
        viewModel.inputs.price("" + previewAmount);
        setPreviewMoney("" + previewAmount);
        //更新实际付款的金额
        setActMoney(previewAmount);

        if (mStationId > 0) {
            // The coupon query carries type "01", station id, amount and city, with an empty city
            // while the gun is not loaded.
            MyAllCouponInput couponInput = new MyAllCouponInput("01", "" + mStationId, "" + previewAmount, data == null ? "" : StringUtils.nullStrToEmpty(data.city()));
            viewModel.inputs.couponInput(couponInput);
        }
    }

    private void setPreviewMoney(String progress) {
        if (previewMoneyTv != null) {
            if (!TextUtils.isEmpty(progress)) {
                // Example: "100" becomes "100元 ▼ ", with "100元" orange, " ▼ " dark, the digits at
                // 1.4 size and the rest at 0.8.
                String show = progress + "元 ▼ ";
                SpannableString ss1 = new SpannableString(show);
                ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_ff5e03)), 0, (progress + "元").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_black_333333)), (progress + "元").length(), show.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new RelativeSizeSpan(1.4f), 0, progress.length(), 0);
                ss1.setSpan(new RelativeSizeSpan(0.8f), progress.length(), show.length(), 0);
                previewMoneyTv.setText(ss1);
            }
        }
    }

    /**
     * Keeps the floating label and the number in the dialog in step with the thumb; the amount is
     * only adopted when the dialog is confirmed.
     */
    private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            // Left edge is progress * moveStep; the right edge and vertical bounds stay fixed.
            text.layout((int) (progress * moveStep), 20, screenWidth, 80);
            text.setText(check(progress));
            progressNumTv.setText("" + progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    private void initGroupList(@NonNull Gun gun) {
        // A new adapter replaces any earlier one each time details load.
        costRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        costRecyclerView.setAdapter(costAdapter(gun.costs()));
    }

    @SuppressLint("SetTextI18n")
    private void onDetailSuccess(@NonNull Gun gun) {
        this.data = gun;

        // Requests coupons for this station with the current previewAmount, so the coupon row
        // fills as soon as the station is known.
        if (gun.stationId() > 0) {
            mStationId = gun.stationId();
            MyAllCouponInput couponInput = new MyAllCouponInput("01", "" + gun.stationId(), "" + previewAmount, data == null ? "" : StringUtils.nullStrToEmpty(data.city()));
            viewModel.inputs.couponInput(couponInput);
        }

        mDefAmt = gun.defAmt();

        // The all-day label shows only when there is at most one charge item.
        if (gun != null && gun.defAmt() != null && !TextUtils.isEmpty(gun.defAmt().priceRemark())) {
            setCurPriceInfo(gun.defAmt().priceRemark());

            if (!ListUtils.isEmpty(gun.defAmt().chargeItemList()) && gun.defAmt().chargeItemList().size() > 1) {
                allDayTv.setVisibility(View.GONE);
            } else {
                allDayTv.setVisibility(View.VISIBLE);
            }
        }

        // The gun id is forwarded to the view model as a string.
        viewModel.inputs.gunId("" + gun.gunId());
        titleTextView.setText(gun.stationName());
        nameTextView.setText(gun.displayGunName());
        noTextView.setText("" + StringUtils.nullStrToEmpty(gun.qrCode()));

        voltage.setText(gun.voltage() + " V");
        current.setText(gun.current() + " A");
        power.setText(gun.power() + " kW");

        initGroupList(gun);
        emptyView.hide();

        mParkingSysFlag = gun.parkingSysFlag();

        // As in submitClick the literal comparison holds, so parking-system guns ("1") show the
        // parking row and its price.
        if (("partner_c").equals("partner_a") || ("partner_c").equals("partner_b") || "partner_c".equals("partner_c") || ("partner_c").equals("partner_d")) {
            //如果是多车共位，则显示停车费
            if ("1".equals(gun.parkingSysFlag())) {
                carInfoLl.setVisibility(View.VISIBLE);
                stopCarDetailTv.setText(gun.parkPrice());
            }
        }
    }

    private void setCurPriceInfo(String currentPrice) {

        // Cuts the text at the first "元/度" so the unit is not doubled. Example: "1.2元/度" and "1.2"
        // both become "当前单价:1.2元/度", with 1.2 orange at 1.4 size.
        if (currentPrice.contains("元/度")) {
            currentPrice = currentPrice.substring(0, currentPrice.indexOf("元/度"));
        }
        String show = "当前单价:" + currentPrice + "元/度";

        SpannableString ss1 = new SpannableString(show);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_ff5e03)), "当前单价:".length(), ("当前单价:" + currentPrice).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new RelativeSizeSpan(1.4f), "当前单价:".length(), ("当前单价:" + currentPrice).length(), 0);
        curentPriceTv.setText(ss1);
    }

    private QuickAdapter<Money> moneyAdapter(@Nullable List<Money> data) {
        return new QuickAdapter<Money>(R.layout.rv_item_money, data) {
            @Override
            protected void convert(QuickHolder holder, Money moneyModel) {
                // Each chip shows its amount with 元; selected chips get white text and the pressed
                // background, others gray text and the plain background.
                holder.setText(R.id.money, moneyModel.money() + "元");
                if (moneyModel.select()) {
                    holder.setTextColor(R.id.money, ContextCompat.getColor(PreviewOrderPayTogetherActivity.this, R.color.qmui_config_color_white));
                    holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg_press);
                } else {
                    holder.setTextColor(R.id.money, ContextCompat.getColor(PreviewOrderPayTogetherActivity.this, R.color.qmui_config_color_gray_6));
                    holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg);
                }
            }
        };
    }

    private void cleanSelectAdapter() {
        // Replaces every entry with an unselected copy; callers call setNewData afterwards so the
        // grid redraws.
        for (int i = 0; i < moneyQuickAdapter.getData().size(); i++) {
            moneys.set(i, Money.create(moneys.get(i).money(), false));
        }
    }

    private QuickAdapter<Cost> costAdapter(@NonNull List<Cost> data) {
        return new QuickAdapter<Cost>(R.layout.rv_item_preview_order_cost, data) {
            @Override
            protected void convert(QuickHolder helper, Cost item) {
                helper.setText(R.id.title_text_view, item.getTitle());
                helper.setText(R.id.detail_text_view, item.getDetail());
                // The tip icon shows only for rows marked as tips; tapping it builds a popup from
                // that row's tip text and shows it above the icon.
                helper.setVisible(R.id.detail_icon, item.isTip());
                helper.setOnClickListener(R.id.detail_icon, view -> {
                    initNormalPopupIfNeed(item.getTipDesc());
                    mNormalPopup.setAnimStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
                    mNormalPopup.setPreferredDirection(QMUIPopup.DIRECTION_TOP);
                    mNormalPopup.show(view);
                });

            }
        };
    }


    private void initNormalPopupIfNeed(String desc) {

        // Creates a new popup on every call; the text is split on ";" and each piece ends with a
        // newline, so "a;b" becomes "a\nb\n".
        mNormalPopup = new QMUIPopup(this, QMUIPopup.DIRECTION_NONE);
        TextView textView = new TextView(this);
        textView.setLayoutParams(mNormalPopup.generateLayoutParam(
                QMUIDisplayHelper.dp2px(this, 250),
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(this, 4), 1f);

        int padding = QMUIDisplayHelper.dp2px(this, 20);
        textView.setPadding(padding, padding, padding, padding);

        String[] descArr = desc.split(";");
        String mDesc = "";
        StringBuilder str = new StringBuilder();
        for (String descEntity : descArr) {
            str.append(descEntity).append("\n");
        }

        mDesc = str.toString();

        textView.setText(mDesc);
        textView.setTextColor(ContextCompat.getColor(this, R.color.app_color_description));
        mNormalPopup.setContentView(textView);
    }


    /**
     * 选择车牌号的布局
     */
    private boolean isFisrt = true;
    /**
     * Radio buttons of the current sheet, cleared and refilled by showCarInfo so the single
     * selection can be kept by hand inside a plain LinearLayout.
     */
    private List<RadioButton> radioButtonList = new ArrayList<>();

    /**
     * Rebuilds the car sheet from mLoveCarResult each time, dismissing any previous one first. The
     * first build, which always comes from loveCarInfoSuccess because selectMyLoveCarClick needs
     * an existing sheet, is not shown; later builds are.
     */
    private void showCarInfo() {
        if (mCarDialog != null) {
            mCarDialog.dismiss();
        }

        radioButtonList.clear();
        mCarDialog = new BottomSheetDialog(this);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_my_love_car, null);
        TextView caraddTv = (TextView) linearLayout.findViewById(R.id.caradd_tv);

        LinearLayout radioGroup = (LinearLayout) linearLayout.findViewById(R.id.radioGroup);
        if (mLoveCarResult != null && !ListUtils.isEmpty(mLoveCarResult.carList())) {

            for (int i = 0; i < mLoveCarResult.carList().size(); i++) {
                LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(i);

                LinearLayout itemLl = (LinearLayout) LayoutInflater.from(this)
                        .inflate(R.layout.dialog_my_love_car_item, null);
                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemLl.setLayoutParams(rlp);

                RadioButton itemRb = itemLl.findViewById(R.id.car_license_no_rb);
                radioButtonList.add(itemRb);
                // The stored index is checked before the listeners are attached, so building the
                // sheet neither changes the plate nor closes it.
                if (i == dialogCheckPos) {
                    itemRb.setChecked(true);
                }

                // The tag carries the list index so the listeners can find the car.
                itemRb.setTag(i);
                // The container is not a RadioGroup, so a click unchecks every button and checks
                // this one, then updates the plate label and dialogCheckPos and closes the sheet;
                // mCarInfo is left as it was.
                itemRb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (radioButtonList != null && radioButtonList.size() > 0) {
                            for (RadioButton button : radioButtonList) {
                                button.setChecked(false);
                            }
                        }
                        RadioButton buttonView = (RadioButton) v;
                        buttonView.setChecked(true);
                        Object tag = buttonView.getTag();
                        if (tag != null) {
                            try {
                                dialogCheckPos = Integer.valueOf(tag + "");
                                if (mLoveCarResult != null && mLoveCarResult.carList() != null && mLoveCarResult.carList().size() > dialogCheckPos) {
                                    mLicenseNo.setText(mLoveCarResult.carList().get(dialogCheckPos).licenseNo());
                                    mCarDialog.dismiss();
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });

                // Runs the same steps as the click listener whenever a button's checked state
                // changes; parse failures on the tag are ignored.
                itemRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//检测选中事件 
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (radioButtonList != null && radioButtonList.size() > 0) {
                            for (RadioButton button : radioButtonList) {
                                button.setChecked(false);
                            }
                        }
                        buttonView.setChecked(true);
                        Object tag = buttonView.getTag();
                        if (tag != null) {
                            try {
                                dialogCheckPos = Integer.valueOf(tag + "");
                                if (mLoveCarResult != null && mLoveCarResult.carList() != null && mLoveCarResult.carList().size() > dialogCheckPos) {
                                    mLicenseNo.setText(mLoveCarResult.carList().get(dialogCheckPos).licenseNo());
                                    mCarDialog.dismiss();
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });
                itemRb.setText(carInfo.licenseNo());
                // Deletes by prefId when one is present; the result comes back through
                // loveCarDeleteSuccess.
                itemLl.findViewById(R.id.delete_license_no_icontextview).setOnClickListener(v -> {
                    if (carInfo != null && !TextUtils.isEmpty(carInfo.prefId())) {
                        viewModel.loveCarDelete(carInfo.prefId());
                    }
                });
                radioGroup.addView(itemLl);
            }
        }

        // The add-car screen is started for result, so a new car reloads the list in
        // onActivityResult.
        caraddTv.setOnClickListener(v -> {
            startAddMyLoveCarAct();
        });

        linearLayout.findViewById(R.id.carrclose_tv).setOnClickListener(v -> {
            mCarDialog.dismiss();
        });

        mCarDialog.setContentView(linearLayout);
        if (!isFisrt) {
            mCarDialog.show();
        }

        isFisrt = false;
    }

    /**
     * Styles a radio button with text, gray color, the theme tint on API 21 and later, the given
     * id and 12 dp vertical padding, and adds it full width to the group.
     */
    private void setRaidBtnAttribute(MyRadioGroup groupLayout, RadioButton button, String str, int id) {
        button.setText(str);//内容
        button.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_gray_3));

        if (Build.VERSION.SDK_INT >= 21) {
            ColorStateList csl = getResources().getColorStateList(R.color.app_color_theme);
            button.setButtonTintList(csl);
        }

        button.setId(id);//id
        button.setPadding(0, QMUIDisplayHelper.dp2px(this, 12), 0, QMUIDisplayHelper.dp2px(this, 12));

        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        button.setLayoutParams(rlp);
        groupLayout.addView(button);
    }

    /**
     * 启动去添加爱车页面
     */
    private void startAddMyLoveCarAct() {
        Intent intent = new Intent(this, AddMyLoveCarActivity.class);
        // Started for result so onActivityResult can reload the car list.
        startActivityForResult(intent, REQUEST_CODE_ADD_CAR);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * 跳转到去充值页面
     */
    private void startRechargeActivity() {
        Intent intent = new Intent(this, RechargeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * 启动去添加爱车页面回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add-car result is handled: the old sheet is closed and the cars are
        // reloaded, which rebuilds the sheet and, after the first build, shows it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_CAR) {
                //在添加，选择车牌号之后发结果
                if (mCarDialog != null) {
                    mCarDialog.dismiss();
                }
                viewModel.inputs.loveCarInfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 启动去支付页面
     */
    private void startPayOrder(String no) {
        // Reads station and gun names from data, so details must be loaded before this is called.
        Intent intent = new Intent(this, PayOrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", "03")
                .putExtra("com.selmenix.pay_order", PayOrderData.create(no, data.stationName(), "", data.gunName(), data.displayGunName()));
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * 去登录页面
     */
    private void startLogin() {
        Intent intent = new Intent(this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 启动去充电中页面
     */
    private void startCharging(String orderNo, String type) {
        // Opens the charging screen with the given order number and status.
        Intent intent = new Intent(this, ChargingThreeVersionActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", type)
                .putExtra("com.selmenix.no", orderNo);
        startActivity(intent);
    }

    /**
     * 选择我的车辆
     */
    private void startChooseCarAct(LoveCarResult mLoveCarResult) {
        // The chooser gets the whole car list and the current car as parcelables.
        Bundle bundle = new Bundle();
        bundle.putParcelable("mLoveCarResult", mLoveCarResult);
        bundle.putParcelable("mCarInfo", mCarInfo);
        Intent intent = new Intent(this, ChooseMyCarActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        success();
                    } else {
                        Toasty.error(PreviewOrderPayTogetherActivity.this, "支付失败").show();
                    }
                    break;

                }
                default:
                    break;
            }
        }
    };

    /**
     * Shared end of a successful payment: closes the progress dialog, opens the charging screen
     * and finishes this one.
     */
    private void success() {
        tipDialog.dismiss();
        Toasty.success(this, "支付成功").show();
        startCharging();
        finish();
    }

    private void startCharging() {
        // Uses mOrderNo from onSuccess with status "03", the same status as the zero-amount path.
        Intent intent = new Intent(this, ChargingThreeVersionActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", "03")
                .putExtra("com.selmenix.no", mOrderNo);
        startActivity(intent);
    }

    /**
     * 启动去我的优惠券选择
     */
    private void startMySelectCouponAct() {
        // Passes station id, previewAmount and city; reading data.city() requires details to be
        // loaded. onShowMessageEvent handles the SelectCouponEvent type.
        Intent intent = new Intent(this, MySelectCouponPayOrderAct.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.stationid", mStationId + "")
                .putExtra("com.selmenix.amount", previewAmount + "")
                .putExtra("com.selmenix.coupon_city", StringUtils.nullStrToEmpty(data.city()));
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(LoveCarResult.CarInfo carInfo) {
        // Runs on the main thread; replaces mCarInfo and the plate label but leaves dialogCheckPos
        // unchanged.
        mCarInfo = carInfo;
        mLicenseNo.setText(mCarInfo.licenseNo());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(EventManager.SelectCouponEvent messageEvent) {
        // A coupon with an id is applied. A null coupon becomes an empty bean, sent as no coupon
        // and shown as "不使用优惠券". A non-null coupon without an id leaves cpnAmt empty, shows the
        // no-coupon label and is not sent. The actual amount is then recomputed from
        // previewAmount.
        currentSelectCoupon = messageEvent.getCouponBean();
        String cpnAmt = "";
        if (currentSelectCoupon != null && !TextUtils.isEmpty(currentSelectCoupon.getCpnId())) {
            cpnAmt = currentSelectCoupon.getCpnAmt();
            viewModel.inputs.couponInfo(currentSelectCoupon);
        } else if (currentSelectCoupon == null) {
            currentSelectCoupon = new MyAllCouponModel.QueryListBean();
            viewModel.inputs.couponInfo(new MyAllCouponModel.QueryListBean());
            cpnAmt = "0";
        }
        setActMoney(previewAmount);
        setCouponMoney(cpnAmt);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(EventManager.WalletPayOnSuccess event) {
        // Any WalletPayOnSuccess event ends the payment the same way as an Alipay success.
        success();
    }

    /**
     * Amount to pay after the coupon, never below zero; set by setActMoney and compared with the
     * balance in submitClick.
     */
    private int actAmount;
}
