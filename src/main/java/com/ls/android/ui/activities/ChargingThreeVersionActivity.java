/*
 * Drives the charging-control screen for one order. It reads the order number and status from the
 * launching intent and shows either the start state ("03") or the in-progress state ("04"). Start,
 * stop, cancel and car-change actions go to the ChargingViewModel inputs, and results come back on
 * output streams that onCreate subscribes on the UI thread, bound to the activity lifecycle. Those
 * results update a six-cell metrics grid, the progress and remaining-time views, the balance bar
 * and a set of prebuilt dialogs. A timestamp in preferences, keyed by order number, records when a
 * control command went out so that a repeat request within 60 s reuses it. Cars change through a
 * bottom-sheet picker, through a chooser activity for customer type "02", or through an EventBus
 * event carrying the chosen car.
 */
package com.ls.android.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.Environment;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.AppUtils;
import com.ls.android.libs.utils.LSDailogUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TimeUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.CarInfoOrderChangeInput;
import com.ls.android.models.Charging;
import com.ls.android.models.LoveCarResult;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.ChargingViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

@RequiresActivityViewModel(ChargingViewModel.ViewModel.class)
public class ChargingThreeVersionActivity extends MVVMBaseActivity<ChargingViewModel.ViewModel> implements View.OnClickListener {
    @BindView(R.id.toolbar)
    QMUITopBarLayout topBar;
    /**
     * Grid cell titles, read by adapter position together with images, so both must list the cells
     * in the same order as the value list built in onCreate and processOnSuccess.
     */
    @BindArray(R.array.charging_titles_third_version)
    String[] titles;
    @Inject
    CurrentConfigType config;
    /**
     * Icons for the six grid cells, indexed by layout position in the adapter's convert; a value
     * list longer than this array would index past its end.
     */
    private int[] images = {
            R.mipmap.cdkz_14,
            R.mipmap.cdkz_14_05,
            R.mipmap.cdkz_14_06,
            R.mipmap.cdkz_14_07,
            R.mipmap.cdkz_14_08,
            R.mipmap.cdkz_14_09,
    };
    @BindView(R.id.bodyFrameLayout)
    FrameLayout bodyFrameLayout;
    @BindView(R.id.baifenhao)
    TextView baifenhaoTextView;
    @BindView(R.id.startImageView)
    ImageView startImageView;
    /**
     * Rotation loaded once in initRoundRotate and restarted on progressImageView each time
     * charging() runs.
     */
    private Animation circle_anim;
    /**
     * Becomes true once the in-progress layout is shown by charging(); it makes startClick ignore
     * taps and limits the first-update branch of processOnSuccess to one pass.
     */
    private boolean isProgress;
    private boolean isControl;
    @BindView(R.id.progressLinearLayout)
    LinearLayout progressLinearLayout;
    @BindView(R.id.progressImageView)
    ImageView progressImageView;
    @BindView(R.id.progressTextView)
    TextView progressTextView;
    @BindView(R.id.stopTextView)
    TextView stopTextView;
    @BindView(R.id.recharge_ll)
    LinearLayout rechargLl;
    @BindView(R.id.recharge_tv)
    TextView rechargeTv;
    @BindView(R.id.recharge_title_tv)
    TextView rechargeTitleTv;
    @BindView(R.id.bottomRecyclerView)
    RecyclerView bottomRecyclerView;
    @BindView(R.id.completeTextView)
    TextView completeTextView;
    @BindView(R.id.car_info_tv)
    TextView carInfoTv;
    private QuickAdapter<SpannableString> adapter;
    @BindView(R.id.stop_button)
    QMUIAlphaButton stopButton;
    @Inject
    Environment mEnvironment;
    public static final int CHARGING_CONTROLL_ERROR = 1;
    public static final int CHARGING_START_ERROR = 2;
    public static final int CHARGING_STOP_ERROR = 3;
    private AlertDialog controlDialog;
    private String custType;

    private AlertDialog mStartDialog;
    private AlertDialog mStartFailDialog;
    private AlertDialog mStopDialog;
    private AlertDialog mStopFailDialog;
    private AlertDialog mStopConfirmDialog;
    /**
     * Order number from the launching intent, kept unchanged and used for order lookup when the
     * user cancels.
     */
    private String orderNo;
    private String orderStatus;
    /**
     * Starts equal to orderNo but is replaced by the order number in each progress update;
     * preference keys and car-change requests use this value.
     */
    private String mOrderNo;
    private LoveCarResult mLoveCarResult;
    private LoveCarResult.CarInfo mCarInfo;
    private BottomSheetDialog mCarDialog;
    /**
     * Index into mLoveCarResult.carList() of the car shown as selected; -1 means no list entry
     * matches the current licence plate.
     */
    private int dialogCheckPos = -1;
    @BindView(R.id.chrageCompleteTipTextView)
    TextView chrageCompleteTipTextView;
    @BindView(R.id.remainingTipTextView)
    TextView remainingTipTextView;
    @BindView(R.id.stop_charging_view_rl)
    RelativeLayout stopRl;
    private List<RadioButton> radioButtonList = new ArrayList<>();
    /**
     * Plate of the car on the order, kept non-null by default so loveCarInfoSuccess can call
     * equals on it to find the matching list entry.
     */
    private String licenseNo = "";
    /**
     * Set after the add-car screen returns OK, so the next car list reload auto-selects the car
     * when it is the only one.
     */
    private boolean isAddOnlyCar = false;
    public static int REQUEST_CODE_ADD_CAR = 344;
    private Subscription subscriptionIn;
    private Subscription subscriptionOut;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_three_version);
        // Views must be bound before topBar and the other @BindView fields are touched below.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        topBar.setTitle(getString(R.string.charge) + "控制");
        // Injection fills config and mEnvironment, which later handlers read.
        component().inject(this);
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        // A status extra is required: switching on a null String below throws
        // NullPointerException, and statuses other than "03" and "04" leave the screen in its
        // layout default.
        orderStatus = getIntent().getStringExtra("com.selmenix.no_status");
        orderNo = getIntent().getStringExtra("com.selmenix.no");
        // Both copies start from the same extra; only mOrderNo follows later server updates.
        mOrderNo = orderNo;
        bottomRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        initRoundRotate();
        // Placeholder values render as "--" until the first progress update replaces the list; six
        // entries keep positions aligned with images and titles.
        List<SpannableString> list = new ArrayList<>();
        list.add(chargeValueSpannable(""));
        list.add(chargeTimeSpannable(""));
        list.add(defSpannable("", ""));
        list.add(defSpannable("", ""));
        list.add(defSpannable("", ""));
        list.add(defSpannable("", ""));
        adapter = adapter(list);
        bottomRecyclerView.setAdapter(adapter);
        initDialog();
        custType = PreferenceUtil.getStr(this, "custType");
        switch (orderStatus) {
            // Start state: the performClick below goes through startClick, and because isProgress
            // is still false it sends the start command right away.
            case "03":
                startCharge();
                PreferenceUtil.getLong(this, "com.selmenix.charging_control_time" + mOrderNo);
                startImageView.performClick();
                break;
            // Already charging: show the running layout and ask the view model for the current
            // progress.
            case "04":
                charging();
                viewModel.inputs.process();
                break;
        }
        // Every output below is bound to the activity lifecycle and delivered on the UI thread, so
        // handlers may touch views directly.
        viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::showError);
        viewModel.outputs.controlError().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::chargingControllError);
        viewModel.outputs.startChargingError().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::chargingStartError);
        viewModel.outputs.stopChargingError().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::chargingStopError);
        viewModel.outputs.orderCancelError().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::chargingOrderCancelError);
        viewModel.outputs.waitPile().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::setButtonText);
        viewModel.outputs.chargeStatus().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::restUI);
        viewModel.outputs.processSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::processOnSuccess);
        viewModel.outputs.completeSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::completeOnSuccess);
        viewModel.outputs.cancelOrderSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::cancelOrderSuccess);
        viewModel.outputs.loveCarInfoSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::loveCarInfoSuccess);
        viewModel.outputs.carInfoChangeSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::carInfoChangeSuccess);
        viewModel.outputs.pileNameSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(topBar::setTitle);
    }

    /**
     * 充电完成
     *
     * @param charging
     */
    private void completeOnSuccess(Charging charging) {
        // The detail screen is opened with the order number from the intent, not the possibly
        // updated mOrderNo.
        String no = getIntent().getStringExtra("com.selmenix.no");
        if (subscriptionOut != null) {
            subscriptionOut.unsubscribe();
        }
        progressImageView.clearAnimation();
        progressLinearLayout.setVisibility(View.GONE);
        stopRl.setVisibility(View.GONE);
        stopButton.setVisibility(View.GONE);
        completeTextView.setVisibility(View.VISIBLE);
        // The first tick, 2 s after completion, opens the order screen and finishes this activity;
        // the lifecycle binding stops the interval once the activity is destroyed. Tapping the
        // completion text skips the wait.
        Observable.interval(2000, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(tick -> {
                    startActivityOrderChargeDetailActivity(no);
                });
        completeTextView
                .setOnClickListener(v -> {
                    startActivityOrderChargeDetailActivity(no);
                });
    }

    private void cancelOrderSuccess(String stationId) {
        // 取消订单成功逻辑处理
        if (!TextUtils.isEmpty(stationId)) {
            mStartFailDialog.dismiss();
            Intent intent = new Intent(this, StationDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The id is parsed with Integer.valueOf, so a non-numeric station id throws
            // NumberFormatException here.
            intent.putExtra("com.selmenix.id", Integer.valueOf(stationId));
            intent.putExtra("com.selmenix.position", 2);
            startActivity(intent);
            TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
            finish();
        }
    }

    /**
     * Inflates all five charging dialogs once; buttons inside them are routed to this activity's
     * onClick, so their view ids must match the cases there.
     */
    private void initDialog() {
        View startDialogView = getLayoutInflater().inflate(R.layout.dialog_start_charging, null);
        mStartDialog = LSDailogUtils.getCustomerDialog(this, startDialogView, false);
        View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_start_charging_fail, null);
        startFaliDialogView.findViewById(R.id.change_equip_tv).setOnClickListener(this);
        startFaliDialogView.findViewById(R.id.restart_tv).setOnClickListener(this);
        mStartFailDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
        View stopDialogView = getLayoutInflater().inflate(R.layout.dialog_stop_charging, null);
        mStopDialog = LSDailogUtils.getCustomerDialog(this, stopDialogView, false);
        View stopFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_stop_charging_fail, null);
        stopFaliDialogView.findViewById(R.id.restop_tv).setOnClickListener(this);
        mStopFailDialog = LSDailogUtils.getCustomerDialog(this, stopFaliDialogView);
        View stopConfirmDialogView = getLayoutInflater().inflate(R.layout.dialog_stop_charging_confirm, null);
        stopConfirmDialogView.findViewById(R.id.continue_tv).setOnClickListener(this);
        stopConfirmDialogView.findViewById(R.id.stopcharge_tv).setOnClickListener(this);
        mStopConfirmDialog = LSDailogUtils.getCustomerDialog(this, stopConfirmDialogView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 启动失败弹框的取消订单
            case R.id.change_equip_tv:
                // Looks up the order so the view model can cancel it; success arrives in
                // cancelOrderSuccess.
                chargingOrderCancelClick();
                break;
            // 启动失败弹框的重新开始
            case R.id.restart_tv:
                // Dismissed before restarting so startChargeClick can show the waiting dialog on
                // its own.
                mStartFailDialog.dismiss();
                startChargeClick();
                break;
            case R.id.restop_tv:
                mStopFailDialog.dismiss();
                stopChargeClick();
                break;
            case R.id.continue_tv:
                // The user keeps charging: re-show the running layout and restart the rotation.
                charging();
                mStopConfirmDialog.dismiss();
                break;
            case R.id.stopcharge_tv:
                // Disabling the start image blocks restarts while the stop command is pending.
                startImageView.setEnabled(false);
                topBar.setTitle("等待桩响应...");
                if (subscriptionOut != null) {
                    subscriptionOut.unsubscribe();
                }
                mStopConfirmDialog.dismiss();
                stopChargeClick();
                break;

        }
    }

    private void chargingOrderCancelClick() {
        if (!TextUtils.isEmpty(orderNo)) {
            viewModel.inputs.loadOrder(orderNo);
        }
    }

    @OnClick(R.id.recharge_ll)
    void rechargeOnClick() {
        startRechargeActivity();
    }

    private void startRechargeActivity() {
        Intent intent = new Intent(this, RechargeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * Fixes the window width at 720 pixels with wrap-content height; callers apply it after show()
     * so it acts on the displayed window.
     */
    private void setDialogWidth(AlertDialog dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = 720;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Handles each progress update. The first one after the start command finishes the start flow;
     * every update then refreshes progress, remaining time, car, metrics grid and balance bar.
     */
    private void processOnSuccess(Charging charging) {
        if (!isProgress) {
            // Clears the stored command time for this order, so a later control request is timed
            // from a fresh timestamp rather than reusing this one.
            PreferenceUtil.save(this, "com.selmenix.charging_control_time" + mOrderNo, 0L);
            topBar.setTitle(getString(R.string.charge) + "控制");
            // charging() sets isProgress, so this block runs only on the first update.
            charging();
            if (charging != null && !ListUtils.isEmpty(charging.chargeOrderList())
                    && !TextUtils.isEmpty(charging.chargeOrderList().get(0).chargeProgress())) {
                if (TypeConversionUtils.toDouble(charging.chargeOrderList().get(0).chargeProgress()) > 0) {
                }
            }
            if (mStartDialog != null && mStartDialog.isShowing()) {
                mStartDialog.dismiss();
            }
        }
        Charging.ChargeOrderListBean chargeOrderListBean = charging.chargeOrderList().get(0);
        // The percentage text changes only for a positive value, so a zero or unparsable progress
        // keeps the last one shown.
        if (TypeConversionUtils.toDouble(chargeOrderListBean.chargeProgress()) > 0) {
            progressTextView.setText(chargeOrderListBean.chargeProgress());
        }
        if (TypeConversionUtils.toDouble(chargeOrderListBean.remainTimes()) > 0) {
            stopTextView.setText(TimeUtils.getTimeCNInputMinute(StringUtils.nullStrToEmpty(chargeOrderListBean.remainTimes())));
            chrageCompleteTipTextView.setVisibility(View.VISIBLE);
            remainingTipTextView.setVisibility(View.VISIBLE);
        } else {
            stopTextView.setText("正在" + getString(R.string.charge));
            chrageCompleteTipTextView.setVisibility(View.INVISIBLE);
            remainingTipTextView.setVisibility(View.GONE);
        }
        // With both progress and remaining time positive, the two panels swap on every update,
        // e.g. if the progress panel is visible it hides and the stop panel shows, and the next
        // update reverses that. With only progress positive the progress panel stays; otherwise
        // the stop panel stays.
        if (TypeConversionUtils.toDouble(chargeOrderListBean.chargeProgress()) > 0
                && TypeConversionUtils.toDouble(chargeOrderListBean.remainTimes()) > 0) {
            if (progressLinearLayout.getVisibility() == View.VISIBLE) {
                progressLinearLayout.setVisibility(View.GONE);
                baifenhaoTextView.setVisibility(View.GONE);
                stopRl.setVisibility(View.VISIBLE);
            } else {
                progressLinearLayout.setVisibility(View.VISIBLE);
                baifenhaoTextView.setVisibility(View.VISIBLE);
                stopRl.setVisibility(View.GONE);
            }
        } else {
            if (TypeConversionUtils.toDouble(chargeOrderListBean.chargeProgress()) > 0) {
                progressLinearLayout.setVisibility(View.VISIBLE);
                baifenhaoTextView.setVisibility(View.VISIBLE);
                stopRl.setVisibility(View.GONE);
            } else {
                progressLinearLayout.setVisibility(View.GONE);
                baifenhaoTextView.setVisibility(View.GONE);
                stopRl.setVisibility(View.VISIBLE);
            }
        }
        // Stored for matching against the car list when the user later opens the car picker.
        licenseNo = StringUtils.nullStrToEmpty(charging.licenseNo(), "");
        if (!StringUtils.isBlank(charging.licenseNo())) {
            carInfoTv.setText(charging.licenseNo() + " " + charging.carModelName() + " >");
        } else {
            carInfoTv.setText("新增车牌");
        }
        // Later preference keys and car-change requests follow the order number the server
        // reports.
        mOrderNo = chargeOrderListBean.orderNo();
        List<SpannableString> list = new ArrayList<>();
        // Builds the six cells in the same order as images and titles: energy, time, amount,
        // power, current, voltage. Empty amounts fall back to zero text; empty current or voltage
        // show "-A" or "-V".
        list.add(chargeValueSpannable((TextUtils.isEmpty(chargeOrderListBean.alreadyElecs()) ? "0" : chargeOrderListBean.alreadyElecs()) + "kWh"));
        list.add(chargeTimeSpannable(TimeUtils.getTimeCNInputMinute(chargeOrderListBean.alreadyTimes())));
        list.add(defSpannable((TextUtils.isEmpty(chargeOrderListBean.alreadyAmounts()) ? "0.00" : chargeOrderListBean.alreadyAmounts()) + "元", "元"));
        list.add(defSpannable((TextUtils.isEmpty(chargeOrderListBean.outputPower()) ? "0.00" : chargeOrderListBean.outputPower()) + "kW", "kW"));
        list.add(defSpannable(TextUtils.isEmpty(chargeOrderListBean.maxCurrent()) ? "-A" : chargeOrderListBean.maxCurrent() + "A", "A"));
        list.add(defSpannable(TextUtils.isEmpty(chargeOrderListBean.chargeVolt()) ? "-V" : chargeOrderListBean.chargeVolt() + "V", "V"));
        adapter.setNewData(list);
        // The balance bar appears only when the update carries an available balance; otherwise its
        // visibility is left as it was.
        if (!TextUtils.isEmpty(chargeOrderListBean.available())) {
            rechargLl.setVisibility(View.VISIBLE);
            // "1" 余额即将不足
            if ("1".equals(chargeOrderListBean.ifRecharge())) {
                // The warning text waits for the configured threshold, so it fills in
                // asynchronously after the bar turns red.
                config.remainderUpMoney().compose(bindToLifecycle())
                        .compose(Transformers.observeForUI())
                        .subscribe(m -> {
                            rechargeTitleTv.setText("余额即将不足，低于" + m + "元将自动停止" + getString(R.string.charge));
                        });
                rechargLl.setBackgroundResource(R.color.red_fb4e25);
                rechargeTv.setTextColor(ContextCompat.getColor(this, R.color.red_fb4e25));
            } else {
                rechargeTitleTv.setText("可用余额：" + chargeOrderListBean.available() + "元");
                rechargLl.setBackgroundResource(R.color.app_color_blue);
                rechargeTv.setTextColor(ContextCompat.getColor(this, R.color.app_color_blue));
            }
        }
    }

    /**
     * Receives the charge status after a control command; "01" means the pile did not start, so
     * the start layout returns with the start-fail dialog, while any other value keeps the running
     * layout and shows the stop-fail dialog.
     */
    private void restUI(String s) {
        topBar.setTitle(getString(R.string.charge) + "控制");
        if (mStartDialog != null && mStartDialog.isShowing()) {
            mStartDialog.dismiss();
        }
        if (mStopDialog != null && mStopDialog.isShowing()) {
            mStopDialog.dismiss();
        }
        // Both waiting dialogs are dismissed first so only the fail dialog is on screen.
        if (TextUtils.equals(s, "01")) {
            startCharge();
            mStartFailDialog.show();
        } else {
            charging();
            mStopFailDialog.show();
        }
    }

    @OnClick(R.id.startImageView)
    void startClick() {
        if (!isProgress) {
            startChargeClick();
        }
    }

    /**
     * Shows the waiting dialog, changes the title to the waiting text and sends a start command
     * with the time from getChargingControllStartTime.
     */
    private void startChargeClick() {
        if (mStartDialog != null) {
            mStartDialog.show();
            setDialogWidth(mStartDialog);
        }
        topBar.setTitle("等待桩响应...");
        viewModel.inputs.controlClick(true, getChargingControllStartTime());
    }

    /**
     * Returns the command time to send. If a stored time for this order is under 60 s old it is
     * pushed forward by intervalTime seconds; otherwise the current time is used and saved.
     * Example: stored 1,000,000 ms and now 1,030,000 ms gives 30 s elapsed, so the result is
     * 1,000,000 plus intervalTime × 1000.
     */
    private long getChargingControllStartTime() {
        // 判断之前操作离现在是否小于60s
        long time = PreferenceUtil.getLong(this, "com.selmenix.charging_control_time" + mOrderNo);
        // A stored value of 0, as written by processOnSuccess, or a missing one always takes the
        // branch that uses the current time.
        if (time > 0 && (System.currentTimeMillis() - time) < 60000) {
            time += (long) (ChargingViewModel.ViewModel.intervalTime * 1000);
        } else {
            time = System.currentTimeMillis();
            PreferenceUtil.save(this, "com.selmenix.charging_control_time", time);
        }
        return time;
    }

    /**
     * Shows the stop waiting dialog and sends the stop command.
     */
    private void stopChargeClick() {
        if (mStopDialog != null) {
            mStopDialog.show();
            setDialogWidth(mStopDialog);
        }
        // After 60 s, if the stop waiting dialog is still open, it is swapped for the stop-fail
        // dialog so the user can retry; lifecycle binding drops the timer if the activity goes
        // away first.
        Observable.just("")
                .delay(60, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(t -> {
                    if (mStopDialog != null && mStopDialog.isShowing()) {
                        mStopDialog.dismiss();
                        mStopFailDialog.show();
                    }
                });
        viewModel.inputs.controlClick(false, getChargingControllStartTime());
    }

    /**
     * Runs when the view model reports it is waiting on the pile; the timestamp and state "01" for
     * this order are written only if no time is stored yet, so repeated notices keep the first
     * time.
     */
    private void setButtonText(Charging charging) {
        tipDialog.dismiss();
        if (PreferenceUtil.getLong(this, "com.selmenix.charging_control_time" + mOrderNo) == 0) {
            PreferenceUtil.save(this, "com.selmenix.charging_control_time" + mOrderNo, System.currentTimeMillis());
            PreferenceUtil.save(this, "com.selmenix.charging_control_state" + mOrderNo, "01");
        }
    }

    private void showError(String msg) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, msg);
        topBar.setTitle(getString(R.string.charge) + "控制");
    }

    /**
     * Each error handler replaces controlDialog. Its listeners read the field when clicked, so
     * they act on whichever dialog was built last.
     */
    private void chargingStartError(String msg) {
        errorControl();
        msg = TextUtils.isEmpty(msg) ? "操作失败" : msg;
        // Left button cancels the order through the lookup path; right button retries by clicking
        // the start image, which still passes through startClick's isProgress check.
        controlDialog = LSDailogUtils.getNormalDialogTwoBtn(this, msg, "", "取消订单", "重试", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chargingOrderCancelClick();
                        controlDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controlDialog.dismiss();
                        startImageView.performClick();
                    }
                });
        // The start-fail dialog is closed so the new error dialog is not stacked over it.
        if (mStartFailDialog != null && mStartFailDialog.isShowing()) {
            mStartFailDialog.dismiss();
        }
        controlDialog.show();
    }

    private void chargingStopError(String msg) {
        errorControl();
        msg = TextUtils.isEmpty(msg) ? "操作失败" : msg;
        // Left button dials support through callCustomPhone; right button clicks the start image.
        controlDialog = LSDailogUtils.getNormalDialogTwoBtn(this, msg, "", "联系客服", "重试", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controlDialog.dismiss();
                        callCustomPhone();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controlDialog.dismiss();
                        startImageView.performClick();
                    }
                });
        if (mStopFailDialog != null && mStopFailDialog.isShowing()) {
            mStopFailDialog.dismiss();
        }
        controlDialog.show();
    }

    private void chargingOrderCancelError(String msg) {
        errorControl();
        msg = TextUtils.isEmpty(msg) ? "订单已取消" : msg;
        // The only button looks up the order again, leading to cancelOrderSuccess and the station
        // screen.
        controlDialog = LSDailogUtils.getNormalDialogOneBtn(this, msg, "由于长时间操作问题，该订单已自动取消，请重新下单。", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controlDialog.dismiss();
                chargingOrderCancelClick();
            }
        });
        controlDialog.show();
    }

    /**
     * Dials the support number from the current config once its tel() stream emits; it does
     * nothing when the environment or its config is absent.
     */
    private void callCustomPhone() {
        if (mEnvironment != null && mEnvironment.currentConfig() != null) {
            mEnvironment.currentConfig().getConfig().list();
            mEnvironment.currentConfig().tel().compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribe(this::callPhone);
        }
    }

    private void callPhone(String phone) {
        AppUtils.callPhone(phone, this);
    }

    /**
     * Command-delivery failure: the default text asks the user to check the network; "重试" clicks
     * the start image again.
     */
    private void chargingControllError(String msg) {
        errorControl();
        msg = TextUtils.isEmpty(msg) ? "命令下发失败，请检查网络后重试" : msg;
        controlDialog = LSDailogUtils.getNormalDialogTwoBtn(this, msg, "", "取消", "重试", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controlDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImageView.performClick();
                    }
                });
        controlDialog.show();
    }

    /**
     * Shared cleanup for every error handler: close the progress tip and restore the normal title.
     */
    private void errorControl() {
        tipDialog.dismiss();
        topBar.setTitle(getString(R.string.charge) + "控制");
    }

    /**
     * 点击车辆，查询车辆信息以便更换
     */
    @OnClick(R.id.car_layout)
    void carInfoChangeClick() {
        // A manual tap never auto-selects a single car, unlike the reload after adding one.
        isAddOnlyCar = false;
        viewModel.inputs.loveCarInfo();
    }

    /**
     * 点击停止充电
     */
    @OnClick(R.id.stopImageView)
    void stopClick() {
        // Stopping always goes through the confirmation dialog; its buttons lead to onClick.
        if (mStopConfirmDialog != null) {
            mStopConfirmDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so EventBus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches to the running layout: shows the body frame, starts the spinner and reveals the
     * stop button; it also sets isProgress, which blocks further start taps.
     */
    private void charging() {
        isControl = false;
        isProgress = true;
        bodyFrameLayout.setVisibility(View.VISIBLE);
        progressImageView.startAnimation(circle_anim);
        if (stopButton.getVisibility() == View.GONE) {
            stopButton.setVisibility(View.VISIBLE);
        }
    }

    public boolean isComplete(boolean complete) {
        return complete;
    }

    /**
     * Switches to the start layout: hides the running body and re-enables the start image, which
     * the stop confirmation disables.
     */
    private void startCharge() {
        isControl = true;
        bodyFrameLayout.setVisibility(View.GONE);
        startImageView.setEnabled(true);
    }

    private void initRoundRotate() {
        circle_anim = AnimationUtils.loadAnimation(this, R.anim.anim_round_rotate);
        // A linear interpolator keeps the spinner turning at constant speed without easing at the
        // ends of each cycle.
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
    }

    private QuickAdapter<SpannableString> adapter(List<SpannableString> list) {
        return new QuickAdapter<SpannableString>(R.layout.rv_item_charging, list) {
            @Override
            protected void convert(QuickHolder helper, SpannableString item) {
                // images and titles are indexed by layout position, so each cell's icon and title
                // depend only on its place in the list.
                helper.setImageResource(R.id.image, images[helper.getLayoutPosition()]);
                helper.setText(R.id.value, item);
                helper.setText(R.id.title, titles[helper.getLayoutPosition()]);
            }
        };
    }

    /**
     * Enlarges the number in front of a "kWh" suffix by 1.4×. Example: "12.5kWh" has length 7, so
     * characters 0–4 ("12.5") grow. An empty value shows "--"; a value no longer than the suffix
     * gets no span.
     */
    private SpannableString chargeValueSpannable(String value) {
        SpannableString s;
        if (TextUtils.isEmpty(value)) {
            s = new SpannableString("--");
        } else {
            s = new SpannableString(value);
            if (s != null) {
                int length = s.length();
                try {
                    if (length > "kWh".length()) {
                        s.setSpan(new RelativeSizeSpan(1.4f), 0,
                                length - "kWh".length(), 0);
                    }
                } catch (Exception e) {
                    // If setting the span fails, the cell falls back to the "- -" text.
                    s = new SpannableString("- -");
                }
            }
        }
        return s;
    }


    /**
     * Enlarges the numbers in a Chinese duration, assuming the parts appear in the order 天, 小时, 分
     * with 分 last. Example "2天3小时5分": span 0–1 ("2"), then 2–3 ("3"), then 5–6 ("5"), while the
     * unit characters stay small.
     */
    private SpannableString chargeTimeSpannable(String value) {
        SpannableString s;
        if (TextUtils.isEmpty(value)) {
            s = new SpannableString("--");
        } else if (!TextUtils.isEmpty(value) && value.contains("天")) {
            String[] d = value.split("天");
            String[] h = value.split("小时");
            s = new SpannableString(value);
            if (d != null && d.length > 0)
                s.setSpan(new RelativeSizeSpan(1.4f), 0, d[0].length(),
                        0);
            if (h != null && h.length > 0) {
                // The hour span starts after the day unit and ends where the text before 小时 ends,
                // so h[0] includes the day part.
                s.setSpan(new RelativeSizeSpan(1.4f), d[0].length() + "天".length(), h[0].length(), 0);
                s.setSpan(new RelativeSizeSpan(1.4f), h[0].length() + "小时".length(),
                        value.length() - "分".length(), 0);
            }
        } else if (!TextUtils.isEmpty(value) && value.contains("小时")) {
            // Example "1小时20分" (length 6): h[0] is "1", so spans cover 0–1 and 3–5, enlarging "1"
            // and "20".
            String[] h = value.split("小时");
            s = new SpannableString(value);
            if (h != null && h.length > 0) {
                s.setSpan(new RelativeSizeSpan(1.4f), 0, h[0].length(), 0);
                s.setSpan(new RelativeSizeSpan(1.4f), h[0].length() + "小时".length(),
                        value.length() - "分".length(), 0);
            }
        } else {
            // Minutes only: "45分" enlarges characters 0–2 ("45").
            s = new SpannableString(value);
            if (value.length() > "分".length()) {
                s.setSpan(new RelativeSizeSpan(1.4f), 0,
                        value.length() - "分".length(), 0);
            }
        }
        return s;
    }


    /**
     * Enlarges the part of value before a unit suffix of the given length. Example: "12.30元" with
     * unit "元" enlarges characters 0–5. An empty value or unit shows "--"; "-A" with unit "A"
     * enlarges just the dash.
     */
    private SpannableString defSpannable(String value, String unit) {
        SpannableString s;
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(unit)) {
            s = new SpannableString("--");
        } else {
            s = new SpannableString(value);
            int length = s.length();
            if (length > unit.length()) {
                s.setSpan(new RelativeSizeSpan(1.4f), 0,
                        length - unit.length(), 0);
            }
        }
        return s;
    }

    /**
     * 车辆信息查询处理
     *
     * @param loveCarResult
     */
    private void loveCarInfoSuccess(LoveCarResult loveCarResult) {
        // Handles the car list loaded for the picker. It first marks the car whose plate matches
        // the order, then picks the path by customer type and list size.
        tipDialog.dismiss();
        mLoveCarResult = loveCarResult;
        dialogCheckPos = -1;
        if (mLoveCarResult != null && !ListUtils.isEmpty(mLoveCarResult.carList())) {
            for (int i = 0; i < loveCarResult.carList().size(); i++) {
                LoveCarResult.CarInfo carInfo = loveCarResult.carList().get(i);
                // The loop stops at the first match, so duplicate plates select the earliest
                // entry; with no match dialogCheckPos stays -1 and no radio button starts checked.
                if (licenseNo.equals(carInfo.licenseNo())) {
                    dialogCheckPos = i;
                    mCarInfo = carInfo;
                    break;
                }
            }
            // Customer type "02" picks in a separate activity instead of the bottom sheet.
            if ("02".equals(custType)) {
                startChooseCarAct(loveCarResult);
            } else {
                // Right after adding a car, a list with exactly one car is sent as the change
                // without showing the picker.
                if (isAddOnlyCar && mLoveCarResult.carList().size() == 1) {
                    isAddOnlyCar = false;
                    dialogCheckPos = 0;
                    setCarInfoChange();
                } else {
                    showCarInfo();
                }

            }
        } else {
            // With no cars, type "02" only gets a warning, while other types go to the add-car
            // screen.
            if ("02".equals(custType)) {
                ToastUtils.toastWarning(this, "暂无车辆");
            } else {
                startAddMyLoveCarAct();
            }
        }
    }

    /**
     * 更换车辆处理
     *
     * @param carInfoChange
     */
    private void carInfoChangeSuccess(LoveCarResult carInfoChange) {
        // Handles the server reply to a car change; ret 200 counts as success. The car shown is
        // read from mLoveCarResult at dialogCheckPos, so both must still hold the list and index
        // set before setCarInfoChange.
        tipDialog.dismiss();
        if (carInfoChange != null && carInfoChange.ret() == 200) {
            // 当前车辆信息保存到实体对象中
            LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(dialogCheckPos);
            licenseNo = carInfo.licenseNo();
            carInfoTv.setText(carInfo.licenseNo() + " " + carInfo.modelName() + " >");
            // 提示更换成功
            ToastUtils.toastSuccessMessage(this, "修改成功");
        } else {
            ToastUtils.toastError(this, "修改失败");
        }
    }

    /**
     * 选车页面
     *
     * @param mLoveCarResult
     */
    private void startChooseCarAct(LoveCarResult mLoveCarResult) {
        // Passes the full list and the currently matched car (which may be null) so the chooser
        // can preselect it.
        Bundle bundle = new Bundle();
        bundle.putParcelable("mLoveCarResult", mLoveCarResult);
        bundle.putParcelable("mCarInfo", mCarInfo);
        Intent intent = new Intent(this, ChooseMyCarActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * 更换车辆弹出框
     */
    private void showCarInfo() {
        // Any earlier sheet is dismissed and the button list cleared, so only the new sheet's
        // buttons take part in the single-choice logic below.
        if (mCarDialog != null) {
            mCarDialog.dismiss();
        }
        radioButtonList.clear();
        mCarDialog = new BottomSheetDialog(this);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_my_love_car, null);
        TextView caraddTv = (TextView) linearLayout.findViewById(R.id.caradd_tv);
        // The container is a plain LinearLayout, not a RadioGroup, so single choice is enforced by
        // hand: any selection unchecks every button in radioButtonList and rechecks the chosen
        // one.
        LinearLayout radioGroup = (LinearLayout) linearLayout.findViewById(R.id.radioGroup);
        if (mLoveCarResult != null && !ListUtils.isEmpty(mLoveCarResult.carList())) {
            for (int i = 0; i < mLoveCarResult.carList().size(); i++) {
                LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(i);
                LinearLayout itemLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_my_love_car_item, null);
                LinearLayout.LayoutParams rlp = new LinearLayout
                        .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                itemLl.setLayoutParams(rlp);
                RadioButton itemRb = (RadioButton) itemLl.findViewById(R.id.car_license_no_rb);
                radioButtonList.add(itemRb);
                // Checked before listeners are attached, so the preselection does not fire a
                // change request.
                if (i == dialogCheckPos) {
                    itemRb.setChecked(true);
                }
                // The tag holds the list index that a tap turns back into dialogCheckPos.
                itemRb.setTag(i);
                // A tap stores the index, sends the change request and closes the sheet; the reply
                // arrives in carInfoChangeSuccess.
                itemRb.setOnClickListener((View v) -> {
                    if (radioButtonList != null && radioButtonList.size() > 0) {
                        for (RadioButton radioButton : radioButtonList) {
                            radioButton.setChecked(false);
                        }
                    }
                    RadioButton radioButton = (RadioButton) v;
                    radioButton.setChecked(true);
                    Object position = radioButton.getTag();
                    if (position != null) {
                        try {
                            dialogCheckPos = Integer.valueOf(position + "");
                            setCarInfoChange();
                            mCarDialog.dismiss();
                        } catch (Exception ex) {
                        }
                    }
                });
                // Checking a button by other means goes through the same path as a tap: uncheck
                // all, store the index, request the change, close the sheet.
                itemRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (radioButtonList != null && radioButtonList.size() > 0) {
                                for (RadioButton radioButton : radioButtonList) {
                                    radioButton.setChecked(false);
                                }
                            }
                            buttonView.setChecked(true);
                            Object position = buttonView.getTag();
                            if (position != null) {
                                try {
                                    dialogCheckPos = Integer.valueOf(position + "");
                                    setCarInfoChange();
                                    mCarDialog.dismiss();
                                } catch (Exception ex) {
                                }
                            }
                        }
                    }
                });
                itemRb.setText(carInfo.licenseNo());
                // The delete icon in the reused item layout is hidden because this sheet only
                // selects.
                itemLl.findViewById(R.id.delete_license_no_icontextview).setVisibility(View.INVISIBLE);
                radioGroup.addView(itemLl);
            }
        }
        // Adding a car opens the add-car screen for a result; onActivityResult then reloads the
        // list.
        caraddTv.setOnClickListener((View v) -> {
            startAddMyLoveCarAct();
        });
        linearLayout.findViewById(R.id.carrclose_tv).setOnClickListener((View v) -> {
            mCarDialog.dismiss();
        });
        mCarDialog.setContentView(linearLayout);
        mCarDialog.show();
    }

    /**
     * 修改车辆信息
     */
    private void setCarInfoChange() {
        // Sends the change for the car at dialogCheckPos together with mOrderNo, the order number
        // from the latest progress update.
        if (mLoveCarResult != null
                && mLoveCarResult.carList() != null
                && mLoveCarResult.carList().size() > dialogCheckPos) {
            LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(dialogCheckPos);
            viewModel.inputs.carInfoChange(new CarInfoOrderChangeInput(mOrderNo, carInfo.licenseNo(), carInfo.modelId(), carInfo.modelName()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add-car screen triggers a reload; the picker is closed
        // because its list is stale.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_CAR) {
                if (mCarDialog != null) {
                    mCarDialog.dismiss();
                }
                // Marks the reload so loveCarInfoSuccess can auto-select when the new car is the
                // only one.
                isAddOnlyCar = true;
                viewModel.inputs.loveCarInfo();
            }
        }

    }

    /**
     * Opens the order screen for the given number, clearing activities above it, and finishes this
     * one.
     */
    private void startActivityOrderChargeDetailActivity(String orderNo) {
        Intent intent = new Intent(this, OrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("com.selmenix.no", orderNo);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        finish();
    }

    /**
     * Started for a result so onActivityResult can reload cars when the new car is saved.
     */
    private void startAddMyLoveCarAct() {
        Intent intent = new Intent(this, AddMyLoveCarActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADD_CAR);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * 切桩.
     *
     * @param chargeGunReSelect 切换反馈.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chargeGunReSelectEvent(EventManager.ChargeGunReSelect chargeGunReSelect) {

    }

    /**
     * 接收选中的车辆信息
     *
     * @param carInfo 事件回传值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(LoveCarResult.CarInfo carInfo) {
        // Handles a car chosen elsewhere and posted on EventBus on the main thread: stores it,
        // shows its plate and sends the change request for mOrderNo.
        mCarInfo = carInfo;
        carInfoTv.setText(mCarInfo.licenseNo());
        viewModel.inputs.carInfoChange(new CarInfoOrderChangeInput(mOrderNo, carInfo.licenseNo(), carInfo.modelId(), carInfo.modelName()));
    }
}
