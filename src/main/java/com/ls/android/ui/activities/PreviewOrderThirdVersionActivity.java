/*
 * Drives the screen where a user confirms a charge at a scanned gun, picks a car, a prepaid amount
 * and a coupon, and then submits the order. Every server call goes through the injected view
 * model: the activity pushes inputs such as the QR code, licence number, price and coupon into it
 * and subscribes to its output streams, which call back into the handlers here on the UI thread.
 * Several fields are shared between these callbacks: the gun detail, station id, chosen coupon,
 * prepaid amount and car selection. The submit handler reads that state. Payment results come back
 * by three routes: Alipay through a main-thread Handler, WeChat and wallet payment through an
 * EventBus event, and the wallet output stream. Each of these routes ends by opening the charging
 * screen and finishing this one.
 */
package com.ls.android.ui.activities;

import android.annotation.SuppressLint;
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.ls.android.R;
import com.ls.android.libs.CurrentConfigType;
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
import com.ls.android.viewmodels.PreviewOrderThirdVersionViewModel;
import com.ls.android.widget.CustomLayout;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity bound to PreviewOrderThirdVersionViewModel.ViewModel through the annotation. The base
 * class supplies viewModel, component(), bindToLifecycle() and tipDialog, which are used
 * throughout.
 */
@RequiresActivityViewModel(PreviewOrderThirdVersionViewModel.ViewModel.class)
public class PreviewOrderThirdVersionActivity extends MVVMBaseActivity<PreviewOrderThirdVersionViewModel.ViewModel> {
  /**
   * The what value of the Message that the Alipay worker thread posts to mHandler. handleMessage
   * reacts only to this value.
   */
  private static final int SDK_PAY_FLAG = 1;
  /**
   * Request code used by startAddMyLoveCarAct. onActivityResult reloads the car list when it sees
   * this code, whatever the result code is.
   */
  public static int REQUEST_CODE_ADD_CAR = 344;
  /**
   * Starts true so the first showCarInfo call only builds the car bottom sheet without showing it.
   * Every call clears the flag, so later calls show the sheet.
   */
  private boolean isFisrt = true;//是否首次加载车辆选择框
  @BindView(R.id.emptyView) QMUIEmptyView emptyView;
  @BindView(R.id.title) TextView titleTextView;
  @BindView(R.id.name) TextView nameTextView;
  @BindView(R.id.no) TextView noTextView;
  @BindView(R.id.car_info_ll)
  LinearLayout carInfoLl;

  @BindView(R.id.voltage) TextView voltage;
  @BindView(R.id.current) TextView current;
  @BindView(R.id.power) TextView power;
  @BindView(R.id.cost_recycler_view) RecyclerView costRecyclerView;
  @BindView(R.id.balance) TextView balance;
  @BindView(R.id.stop_car_detail_tv)
  TextView stopCarDetailTv;
  @Inject Environment mEnvironment;

  @Inject CurrentUserType currentUser;
  @Inject CurrentConfigType currentConfig;
  @BindView(R.id.topbar) QMUITopBarLayout topbar;
  @BindView(R.id.my_love_car_ll) LinearLayout myLoveCarLl;
  @BindView(R.id.my_love_car_add_tv) TextView myLoveCarAddTv;
  private List<RadioButton> radioButtonList = new ArrayList<>();//所有车辆
  private BottomSheetDialog mCarDialog;
  private LoveCarResult.CarInfo mCarInfo;
  /**
   * Index into mLoveCarResult.carList() of the car that is checked in the bottom sheet.
   * loveCarInfoSuccess sets it and the radio listeners update it.
   */
  private int dialogCheckPos;//当前选中车辆位置
  private LoveCarResult mLoveCarResult;
  private Gun data;
  private int mStationId;
  /**
   * Nothing shown here assigns this, so it stays 0. That makes submitClick always apply the
   * balance check.
   */
  private int mPaymentPosition;
  private AlertDialog mGunConfirmDialog;
  private AlertDialog mSubmitDialog;//无车牌下单提示弹框
  private AlertDialog mPreviewMoneySelectDialog;//预约拉起费金额滑动选择框
  private TextView mTvStartValue;
  private TextView mTvEndValue;
  private TextView text;
  private int screenWidth;
  private ViewGroup.LayoutParams layoutParams;
  private CustomLayout textMoveLayout;
  private ChargeStationDetailResult.DefAmtBean mDefAmt;
  private QMUIPopup mNormalPopup;
  /**
   * Copied from the gun detail. submitClick shows the no-licence dialog only when it is "1".
   */
  private String mParkingSysFlag;
  private QuickAdapter<Money> moneyQuickAdapter;
  private List<Money> moneys;
  @BindView(R.id.money_recycle_view) RecyclerView moneyRecycleView;
  @BindView(R.id.curent_price_tv) TextView curentPriceTv;
  @BindView(R.id.money_unenough_tv) TextView money_unenough_tv;
  @BindView(R.id.preview_money_tv) TextView previewMoneyTv;
  @BindView(R.id.preview_money_ll) LinearLayout previewMoneyLl;
  @BindView(R.id.price_edit_text) EditText priceEditText;
  @BindView(R.id.coupon_money_ll) LinearLayout couponMoneyLl;
  @BindView(R.id.coupon_act_tv) TextView couponActTv;
  @BindView(R.id.act_money_tv) TextView actMoneyTv;
  @BindView(R.id.coupon_next_icontextview) IconTextView couponNextIcontextview;
  @BindView(R.id.all_day_tv) TextView allDayTv;
  /**
   * Null until a coupon is chosen, either automatically by onCouponSuccess or through the
   * SelectCouponEvent. Once it is non-null, onCouponSuccess no longer replaces it.
   */
  private MyAllCouponModel.QueryListBean currentSelectCoupon;//选中的优惠券
  private SeekBar moneySeekBar;
  @BindView(R.id.license_no) TextView mLicenseNo;
  /**
   * Starts at 99999 and changes only when the amount dialog is confirmed. Until then, detail and
   * coupon queries and the actual-amount label use 99999.
   */
  private int previewAmount = 99999;//预约拉起费
  /**
   * Set only by setActMoney as previewAmount minus the coupon value, for example 30 - 5 = 25.
   */
  private int actAmount;//实际支付金额
  private String mOrderNo;
  /**
   * When true, submitClick refuses to submit while payment position is 0. The wallet subscription
   * recomputes it from the balance thresholds.
   */
  private boolean isBalance = true;

  /*进度条范围的最小值*/
  private int startValue = 0;
  /*进度条范围的最大值*/
  private int endValue = 200;
  /* 步长*/
  private float moveStep = 0;
  /*最小值与最大值做差，为步长计算做准备*/
  private int totalValue;
  /**
   * Created on the main thread during construction, so handleMessage runs on the UI thread even
   * though the Alipay call posts from a worker thread.
   */
  @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          // The worker thread in ali puts the Map returned by PayTask.payV2 into msg.obj, so the
          // cast matches what is sent.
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
            Toasty.error(PreviewOrderThirdVersionActivity.this, "支付失败").show();
          }
          break;
        }
        default:
          break;
      }
    }
  };

  /**
   * Binding, injection and EventBus registration happen before any view or subscription is
   * touched. The dialogs are built here too, because later handlers such as onSuccess and the
   * amount label depend on mGunConfirmDialog and moneySeekBar already existing.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_previeworder_thirdversion_);
    component().inject(this);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);

    // Three preset amounts in a 3-column grid, with 30 preselected. This matches the text placed
    // in priceEditText below.
    moneyRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
    moneys = new ArrayList<>();
    moneys.add(Money.create("30", true));
    moneys.add(Money.create("50", false));
    moneys.add(Money.create("80", false));
    moneyQuickAdapter = moneyAdapter(moneys);
    moneyRecycleView.setAdapter(moneyQuickAdapter);
    // Setting this text fires onPriceTextChanged. Because "30" is a preset, the selection is left
    // alone.
    priceEditText.setText("30");
    priceEditText.setCursorVisible(true);
    // Clears every preset, writes the tapped amount into the edit text, then marks the tapped
    // item. For example, tapping 50 clears 30, sets "50" and leaves 50 as the only selected item.
    moneyQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
      cleanSelectAdapter();
      priceEditText.setText(moneys.get(position).money());
      // After cleanSelectAdapter the item's select() is false, so this negation always marks the
      // tapped item as selected.
      moneys.set(position, Money.create(moneys.get(position).money(), !moneys.get(position).select()));
      moneyQuickAdapter.setNewData(moneys);
    });
    topbar.addLeftBackImageButton().setOnClickListener(v -> back());
    topbar.setTitle("提交订单");
    // Each output is composed with bindToLifecycle and observeForUI, so the handlers run on the UI
    // thread and stop when the activity is destroyed.
    viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);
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
    viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onSuccess);
    viewModel.outputs.ali().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::ali);
    viewModel.outputs.walletSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(ignored -> walletSuccess());
    viewModel.outputs.wechat().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::wechat);
    // Seeds the view model with an empty licence, an empty coupon and payment position 0, and asks
    // for the user's cars before the QR code arrives in onStart.
    viewModel.inputs.licenseNo("");
    viewModel.inputs.loveCarInfo();
    viewModel.inputs.couponInfo(new MyAllCouponModel.QueryListBean());
    viewModel.inputs.payment(0);

    //加载拉起费dialog
    initDialog();
    // The three dialogs are built once here and reused. Their button lambdas refer to the fields
    // assigned at the end of each init method.
    initGunDialog();
    initMoneySelectDialog();
    viewModel.outputs.couponSuccess().
        compose(bindToLifecycle()).
        compose(Transformers.observeForUI()).
        subscribe(this::onCouponSuccess);

    // Shows the free amount and then judges the payable amount against two config thresholds.
    // Example: prompt 20, available 5, balance 10. The warning becomes visible because 20 > 10,
    // the text says charging may stop early, and isBalance ends false because 5 > 10 is false.
    viewModel.outputs.wallet().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(wallet -> {
      balance.setText(StringUtils.nullStrToEmpty(wallet.accFreeAmt()) + "元");
      int promptBalance = currentConfig.promptBalance();
      int availableBalance = currentConfig.availableBalance();
      double balance = TypeConversionUtils.toDouble(wallet.accPayCustAmt());
      // This first value only decides whether the warning is visible. The assignment at the end of
      // the lambda overwrites it.
      isBalance = promptBalance > balance;
      money_unenough_tv.setVisibility(isBalance ? View.VISIBLE : View.GONE);
      // This text is used only when the balance is strictly between the two thresholds. A balance
      // below the available threshold is overwritten by the next branch.
      if (balance < promptBalance && balance > availableBalance) {
        money_unenough_tv.setText("(" + getString(R.string.charge) + "过程中可能因余额不足导致" + getString(R.string.charge) + "结束)");
      }
      if (balance < availableBalance) {
        money_unenough_tv.setText("(无法启动" + getString(R.string.charge) + "，请您预先充值)");
      }
      // This final value is what submitClick checks, so only a balance below the available
      // threshold blocks wallet submission.
      isBalance = availableBalance > balance;
    });
  }

  /**
   * Sends the QR code from the launching intent to the view model on every start, including
   * returns from other screens, so the gun detail is requested again each time.
   */
  @Override protected void onStart() {
    super.onStart();
    tipDialog.dismiss();
    viewModel.inputs.qrCode(getIntent().getStringExtra("com.selmenix.intent_qr_code"));
  }

  /**
   * On a ret of 1004, shows the gun confirm dialog, whose confirm button resubmits with ifForce
   * true. Otherwise a non-empty order number is kept, the charging screen opens with status "03",
   * and this screen finishes.
   */
  private void onSuccess(PreviewOrderResult previewOrderResult) {
    tipDialog.dismiss();
    if (previewOrderResult != null && 1004 == previewOrderResult.ret()) {
      mGunConfirmDialog.show();
    } else if (previewOrderResult != null && !TextUtils.isEmpty(previewOrderResult.orderNo())) {
      mOrderNo = previewOrderResult.orderNo();
      // 开始充电
      startCharging(previewOrderResult.orderNo(), "03");
      finish();
    }
  }

  /**
   * Picks a coupon automatically only when the list is non-empty and none has been chosen yet.
   * Otherwise, if still none is chosen, the label shows the empty-coupon text.
   */
  private void onCouponSuccess(MyAllCouponModel myAllCouponModel) {
    if (myAllCouponModel != null && !ListUtils.isEmpty(myAllCouponModel.getQueryList()) && currentSelectCoupon == null) {
      //排序优惠券，取第一张
      Collections.sort(myAllCouponModel.getQueryList());
      // After sorting by the elements' natural ordering, the first entry becomes the default
      // coupon and is sent to the view model.
      currentSelectCoupon = myAllCouponModel.getQueryList().get(0);
      setCouponMoney(currentSelectCoupon.getCpnAmt());
      viewModel.inputs.couponInfo(currentSelectCoupon);
    } else {
      // When a coupon is already chosen, the label is left as it is.
      if (currentSelectCoupon == null) setCouponMoney(null);
    }
  }

  /**
   * Maps the raw amount to label text: empty gives the no-coupon text, "0" gives the not-used
   * text, and "5元" gives "-5元". It appends " >", then recomputes the actual amount. Callers pass
   * null or "" to show the empty state.
   */
  private void setCouponMoney(@Nullable String cpnAmt) {
    if (TextUtils.isEmpty(cpnAmt)) {
      cpnAmt = "暂无可用优惠券";
    } else if ("0".equals(cpnAmt)) {
      cpnAmt = "不使用优惠券";
    }
    // Only amounts that carry the yuan character get the minus sign. The two fixed texts above do
    // not contain it.
    if (cpnAmt.contains("元")) cpnAmt = "-" + cpnAmt;
    String content = cpnAmt + " >";
    SpannableString ss1 = new SpannableString(content);
    ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_black_333333)), cpnAmt.length(), content.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss1.setSpan(new RelativeSizeSpan(0.8f), cpnAmt.length(), cpnAmt.length(), 0);
    // Both operands are literals, so this test is false and the label always shows cpnAmt.
    if ("nengrui".equals("huawei") && currentSelectCoupon != null && currentSelectCoupon.getCpnId() != null) {
      couponActTv.setText("存在【" + currentSelectCoupon.getCpnName() + "】可使用");
    } else {
      couponActTv.setText(cpnAmt);
    }
    couponMoneyLl.setVisibility(View.VISIBLE);
    // With the literals here the condition is true, so the arrow icon is always shown.
    // couponMoneyOnClick uses the same test to open the coupon picker.
    if (!"nengrui".equals("huawei")) couponNextIcontextview.setVisibility(View.VISIBLE);
    //如果优惠券使用过后，重新刷新下当前价格
    setActMoney(previewAmount);
  }

  /**
   * Forwards the prepay fields from the server into a WeChat pay request. The result comes back
   * later as a WalletPayOnSuccess event handled by wxPayEvent.
   */
  private void wechat(Pay.WebChat webChat) {
    tipDialog.dismiss();
    WechatPayReq wechatPayReq = new WechatPayReq.Builder().with(this)
        .setAppId(webChat.appid())
        .setPartnerId(webChat.partnerid())
        .setPrepayId(webChat.prepayid())
        .setNonceStr(webChat.noncestr())
        .setTimeStamp(webChat.timestamp())
        .setSign(webChat.sign())
        .setExData("1")
        .create();
    // Only sends the request; nothing here waits for the outcome.
    PayAPI.getInstance().sendPayRequest(wechatPayReq);
  }

  /**
   * Runs the Alipay SDK call on a new thread, because payV2 blocks until the payment UI returns.
   * The result map is then posted to mHandler for the UI thread.
   */
  private void ali(String aliKey) {
    tipDialog.dismiss();
    // The second argument of payV2 asks the SDK to show its loading UI.
    Runnable payRunnable = () -> {
      PayTask alipay = new PayTask(PreviewOrderThirdVersionActivity.this);
      // 调用支付接口，获取支付结果
      Map<String, String> result = alipay.payV2(aliKey, true);
      Log.i("msp", result.toString());

      Message msg = new Message();
      msg.what = SDK_PAY_FLAG;
      msg.obj = result;
      // Hands the result back to the main thread. Toasts and starting activities in handleMessage
      // rely on that.
      mHandler.sendMessage(msg);
    };

    // 必须异步调用
    Thread payThread = new Thread(payRunnable);
    // A fresh thread is started per payment and is not kept or joined.
    payThread.start();
  }

  /**
   * Same steps as success(). The charging screen is opened with mOrderNo, which only onSuccess
   * sets.
   */
  private void walletSuccess() {
    tipDialog.dismiss();
    Toasty.success(this, "支付成功").show();
    startCharging();
    finish();
  }

  /**
   * Sets the add-car entry according to customer type, then picks a car. The default is the last
   * car in the list, overridden by the first car whose defaultFlag is "1". Example: with three
   * cars where index 1 is flagged, index 1 is chosen instead of index 2.
   */
  private void loveCarInfoSuccess(LoveCarResult loveCarResult) {
    tipDialog.dismiss();
    // custType() is dereferenced before loveCarResult is null-checked below, so this handler needs
    // a non-null result.
    if (loveCarResult.custType().equals("02")) {
      myLoveCarAddTv.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_gray_3));
      myLoveCarAddTv.setText("暂无车辆");
      myLoveCarAddTv.setEnabled(false);
    } else {
      myLoveCarAddTv.setTextColor(ContextCompat.getColor(this, R.color.app_color_theme));
      myLoveCarAddTv.setText("新增车辆");
      myLoveCarAddTv.setEnabled(true);
    }
    mLoveCarResult = loveCarResult;
    if (mLoveCarResult != null && !ListUtils.isEmpty(mLoveCarResult.carList())) {
      myLoveCarLl.setVisibility(View.VISIBLE);
      myLoveCarAddTv.setVisibility(View.GONE);
      // The trailing "▼" is part of the stored text. submitOrder strips everything from it onward
      // before sending the licence.
      mLicenseNo.setText(mLoveCarResult.carList().get(mLoveCarResult.carList().size() - 1).licenseNo() + "▼");
      dialogCheckPos = mLoveCarResult.carList().size() - 1;
      mCarInfo = mLoveCarResult.carList().get(mLoveCarResult.carList().size() - 1);
      for (int i = 0; i < loveCarResult.carList().size(); i++) {
        LoveCarResult.CarInfo carInfo = loveCarResult.carList().get(i);
        // The loop stops at the first flagged car, so later flagged cars are ignored.
        if ("1".equals(carInfo.defaultFlag())) {
          mLicenseNo.setText(carInfo.licenseNo() + "▼");
          dialogCheckPos = i;
          mCarInfo = carInfo;
          break;
        }
      }
      // Rebuilds the car bottom sheet for the new list. It is shown only if this is not the first
      // build.
      showCarInfo();
    } else {
      myLoveCarAddTv.setVisibility(View.VISIBLE);
      myLoveCarLl.setVisibility(View.GONE);
    }
  }

  /**
   * After a delete, the dialog and cached list are dropped. selectMyLoveCarClick then finds
   * mLoveCarResult null and requests the car list again, so the sheet is rebuilt from fresh data.
   */
  private void loveCarDeleteSuccess(CommonResult commonResult) {
    tipDialog.dismiss();
    if (mCarDialog != null) mCarDialog.dismiss();
    mCarDialog = null;
    mLoveCarResult = null;
    selectMyLoveCarClick();
  }

  /**
   * Shows the error and hands off to the login flow through ApplicationUtils.resumeLoginActivity.
   */
  private void onTokenError(String error) {
    tipDialog.dismiss();
    Toasty.error(this, error).show();
    ApplicationUtils.resumeLoginActivity(this);
  }

  /**
   * Parses the chosen coupon amount, dropping the yuan suffix, and subtracts it from the given
   * amount. Example: previewAmount 30 with coupon "5元" gives "5", coupon 5 and actAmount 25. No
   * coupon means 0 is subtracted. The number is then coloured orange and enlarged 1.4 times.
   */
  private void setActMoney(int previewAmount) {
    //减去优惠券
    int coupon = 0;
    if (currentSelectCoupon != null && !TextUtils.isEmpty(currentSelectCoupon.getCpnAmt())) {
      String cpnAmtNum = currentSelectCoupon.getCpnAmt();
      // Cuts at the first yuan character, so "10元" becomes "10" before conversion.
      if (currentSelectCoupon.getCpnAmt().contains("元")) {
        cpnAmtNum = currentSelectCoupon.getCpnAmt().substring(0, currentSelectCoupon.getCpnAmt().indexOf("元"));
      }
      coupon = TypeConversionUtils.toInt(cpnAmtNum);
    }
    // There is no lower bound, so a coupon larger than the amount gives a negative actAmount.
    actAmount = previewAmount - coupon;
    String content = "实际金额:" + actAmount + "元";
    SpannableString ss1 = new SpannableString(content);
    ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_ff5e03)), ("实际金额:").length(), ("实际金额:" + actAmount).length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss1.setSpan(new RelativeSizeSpan(1.4f), ("实际金额:").length(), ("实际金额:" + actAmount).length(), 0);
    actMoneyTv.setText(ss1);
  }

  /**
   * Replaces the loading state with the error message and a retry button. Retry sends the same QR
   * code again, which is the same request onStart makes.
   */
  private void onLoadError(ErrorEnvelope error) {
    emptyView.setLoadingShowing(false);
    emptyView.setDetailText(error.msg());
    emptyView.setButton("重试", v -> {
      emptyView.setPressed(true);
      emptyView.setDetailText("");
      // Retry goes back through the view model. A success ends up in onDetailSuccess, which hides
      // the empty view.
      this.viewModel.inputs.qrCode(getIntent().getStringExtra("com.selmenix.intent_qr_code"));
    });
    emptyView.show();
  }

  private void onError(String message) {
    tipDialog.dismiss();
    Toasty.error(this, message).show();
  }

  /**
   * Checks run in order: balance, then login, then the parking rule. Not being logged in opens the
   * login screen instead of submitting.
   */
  @OnClick(R.id.submit_button) void submitClick() {
    // mPaymentPosition is 0 here, so a wallet balance below the available threshold stops the
    // submit before the login check.
    if (mPaymentPosition == 0 && isBalance) {
      ToastUtils.toastError(this, "余额不足，请先充值");
      return;
    }
    // isLoggedIn is observed on the UI thread, and the subscription ends with the activity's
    // lifecycle.
    currentUser.isLoggedIn().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(loggedIn -> {
      if (loggedIn) {
        //停车免费的不用进行弹框
        if ("nengrui".equals("huawei") ||
            "nengrui".equals("ningdejiaotou") ||
            "nengrui".equals("nengrui") ||
            "nengrui".equals("lingjiugaoke")) {
          // The third literal comparison matches, so this branch is the one taken. If the
          // station's parking flag is "1" and no licence is shown, the no-car dialog is shown
          // first; otherwise the order is submitted directly.
          if ("1".equals(mParkingSysFlag) && TextUtils.isEmpty(mLicenseNo.getText())) mSubmitDialog.show();
          else submitOrder(false);
        } else {
          submitOrder(false);
        }
      } else {
        startLogin();
      }
    });
  }

  /**
   * Sets the force flag and the licence before triggering submitClick in the view model. The
   * inputs must be set first because the submit reads them. The tip dialog stays up until a result
   * or error handler dismisses it.
   */
  private void submitOrder(boolean ifForce) {
    viewModel.inputs.ifForce(ifForce);
    if (!TextUtils.isEmpty(mLicenseNo.getText() + "") && mLicenseNo.getText().toString().length() > 0) {
      // Sends the text before the "▼" marker. For example, "ABC123▼" sends "ABC123". With no car
      // chosen, the licenseNo("") from onCreate stays in effect.
      viewModel.inputs.licenseNo(mLicenseNo.getText().subSequence(0, mLicenseNo.getText().toString().indexOf("▼")) + "");
    }
    tipDialog.show();
    viewModel.inputs.submitClick();
  }

  @OnClick(R.id.my_love_car_add_tv) void addMyLoveCarClick() {
    startAddMyLoveCarAct();
  }

  @OnClick(R.id.coupon_money_ll) void couponMoneyOnClick() {
    if (!"nengrui".equals("huawei")) {
      startMySelectCouponAct();
    }
  }

  /**
   * Customers of type "02" pick a car on a separate screen that receives the cached list and
   * current car. Others reopen the bottom sheet, which is rebuilt each time it is shown. Without a
   * cached list, the list is requested again.
   */
  @OnClick(R.id.my_love_car_ll) void selectMyLoveCarClick() {
    if (mLoveCarResult != null) {
      if ("02".equals(mLoveCarResult.custType())) {
        startChooseCarAct(mLoveCarResult);
      } else {
        if (mCarDialog != null) showCarInfo();
      }
    } else {
      // The response goes to loveCarInfoSuccess, which rebuilds the sheet and shows it once the
      // first build is past.
      viewModel.inputs.loveCarInfo();
    }
  }

  /**
   * The dialog is built in onCreate. Its confirm button is the only place previewAmount changes.
   */
  @OnClick(R.id.preview_money_ll) void previewMoneyOnClick() {
    if (mPreviewMoneySelectDialog != null) mPreviewMoneySelectDialog.show();
  }

  /**
   * Price detail needs the station's DefAmtBean, which exists only after onDetailSuccess.
   */
  @OnClick(R.id.price_detial_lin) void priceDetialOnClick() {
    if (mDefAmt != null) startPriceDetailActivity(mDefAmt);
  }

  @OnClick(R.id.recharge_button) void rechargeOnClick() {
    startRechargeActivity();
  }

  //跳转明细
  private void startPriceDetailActivity(ChargeStationDetailResult.DefAmtBean result) {
    Intent intent = new Intent(this, PriceDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    Bundle bundle = new Bundle();
    bundle.putParcelable("com.selmenix.DefAmtBean", result);
    intent.putExtras(bundle);
    startActivity(intent);
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
  }

  /**
   * Typing any value other than the three presets clears the grid highlight. Example: typing "45"
   * deselects 30, while typing "50" leaves the highlight unchanged.
   */
  @OnTextChanged(R.id.price_edit_text) void onPriceTextChanged(@NonNull CharSequence s) {
    if (s.length() > 0) {
      // The value is trimmed before comparing, so " 30 " still counts as a preset.
      if (!TextUtils.equals(s.toString().trim(), "30") && !TextUtils.equals(s.toString().trim(), "50") && !TextUtils.equals(s.toString().trim(),
          "80")) {
        for (Money money : moneys) {
          if (money.select()) {
            cleanSelectAdapter();
            moneyQuickAdapter.setNewData(moneys);
            break;
          }
        }
      }
    }
  }

  /**
   * 初始化确认开启弹框
   */
  private void initDialog() {

    // The no-car dialog either sends the user to add a car or submits without one, always with
    // ifForce false.
    View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_order_no_car, null);
    startFaliDialogView.findViewById(R.id.add_car_tv).setOnClickListener((v) -> {
      mSubmitDialog.dismiss();
      ApplicationUtils.startAddMyLoveCarActivity(this);
    });
    startFaliDialogView.findViewById(R.id.submit_tv).setOnClickListener((v) -> {
      mSubmitDialog.dismiss();
      submitOrder(false);
    });
    mSubmitDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
  }

  /**
   * 初始化确认开启弹框
   */
  private void initGunDialog() {
    // The gun confirm dialog's left button only closes it, and its right button resubmits with
    // ifForce true. onSuccess opens it on a ret of 1004.
    View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_order_no_input_gun, null);
    startFaliDialogView.findViewById(R.id.add_car_tv).setOnClickListener((v) -> {
      mGunConfirmDialog.dismiss();
    });
    startFaliDialogView.findViewById(R.id.submit_tv).setOnClickListener((v) -> {
      mGunConfirmDialog.dismiss();
      submitOrder(true);
    });
    mGunConfirmDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
  }

  /**
   * 初始化拉起费选择弹框
   */
  private void initMoneySelectDialog() {
    // The seek bar inside this layout is set up by initSeekBarView before the buttons are wired.
    // moneySeekBar is non-null afterwards, and setPreviewMoney depends on that.
    View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_money_select, null);
    initSeekBarView(startFaliDialogView);
    CheckBox checkBox = (CheckBox) startFaliDialogView.findViewById(R.id.checkBox);
    startFaliDialogView.findViewById(R.id.cancel_tv).setOnClickListener((v) -> {
      mPreviewMoneySelectDialog.dismiss();
    });
    // Confirming copies the seek bar progress into previewAmount and refreshes every dependent
    // display and query. If the checkbox is ticked, the value is also stored as a preference.
    startFaliDialogView.findViewById(R.id.confirm_button).setOnClickListener((v) -> {
      if (moneySeekBar != null) {
        // The progress is used directly as the amount. With the range fixed at 0 to 200, it equals
        // the value check() shows.
        previewAmount = moneySeekBar.getProgress();
        setPreviewMoney();
        if (checkBox != null && checkBox.isChecked()) {
          // Stored as a string under a fixed key. Nothing shown here reads it back.
          PreferenceUtil.save(this, "com.selmenix.preview_money", moneySeekBar.getProgress() + "");
        }
      }
      mPreviewMoneySelectDialog.dismiss();
    });
    mPreviewMoneySelectDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
  }

  /**
   * Propagates a new prepaid amount: it syncs the seek bar, sends the price, redraws the amount
   * label and the actual amount, and re-queries coupons for that amount.
   */
  private void setPreviewMoney() {
    moneySeekBar.setProgress(previewAmount);
    viewModel.inputs.price(previewAmount + "");
    setPreviewMoney(previewAmount + "");
    setActMoney(previewAmount);
    // Coupons are queried only after onDetailSuccess has supplied a positive station id. An empty
    // city is sent while the gun detail is missing.
    if (mStationId > 0) {
      viewModel.inputs.couponInput(
          new MyAllCouponInput("01", mStationId + "", previewAmount + "", data == null ? "" : StringUtils.nullStrToEmpty(data.city())));
    }
  }

  /**
   * Formats, for example, "50" as "50元 ▼ ". The amount and yuan sign are orange and the rest is
   * black. Only the digits are enlarged 1.4 times, and the rest is shrunk to 0.8.
   */
  private void setPreviewMoney(String previewMoney) {
    if (previewMoneyTv != null && !TextUtils.isEmpty(previewMoney)) {
      String content = previewMoney + "元 ▼ ";
      SpannableString ss1 = new SpannableString(content);

      // The orange span covers the digits plus the yuan character, which is one character longer
      // than the 1.4x span.
      ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_ff5e03)), 0, (previewMoney + "元").length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_black_333333)), (previewMoney + "元").length(),
          content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      ss1.setSpan(new RelativeSizeSpan(1.4f), 0, previewMoney.length(), 0);
      ss1.setSpan(new RelativeSizeSpan(0.8f), previewMoney.length(), content.length(), 0);
      previewMoneyTv.setText(ss1);
    }
  }

  /**
   * The cost list is rebuilt from the gun's costs on each detail result, with a new adapter each
   * time.
   */
  private void initGroupList(@NonNull Gun gun) {
    costRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    costRecyclerView.setAdapter(costAdapter(gun.costs()));
  }

  /**
   * Stores the gun as data, which startPayOrder and startMySelectCouponAct read. It then starts a
   * coupon query, fills the price header and the gun text fields, and hides the empty view so the
   * form becomes visible.
   */
  @SuppressLint("SetTextI18n") private void onDetailSuccess(Gun gun) {
    data = gun;
    // A station id of 0 or less skips the coupon query and leaves mStationId as it was.
    if (gun.stationId() > 0) {
      mStationId = gun.stationId();
      viewModel.inputs.couponInput(
          new MyAllCouponInput("01", gun.stationId() + "", previewAmount + "", data == null ? "" : StringUtils.nullStrToEmpty(data.city())));
    }
    mDefAmt = gun.defAmt();
    if (gun != null && gun.defAmt() != null && !TextUtils.isEmpty(gun.defAmt().priceRemark())) {
      setCurPriceInfo(gun.defAmt().priceRemark());
      // The all-day label is shown only when there is at most one charge item, for example a
      // single flat rate.
      if (!ListUtils.isEmpty(gun.defAmt().chargeItemList()) && gun.defAmt().chargeItemList().size() > 1) {
        allDayTv.setVisibility(View.GONE);
      } else {
        allDayTv.setVisibility(View.VISIBLE);
      }
    }
    // The gun id goes back to the view model as a string, for use when the order is submitted.
    viewModel.inputs.gunId(gun.gunId() + "");
    titleTextView.setText(gun.stationName());
    nameTextView.setText(gun.displayGunName());
    noTextView.setText(StringUtils.nullStrToEmpty(getIntent().getStringExtra("com.selmenix.intent_qr_code")));

    voltage.setText(gun.voltage() + " V"); // 电压
    current.setText(gun.current() + " A"); // 电流
    power.setText(gun.power() + " kW"); // 功率
    initGroupList(gun);
    emptyView.hide();
    mParkingSysFlag = gun.parkingSysFlag();
    // The literals differ, so the parking section is always shown with the gun's parking price
    // text.
    if (!"nengrui".equals("hzand")) {
      //停车费为空的版本不显示停车费模块
      carInfoLl.setVisibility(View.VISIBLE);
      stopCarDetailTv.setText(gun.parkPrice());
    }
  }

  /**
   * Strips a trailing rate unit and rebuilds the label. Example: "1.2元/度" gives "当前单价:1.2元/度" with
   * "1.2" orange and 1.4 times larger. A remark without the unit is used as it is.
   */
  private void setCurPriceInfo(String priceRemark) {
    if (priceRemark.contains("元/度")) priceRemark = priceRemark.substring(0, priceRemark.indexOf("元/度"));
    String content = "当前单价:" + priceRemark + "元/度";
    SpannableString ss1 = new SpannableString(content);
    ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_ff5e03)), ("当前单价:").length(), ("当前单价:" + priceRemark).length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    ss1.setSpan(new RelativeSizeSpan(1.4f), ("当前单价:").length(), ("当前单价:" + priceRemark).length(), 0);
    curentPriceTv.setText(ss1);
  }

  /**
   * Binds each preset amount to a tile. The select() flag alone chooses white text on the pressed
   * background or grey text on the normal one.
   */
  private QuickAdapter<Money> moneyAdapter(@NonNull List<Money> data) {
    return new QuickAdapter<Money>(R.layout.rv_item_money, data) {
      @Override protected void convert(QuickHolder holder, Money moneyModel) {
        holder.setText(R.id.money, moneyModel.money() + "元");
        if (moneyModel.select()) {
          holder.setTextColor(R.id.money, ContextCompat.getColor(PreviewOrderThirdVersionActivity.this, R.color.qmui_config_color_white));
          holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg_press);
        } else {
          holder.setTextColor(R.id.money, ContextCompat.getColor(PreviewOrderThirdVersionActivity.this, R.color.qmui_config_color_gray_6));
          holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg);
        }
      }
    };
  }

  /**
   * Replaces every entry with an unselected copy. The bound comes from the adapter's data size, so
   * it relies on the adapter holding the moneys list. Callers then call setNewData to redraw.
   */
  private void cleanSelectAdapter() {
    for (int index = 0; index < moneyQuickAdapter.getData().size(); index++) {
      moneys.set(index, Money.create(moneys.get(index).money(), false));
    }
  }

  /**
   * Each cost row shows a title and a detail. The info icon is shown only for tip rows, and
   * tapping it opens a popup above the icon with that row's description.
   */
  private QuickAdapter<Cost> costAdapter(@NonNull List<Cost> data) {
    return new QuickAdapter<Cost>(R.layout.rv_item_preview_order_cost, data) {
      @Override protected void convert(QuickHolder helper, Cost item) {
        helper.setText(R.id.title_text_view, item.getTitle());
        helper.setText(R.id.detail_text_view, item.getDetail());
        helper.setVisible(R.id.detail_icon, item.isTip());
        // A new popup is built for each tap, so it always shows the tapped row's text.
        helper.setOnClickListener(R.id.detail_icon, view -> {
          initNormalPopupIfNeed(item.getTipDesc());
          mNormalPopup.setAnimStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
          mNormalPopup.setPreferredDirection(QMUIPopup.DIRECTION_TOP);
          mNormalPopup.show(view);
        });
      }
    };
  }

  /**
   * Builds a fresh 250dp-wide popup with 20dp padding and 4dp extra line spacing. It is created
   * again on every call, whatever its previous state.
   */
  private void initNormalPopupIfNeed(String tipDesc) {
    mNormalPopup = new QMUIPopup(this, QMUIPopup.DIRECTION_NONE);
    TextView textView = new TextView(this);
    textView.setLayoutParams(mNormalPopup.generateLayoutParam(QMUIDisplayHelper.dp2px(this, 250), ViewGroup.LayoutParams.WRAP_CONTENT));
    int p = QMUIDisplayHelper.dp2px(this, 4);

    textView.setLineSpacing(p, 1.0f);

    int padding = QMUIDisplayHelper.dp2px(this, 20);
    textView.setPadding(padding, padding, padding, padding);
    // Each ";"-separated part becomes its own line. For example, "a;b" gives "a\nb\n".
    String[] description = tipDesc.split(";");
    StringBuilder pricerule = new StringBuilder();
    for (String pd : description) {
      pricerule.append(pd).append("\n");
    }
    textView.setText(pricerule.toString());
    textView.setTextColor(ContextCompat.getColor(this, R.color.app_color_description));
    mNormalPopup.setContentView(textView);
  }

  /**
   * Rebuilds the car bottom sheet from mLoveCarResult with one radio row per car. It checks the
   * row at dialogCheckPos and wires select and delete on each row. Any old sheet is dismissed
   * first, and the sheet is shown only after the first call.
   */
  private void showCarInfo() {
    if (mCarDialog != null) mCarDialog.dismiss();
    radioButtonList.clear();
    mCarDialog = new BottomSheetDialog(this);
    LinearLayout carDialogView = (LinearLayout) LayoutInflater.from(PreviewOrderThirdVersionActivity.this).inflate(R.layout.dialog_my_love_car, null);
    //新增车辆
    TextView caraddTv = carDialogView.findViewById(R.id.caradd_tv);
    //车辆列表
    LinearLayout radioGroup = carDialogView.findViewById(R.id.radioGroup);
    if (mLoveCarResult != null && !ListUtils.isEmpty(mLoveCarResult.carList())) {
      for (int index = 0; index < mLoveCarResult.carList().size(); index++) {
        LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(index);
        LinearLayout itemLl = (LinearLayout) LayoutInflater.from(PreviewOrderThirdVersionActivity.this).inflate(R.layout.dialog_my_love_car_item, null);
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLl.setLayoutParams(rlp);
        RadioButton itemRb = itemLl.findViewById(R.id.car_license_no_rb);
        radioButtonList.add(itemRb);
        // The initial check is set before any listener is attached, so it does not update the
        // licence label or close the sheet.
        if (index == dialogCheckPos) {
          itemRb.setChecked(true);
        }
        // The tag holds the list index, and both listeners read the selection back from it.
        itemRb.setTag(index);
        // The rows sit in a plain LinearLayout, so exclusivity is done by hand. Every button is
        // unchecked, then the tapped one is checked, the index and licence label are updated, and
        // the sheet is closed.
        itemRb.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            if (radioButtonList != null && radioButtonList.size() > 0) {
              Iterator<RadioButton> iterator = radioButtonList.iterator();
              while (iterator.hasNext()) {
                RadioButton button = iterator.next();
                button.setChecked(false);
              }
            }
            RadioButton button = (RadioButton) view;
            button.setChecked(true);
            Object dialogCheckPosObject = button.getTag();
            if (dialogCheckPosObject != null) {
              try {
                dialogCheckPos = Integer.valueOf(dialogCheckPosObject + "");
                if (mLoveCarResult != null &&
                    mLoveCarResult.carList() != null &&
                    mLoveCarResult.carList().size() > dialogCheckPos) {
                  mLicenseNo.setText(mLoveCarResult.carList().get(dialogCheckPos).licenseNo() + "▼");
                  mCarDialog.dismiss();
                }
              } catch (Exception e) {

              }
            }
          }
        });
        // Unchecking the other buttons here fires this listener again for them with b false. The
        // early return keeps those nested calls from doing anything.
        itemRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only a button becoming checked updates the selection.
            if (!b) return;
            if (radioButtonList != null && radioButtonList.size() > 0) {
              Iterator<RadioButton> iterator = radioButtonList.iterator();
              while (iterator.hasNext()) {
                RadioButton button = iterator.next();
                button.setChecked(false);
              }
            }
            compoundButton.setChecked(true);
            Object dialogCheckPosObject = compoundButton.getTag();
            if (dialogCheckPosObject != null) {
              try {
                dialogCheckPos = Integer.valueOf(dialogCheckPosObject + "");
                if (mLoveCarResult != null &&
                    mLoveCarResult.carList() != null &&
                    mLoveCarResult.carList().size() > dialogCheckPos) {
                  mLicenseNo.setText(mLoveCarResult.carList().get(dialogCheckPos).licenseNo() + "▼");
                  mCarDialog.dismiss();
                }
              } catch (Exception e) {

              }
            }
          }
        });
        itemRb.setText(carInfo.licenseNo());
        // Deletes through the view model using the car's prefId. The result arrives in
        // loveCarDeleteSuccess. Cars without a prefId cannot be deleted here.
        itemLl.findViewById(R.id.delete_license_no_icontextview).setOnClickListener((v) -> {
          if (carInfo != null && !TextUtils.isEmpty(carInfo.prefId())) {
            viewModel.loveCarDelete(carInfo.prefId());
          }
        });
        radioGroup.addView(itemLl);
      }
    }
    caraddTv.setOnClickListener(v -> startAddMyLoveCarAct());
    carDialogView.findViewById(R.id.carrclose_tv).setOnClickListener((v) -> {
      mCarDialog.dismiss();
    });
    mCarDialog.setContentView(carDialogView);
    // On the first build after the car list loads, the sheet is only prepared. Later calls from
    // taps or reloads show it.
    if (!isFisrt) {//首次进入时不弹出车辆选择框
      mCarDialog.show();
    }
    isFisrt = false;
  }

  /**
   * Styles a radio button and adds it to a MyRadioGroup. The tint uses the theme colour only on
   * API 21 and above, where setButtonTintList exists.
   */
  private void setRaidBtnAttribute(MyRadioGroup mRadioGroup, RadioButton curRab, String content, int id) {
    curRab.setText(content);
    curRab.setTextColor(ContextCompat.getColor(PreviewOrderThirdVersionActivity.this, R.color.qmui_config_color_gray_3));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 21
      ColorStateList csl = getResources().getColorStateList(R.color.app_color_theme);
      curRab.setButtonTintList(csl);
    }
    curRab.setId(id); // id需要给一个，radiogroup能根据id判断选中的是哪一项
    curRab.setPadding(0, QMUIDisplayHelper.dp2px(PreviewOrderThirdVersionActivity.this, 12), 0,
        QMUIDisplayHelper.dp2px(PreviewOrderThirdVersionActivity.this, 12));
    curRab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    mRadioGroup.addView(curRab);
  }

  /**
   * Started for a result so that onActivityResult can reload the car list when the user returns.
   */
  private void startAddMyLoveCarAct() {
    Intent intent = new Intent(this, AddMyLoveCarActivity.class);
    startActivityForResult(intent, REQUEST_CODE_ADD_CAR);
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
  }

  private void startRechargeActivity() {
    Intent intent = new Intent(this, RechargeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
  }

  /**
   * Returning from the add-car screen closes any open sheet and requests the list again, whatever
   * the result code. loveCarInfoSuccess then rebuilds the sheet.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_ADD_CAR) {
      if (mCarDialog != null) mCarDialog.dismiss();
      viewModel.inputs.loveCarInfo();
    }
  }

  /**
   * Balances the register call in onCreate so no events reach a destroyed activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Reads station and gun names from data, so it needs onDetailSuccess to have run.
   */
  private void startPayOrder(String no) {
    Intent intent = new Intent(this, PayOrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("com.selmenix.no_status", "03")
        .putExtra("com.selmenix.pay_order", PayOrderData.create(no, data.stationName(), "", data.gunName(), data.displayGunName()));
    startActivity(intent);
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
  }

  private void startLogin() {
    Intent intent = new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  /**
   * Opens the charging screen for the given order number and status, clearing activities above it
   * if one is already in the task.
   */
  private void startCharging(String no, String status) {
    Intent intent = new Intent(this, ChargingThreeVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("com.selmenix.no_status", status)
        .putExtra("com.selmenix.no", no);
    startActivity(intent);
  }

  /**
   * Passes the cached car list and the current car to ChooseMyCarActivity. A choice there comes
   * back through onEventRefresh.
   */
  private void startChooseCarAct(LoveCarResult mLoveCarResult) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("mLoveCarResult", mLoveCarResult);
    bundle.putParcelable("mCarInfo", mCarInfo);
    Intent intent = new Intent(this, ChooseMyCarActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
  }

  /**
   * Shared end of the Alipay and WeChat routes. It shows success, opens the charging screen for
   * mOrderNo, and finishes.
   */
  private void success() {
    tipDialog.dismiss();
    Toasty.success(this, "支付成功").show();
    startCharging();
    finish();
  }

  /**
   * Uses mOrderNo with status "03". onSuccess is the only place that sets mOrderNo.
   */
  private void startCharging() {
    Intent intent = new Intent(this, ChargingThreeVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("com.selmenix.no_status", "03")
        .putExtra("com.selmenix.no", mOrderNo);
    startActivity(intent);
  }

  /**
   * 优惠券界面
   */
  private void startMySelectCouponAct() {
    // Sends station id, amount and city to the coupon picker. The choice returns as a
    // SelectCouponEvent. data.city() needs the gun detail to be loaded.
    Intent intent = new Intent(this, MySelectCouponPayOrderAct.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("com.selmenix.stationid", mStationId + "")
        .putExtra("com.selmenix.amount", previewAmount + "")
        .putExtra("com.selmenix.coupon_city", StringUtils.nullStrToEmpty(data.city()));

    startActivity(intent);
  }

  /**
   * 滚动条初始化
   */
  private void initSeekBarView(View view) {
    // Places a value label over the seek bar and derives the pixel step used to move it. The range
    // is fixed at 0 to 200.
    screenWidth = getWindowManager().getDefaultDisplay().getWidth();//获取手机屏幕宽度
    text = new TextView(this);
    text.setBackgroundColor(ContextCompat.getColor(this, R.color.qmui_config_color_white));
    text.setTextColor(ContextCompat.getColor(this, R.color.orange_ff5e03));
    text.setTextSize(16);
    //设置textView宽度等于屏幕宽度
    layoutParams = new ViewGroup.LayoutParams(screenWidth, 50);
    //添加textView
    textMoveLayout = (CustomLayout) view.findViewById(R.id.textLayout);
    textMoveLayout.addView(text, layoutParams);
    // A manual layout call places the label at the left edge. The seek bar listener moves it the
    // same way.
    text.layout(0, 20, screenWidth, 80);

    moneySeekBar = (SeekBar) view.findViewById(R.id.seekbar);
    mTvStartValue = (TextView) view.findViewById(R.id.start_value);
    mTvEndValue = (TextView) view.findViewById(R.id.end_value);

    moneySeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener());
    mTvStartValue.setText(String.valueOf(startValue));
    mTvEndValue.setText(String.valueOf(endValue));
    text.setText(String.valueOf(startValue));

    moneySeekBar.setEnabled(true);//设置是否可用
    // The maximum is the absolute end value, 200, so progress runs from 0 to 200.
    moneySeekBar.setMax(Math.abs(endValue));
    moneySeekBar.setProgress(startValue);//设置进度值
    //判断最大值与最小值的正负号情况，然后根据具体情况做差
    if (startValue < 0 && endValue < 0) {
      totalValue = Math.abs(startValue) - Math.abs(endValue);
    } else if (startValue < 0 && endValue > -1) {
      totalValue = endValue + Math.abs(startValue);
    } else {
      // With 0 and 200, this branch gives totalValue 200. The step is then screenWidth / 200 *
      // 0.8, for example 1080 / 200 * 0.8 = 4.32 px per unit.
      totalValue = endValue - startValue;
    }
    //步长  屏幕总宽度除去差值
    moveStep = (float) (((float) screenWidth / (float) this.totalValue) * 0.8);
  }

  /**
   * 监听滑动变化值
   */
  private class OnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Slides the label to progress times moveStep, so progress 100 on a 1080px screen puts it at x
     * 432. It then shows the mapped value.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      //核心代码JAVA动态布局，
      text.layout((int) (progress * moveStep), 20, screenWidth, 80);
      text.setText(check(progress));
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
      //开始滑动
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
      //停止滑动
    }
  }

  /**
   * @param curProgress 通过当前的progress和设置的最大值和最小值计算出当前的实际值
   */
  private String check(int curProgress) {
    //计算公式progress/seek总长，然后在乘以最小值与最大值得差，即可得到当前的实际值
    int curValue = curProgress * totalValue / Math.abs(endValue);
    //两个负数需要减去负得最小值
    if (startValue < 0 && endValue < 0) {
      curValue += startValue;
    } else if (startValue < 0 && endValue > -1) {
      curValue += startValue;
    }
    // With 0 and 200, this is progress * 200 / 200, so the shown value equals the progress. For
    // example, 75 shows "75". Neither negative-start branch applies.
    return String.valueOf(curValue);
  }

  //刷新优惠券
  @Subscribe(threadMode = ThreadMode.MAIN) public void onShowMessageEvent(EventManager.SelectCouponEvent messageEvent) {
    // A chosen coupon with an id is sent to the view model and labelled with its amount. A null
    // selection becomes an empty bean with "0", labelled as not used. A non-null coupon without an
    // id is not sent and gets the empty-coupon label.
    String cpnAmt = "";
    currentSelectCoupon = messageEvent.getCouponBean();
    if (currentSelectCoupon != null && !TextUtils.isEmpty(currentSelectCoupon.getCpnId())) {
      cpnAmt = currentSelectCoupon.getCpnAmt();
      viewModel.inputs.couponInfo(currentSelectCoupon);
    } else {
      // Replacing null with an empty bean means onCouponSuccess no longer auto-selects a coupon
      // afterwards.
      if (currentSelectCoupon == null) {
        currentSelectCoupon = new MyAllCouponModel.QueryListBean();
        viewModel.inputs.couponInfo(new MyAllCouponModel.QueryListBean());
        cpnAmt = "0";
      }
    }
    // Recomputes the actual amount, then refreshes the label. setCouponMoney recomputes it again
    // at its end.
    setActMoney(previewAmount);
    setCouponMoney(cpnAmt);
  }

  //刷新车辆信息
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventRefresh(LoveCarResult.CarInfo carInfo) {
    // Adds the "▼" marker so that submitOrder can cut the licence text back out of the label.
    mCarInfo = carInfo;
    mLicenseNo.setText(mCarInfo.licenseNo() + "▼");
  }

  /**
   * WeChat payment success is reported through EventBus and ends the same way as Alipay success.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void wxPayEvent(EventManager.WalletPayOnSuccess event) {
    success();
  }
}
