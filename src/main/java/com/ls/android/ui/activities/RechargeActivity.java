/*
 * Runs the wallet top-up screen. The user picks one of four preset amounts or types one, picks a
 * payment channel in PaymentWidget, and presses recharge. Every amount edit goes through
 * onMoneyTextChanged, which clamps the text, applies the current discount activity and passes the
 * amount to the view model. The discount is refetched on every resume and stored in mDiscountBean,
 * which the text handler reads. The view model answers a recharge with either Alipay order info or
 * WeChat parameters; the Alipay result comes back through mHandler, and on success the wallet
 * opens and this screen closes. tipDialog is shown before each request and is dismissed by
 * whichever output or error arrives.
 */
package com.ls.android.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.pay.PayAPI;
import com.ls.android.libs.pay.wechat.WechatPayReq;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.DiscountResult;
import com.ls.android.models.Infos;
import com.ls.android.models.Pay;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.Money;
import com.ls.android.ui.data.PayResult;
import com.ls.android.viewmodels.RechargeViewModel;
import com.ls.android.widget.PaymentWidget;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@RequiresActivityViewModel(RechargeViewModel.ViewModel.class)
public class RechargeActivity extends MVVMBaseActivity<RechargeViewModel.ViewModel> implements PaymentWidget.PaymentDelegate {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.payment_recycler_view)
    RecyclerView moneyRecycleView;
    @BindView(R.id.money)
    EditText moneyEditText;
    @BindView(R.id.payment_widget)
    PaymentWidget paymentWidget;
    @BindView(R.id.recharge_button)
    QMUIAlphaButton rechargeButton;
    @BindView(R.id.recharge_agreement)
    TextView rechargeAgreement;
    @BindView(R.id.input_num_tv)
    TextView inputNumTv;
    @BindView(R.id.free_num_tv)
    TextView freeNumTv;
    @BindView(R.id.all_num_tv)
    TextView allNumTv;
    @BindView(R.id.top)
    LinearLayout topLayout;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    @BindView(R.id.noticeLayout)
    LinearLayout noticeLayout;
    @BindView(R.id.noticeTv)
    TextView noticeTv;
    @BindView(R.id.couponLayout)
    LinearLayout couponLayout;
    @BindView(R.id.couponRecycleView)
    RecyclerView couponRecycleView;
    /**
     * Only the first activity of the last discount response is kept. A later response with no
     * activity clears it.
     */
    private DiscountResult.DiscountBean mDiscountBean;   //优惠活动实体
    /**
     * Lowest refCeil seen across the section lists of every discount response. It starts at
     * Float.MAX_VALUE, so the first section always replaces it, and it is not reset between
     * responses.
     */
    private float minDiscountPrice = Float.MAX_VALUE; //最小优惠金额

    /**
     * Backing list of the preset-amount grid. Selection is changed by replacing entries rather
     * than mutating them, and onCreate starts the list with 50 selected.
     */
    private List<Money> moneys;
    private QuickAdapter<Money> moneyQuickAdapter;
    private QuickAdapter<DiscountResult.DiscountBean.SectionBean.CPNBean> mCouponAdapter;

    /**
     * The what code for messages that carry an Alipay result map to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created as a field initializer on the main thread, so handleMessage runs there and may touch
     * views even though the Alipay call finishes on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loading dialog is closed before the result is checked, for both outcomes.
            tipDialog.dismiss();
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        success();
                    } else {
                        Toasty.error(RechargeActivity.this, "支付失败").show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so wxPayEvent can close the screen at any
        // point while the activity exists.
        EventBus.getDefault().register(this);
        topBar.setTitle("充值");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        moneyRecycleView.setLayoutManager(new GridLayoutManager(this, 2));
        moneys = new ArrayList<>();
        moneys.add(Money.create("50", true));
        moneys.add(Money.create("100", false));
        moneys.add(Money.create("200", false));
        moneys.add(Money.create("300", false));
        moneyQuickAdapter = moneyAdapter(moneys);
        moneyRecycleView.setAdapter(moneyQuickAdapter);
        paymentWidget.setPaymentDelegate(this);
        paymentWidget.normal();
        inputNumTv.setTextSize(24);
        freeNumTv.setTextSize(24);
        allNumTv.setTextSize(24);
        // Horizontal coupon strip. It starts with null data and stays that way until a 0702
        // section matches an amount.
        couponRecycleView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
        mCouponAdapter = couponAdapter(null);
        couponRecycleView.setAdapter(mCouponAdapter);
        // Clears every selection and writes the amount into the field, which synchronously runs
        // onMoneyTextChanged. It then flips the clicked entry; because that entry was just
        // cleared, the flip always selects it.
        moneyQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            cleanSelectAdapter();
            moneyEditText.setText(moneys.get(position).money());
            moneys.set(position, Money.create(moneys.get(position).money(), !moneys.get(position).select()));
            moneyQuickAdapter.setNewData(moneys);
        });
        // Each output is bound to the lifecycle and delivered on the UI thread, so its handler may
        // change views directly.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.userAgreementSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAgreementSuccess);
        viewModel.outputs.ali()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::ali);
        viewModel.outputs.wechat()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::wechat);
        viewModel.outputs.discount()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::discount);
        // Stays shown until the first discount response or error arrives; onResume triggers that
        // request.
        tipDialog.show();
    }

    /**
     * Only a response with ret 200 and a non-empty actList sets the discount state. Any other
     * response clears it. The field is always rewritten afterwards.
     */
    private void discount(DiscountResult discountResult) {
        tipDialog.dismiss();
        if (discountResult.ret() == 200 && discountResult.actList() != null && discountResult.actList().size() > 0) {
            mDiscountBean = discountResult.actList().get(0);
            // A null first entry leaves mDiscountBean null but does not change the visibility of
            // the discount views.
            if (mDiscountBean != null) {
                topLayout.setVisibility(View.VISIBLE);
                nameTv.setText(mDiscountBean.actMarks());
                // Example: sections with refCeil 100 and 300 bring minDiscountPrice down to 100 if
                // it was higher.
                for (DiscountResult.DiscountBean.SectionBean bean : mDiscountBean.sectionList()) {
                    if (minDiscountPrice > TypeConversionUtils.toFloat(bean.refCeil())) {
                        minDiscountPrice = TypeConversionUtils.toFloat(bean.refCeil());  //获取最小优惠额
                    }
                }
                // This notice text only becomes visible when a 0702 activity has no section
                // matching the amount.
                noticeTv.setText("充值金额未达到优惠条件");
            }
        } else {
            mDiscountBean = null;
            topLayout.setVisibility(View.GONE);
            couponLayout.setVisibility(View.GONE);
            noticeLayout.setVisibility(View.GONE);
        }
        // Rewriting the field, even with unchanged text, re-runs onMoneyTextChanged so the totals
        // reflect the discount just received. An empty field becomes 50, which matches the
        // preselected preset.
        String montyString = moneyEditText.getText().toString();
        if (StringUtils.isEmpty(montyString)) {
            montyString = "50";
        }
        moneyEditText.setText(montyString);
        moneyEditText.setSelection(montyString.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so returning from another screen picks up a changed activity.
        // The answer arrives in discount.
        viewModel.inputs.getDiscount();
    }

    private void wechat(Pay.WebChat webChat) {
        tipDialog.dismiss();
        // Every field except exData comes from the server response. The request is handed to
        // PayAPI, and no result is handled in this method.
        WechatPayReq req = new WechatPayReq.Builder()
                .with(this)
                .setAppId(webChat.appid())
                .setPartnerId(webChat.partnerid())
                .setPrepayId(webChat.prepayid())
                .setNonceStr(webChat.noncestr())
                .setTimeStamp(webChat.timestamp())
                .setSign(webChat.sign())
                .setExData("0")
                .create();
        PayAPI.getInstance().sendPayRequest(req);
    }

    private void ali(String orderInfo) {
        tipDialog.dismiss();
        // payV2 blocks, so it runs on a new thread. Its result map is posted to mHandler to get
        // back onto the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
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

    private void onError(String message) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, message);
    }

    private void onAgreementSuccess(Infos infos) {
        // An absent or empty list still opens the web page, with an empty URL and a fixed title.
        // Otherwise only the first agreement is used.
        if (ListUtils.isEmpty(infos.infoList()) || infos.infoList().size() <= 0) {
            startActivityWebActivity("", "充值协议");
        } else {
            Infos.Agreement agreement = infos.infoList().get(0);
            startActivityWebActivity(agreement.contentUrl(), agreement.title());
        }
    }

    /**
     * Reached only from the Alipay status check: shows a toast, opens the wallet, then closes this
     * screen.
     */
    private void success() {
        ToastUtils.toastSuccessMessage(this, "支付成功");
        startWallet();
        finish();
    }

    /**
     * Runs on every change of the amount field, including changes made by setText here and in
     * discount. The clamping steps below therefore re-enter this method with the corrected text
     * before the outer call continues.
     */
    @OnTextChanged(R.id.money)
    void onMoneyTextChanged(@NonNull CharSequence money) {
        Timber.d("当前输入金额 = " + money.toString());
        // Empty text resets the preset grid to its default list. Parsing below then throws and the
        // exception is swallowed, leaving free and all at 0.
        if (money.toString().trim().equals("")) moneyQuickAdapter.setNewData(Money.defMoneys());
        String moneyStr = money.toString();
        try {
            // Example: typing 123456 exceeds 99999, so it is cut to its first five digits, 12345,
            // and a warning is shown. Text that is not an integer throws and skips both branches.
            if (Integer.valueOf(moneyStr) > 99999) {
                moneyStr = moneyStr.substring(0, 5);
                moneyEditText.setText(moneyStr);     //截取5位数
                moneyEditText.setSelection(moneyStr.length());
                ToastUtils.toastWarning(this, "一次充值最高99999元");
            } else if (moneyStr.indexOf("0") == 0 && moneyStr.length() > 1) {
                moneyStr = "" + Integer.valueOf(moneyStr);    //去前面0
                moneyEditText.setText(moneyStr);
                moneyEditText.setSelection(moneyStr.length());
            }
        } catch (Exception e) {
        }
        inputNumTv.setText(moneyStr);
        // free is the bonus from the matched section; all is the typed amount plus that bonus.
        int free = 0, all = 0;
        if (!android.text.TextUtils.isEmpty(moneyStr)) {
            try {
                all = Integer.valueOf(moneyStr);
                if (mDiscountBean != null) {
                    noticeLayout.setVisibility(View.GONE);
                    switch (mDiscountBean.actSubType()) {
                        // A section matches when refCeil <= amount < refFloor. The loop does not
                        // stop at a match, so the last matching section sets free. Example:
                        // refCeil 100, refFloor 200 and baseValue 10 with amount 150 give free 10
                        // and a total of 160.
                        case "0701":
                            discountLayout.setVisibility(View.VISIBLE);
                            couponLayout.setVisibility(View.GONE);
                            for (DiscountResult.DiscountBean.SectionBean sectionBean : mDiscountBean.sectionList()) {
                                if (TypeConversionUtils.toFloat(sectionBean.refCeil()) <= all
                                        && all < TypeConversionUtils.toFloat(sectionBean.refFloor())) {
                                    free = TypeConversionUtils.toInt(sectionBean.baseValue());
                                }
                            }
                            break;
                        // The first matching section's coupons fill the coupon strip and the scan
                        // stops. If no section matches, the notice is shown instead and free stays
                        // 0.
                        case "0702":
                            discountLayout.setVisibility(View.GONE);
                            couponLayout.setVisibility(View.GONE);
                            boolean couponLayoutFlag = true;
                            for (DiscountResult.DiscountBean.SectionBean sectionBean : mDiscountBean.sectionList()) {
                                if (TypeConversionUtils.toFloat(sectionBean.refCeil()) <= all
                                        && all < TypeConversionUtils.toFloat(sectionBean.refFloor())) {
                                    mCouponAdapter.setNewData(sectionBean.cpnList());
                                    couponLayout.setVisibility(View.VISIBLE);
                                    noticeLayout.setVisibility(View.GONE);
                                    couponLayoutFlag = false;
                                    break;
                                }
                            }
                            if (couponLayoutFlag) {
                                noticeLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        // Any other subtype changes no views, and the total equals the typed
                        // amount.
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
        freeNumTv.setText("" + free);
        all = all + free;
        allNumTv.setText("" + all);
        // The view model receives the possibly corrected text, not the bonus-inclusive total.
        viewModel.inputs.money(moneyStr);
    }

    @OnClick(R.id.recharge_button)
    void rechargeClick() {
        // Only an empty field is rejected here. Otherwise the dialog stays up until ali, wechat or
        // onError dismisses it.
        if (moneyEditText.getText().toString().equals("")) {
            Toast.makeText(this, "请选择充值金额", Toast.LENGTH_SHORT).show();
        } else {
            tipDialog.show();
            viewModel.inputs.rechargeClick();
        }
    }

    @OnClick(R.id.recharge_agreement)
    void agreementClick() {
        viewModel.inputs.agreementClick();
    }

    /**
     * Replaces each preset with an unselected copy. The grid itself is refreshed by the caller's
     * setNewData.
     */
    private void cleanSelectAdapter() {
        for (int i = 0; i < moneyQuickAdapter.getData().size(); i++)  // 清空上一次点击
            moneys.set(i, Money.create(moneys.get(i).money(), false));
    }

    /**
     * A selected preset is drawn with white text on the pressed background; every other preset
     * uses gray text on the normal background.
     */
    private QuickAdapter<Money> moneyAdapter(List<Money> list) {
        return new QuickAdapter<Money>(R.layout.rv_item_money, list) {
            @Override
            protected void convert(QuickHolder holder, Money moneyModel) {
                holder.setText(R.id.money, moneyModel.money() + "元");
                if (moneyModel.select()) {
                    holder.setTextColor(R.id.money, ContextCompat.getColor(RechargeActivity.this, R.color.qmui_config_color_white));
                    holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg_press);
                } else {
                    holder.setTextColor(R.id.money, ContextCompat.getColor(RechargeActivity.this, R.color.qmui_config_color_gray_6));
                    holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg);
                }
            }
        };
    }

    /**
     * Called by PaymentWidget when a channel is picked; the position is passed to the view model
     * unchanged.
     */
    @Override
    public void payment(int position) {
        viewModel.inputs.payment(position);
    }

    /**
     * Null marks and dates are shown as empty text, and the validity cell reads start 至 end.
     */
    private QuickAdapter<DiscountResult.DiscountBean.SectionBean.CPNBean> couponAdapter(List<DiscountResult.DiscountBean.SectionBean.CPNBean> list) {
        return new QuickAdapter<DiscountResult.DiscountBean.SectionBean.CPNBean>(R.layout.rv_item_recharge_coupon, list) {
            @Override
            protected void convert(QuickHolder helper, DiscountResult.DiscountBean.SectionBean.CPNBean item) {
                helper.setText(R.id.baseValueTv, item.cpnAmt());
                helper.setText(R.id.useLevelTv, StringUtils.nullStrToEmpty(item.cpnMarks()));
                helper.setText(R.id.useTimerTv, StringUtils.nullStrToEmpty(item.eftDate()) + "至" + StringUtils.nullStrToEmpty(item.expDate()));
            }
        };
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing WebViewActivity in the task and closes any
     * activities above it. The URL and title travel as extras.
     */
    private void startActivityWebActivity(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString()).putExtra("com.selmenix.intent_toolbar_title", title);
        startActivity(intent);
    }

    /**
     * Uses the same clear-top flag, so an existing wallet screen is reused rather than stacked.
     */
    private void startWallet() {
        Intent intent = new Intent(this, WalletActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread. Any posted FinishRechargeActivity closes the screen without
     * showing the success toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(EventManager.FinishRechargeActivity event) {
        finish();
    }
}
