/*
 * Runs the charging-control screen for one order: it starts or stops charging on a pile, shows
 * live charge figures and lets the user swap the order's car. onCreate reads the order number and
 * status from the intent, builds the six-cell figures grid and the dialogs, then either fires a
 * start request (status 03) or switches to the charging layout and queries progress (status 04),
 * and binds each view-model output to a handler here. User actions go to viewModel.inputs; results
 * come back on outputs and toggle between the start layout (startCharge) and the charging layout
 * (charging), show dialogs or leave the screen. isProgress decides whether the main button starts
 * or stops, and the control time saved in preferences under a key suffixed with mOrderNo is reused
 * across start and stop requests.
 */
package com.ls.android.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 充电控制
 * orderStatus: 03 待启动
 * 04 充电中
 */

@RequiresActivityViewModel(ChargingViewModel.ViewModel.class)
public class ChargingActivity extends MVVMBaseActivity<ChargingViewModel.ViewModel> implements View.OnClickListener {
	@BindView(R.id.toolbar)
	QMUITopBarLayout topBar;

	@BindView(R.id.bottomRecyclerView)
	RecyclerView bottomRecyclerView;

	@BindView(R.id.bodyFrameLayout)
	FrameLayout bodyFrameLayout;

	@BindView(R.id.startImageView)
	ImageView startImageView;

	@BindView(R.id.stopTextView)
	TextView stopTextView;

	@BindView(R.id.progressImageView)
	ImageView progressImageView;

	@BindView(R.id.completeTextView)
	TextView completeTextView;

	@BindView(R.id.progressLinearLayout)
	LinearLayout progressLinearLayout;

	@BindView(R.id.progressTextView)
	TextView progressTextView;

	@BindView(R.id.car_info_tv)
	TextView carInfoTv;

	@BindArray(R.array.charging_titles)
	String[] titles;

	/**
	 * Grid adapter; onCreate fills it with placeholders and processOnSuccess replaces the whole
	 * list with each progress result.
	 */
	private QuickAdapter<SpannableString> adapter;

	/**
	 * Icon per grid cell, picked by the cell's position, so entry i pairs with titles[i] and the
	 * i-th item of the spannable list; the list must not hold more than these six entries.
	 */
	private int[] images = {R.mipmap.cdkz_14, R.mipmap.cdkz_14_05,
			R.mipmap.cdkz_14_06, R.mipmap.cdkz_14_07, R.mipmap.cdkz_14_08, R.mipmap.cdkz_14_09};

	/**
	 * Request code for the add-car screen; onActivityResult matches on it to reload the car list.
	 */
	public static int REQUEST_CODE_ADD_CAR = 344;

	private Animation circle_anim;
	/**
	 * Both timers are created by charging() and are null until it first runs; code that
	 * unsubscribes them relies on that.
	 */
	private Subscription subscriptionIn, subscriptionOut;
	/**
	 * Start-timeout timer from startChargeClick; it is not bound to the lifecycle, so onDestroy
	 * cancels it.
	 */
	private Subscription startTimeoutSubscription;

	private boolean isControl = false; //开始充电后，充电界面布局显示状态变化
	/**
	 * When true the start button and the progress text both lead to the stop-confirm dialog, and
	 * processOnSuccess skips its first-result setup.
	 */
	private boolean isProgress = false; //充电中，进度动状态回调;默认静态

	/**
	 * Order number from the intent; used only for loadOrder requests (cancel order, change
	 * equipment).
	 */
	private String orderNo;//充电订单号
	private String orderStatus;
	private AlertDialog mStartDialog;
	private AlertDialog mStopDialog;

	private AlertDialog mStartFailDialog;
	private AlertDialog mStopFailDialog;
	/**
	 * Order number taken from each progress result; it suffixes the preference keys for control
	 * time and state and is sent with car changes, and it stays null until the first progress
	 * result.
	 */
	private String mOrderNo;
	private AlertDialog controlDialog;
	private AlertDialog mStopConfirmDialog;

	private LoveCarResult mLoveCarResult;
	/**
	 * Index of the car shown as checked in the car sheet; loveCarInfoSuccess and the sheet's radio
	 * listeners set it.
	 */
	private int dialogCheckPos;
	private LoveCarResult.CarInfo mCarInfo;
	private BottomSheetDialog mCarDialog;
	/**
	 * Radio buttons of the sheet now on screen, cleared and refilled by showCarInfo so the
	 * listeners can uncheck all of them.
	 */
	private List<RadioButton> radioButtonList= new ArrayList<>();
	@Inject
	Environment mEnvironment;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charging_);
		ButterKnife.bind(this);

		// The empty subscriber chargeGunReSelectEvent is what lets this register call succeed,
		// since EventBus rejects a class with no @Subscribe method.
		EventBus.getDefault().register(this);

		component().inject(this);

		topBar.setTitle(getString(R.string.charge) + "控制");
		topBar.addLeftBackImageButton().setOnClickListener(view -> back());

		// orderStatus must be present: the switch below on a null String throws
		// NullPointerException.
		orderStatus = getIntent().getStringExtra("com.selmenix.no_status");

		orderNo = getIntent().getStringExtra("com.selmenix.no");

		bottomRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		initRoundRotate();
		List<SpannableString> list = new ArrayList<>();
		// Placeholder figures in grid order: energy, time, amount spent, planned amount, current,
		// voltage.
		list.add(chargeValueSpannable("0kWh"));
		list.add(chargeTimeSpannable("0分"));
		list.add(defSpannable("0.00元", "元"));
		list.add(defSpannable("0.00元", "元"));
		list.add(defSpannable("-A", "A"));
		list.add(defSpannable("-V", "V"));

		adapter = adapter(list);
		bottomRecyclerView.setAdapter(adapter);

		// Dialogs must exist before the switch below, because the 03 path shows the start dialog
		// at once.
		initDialog();

		// Only 03 and 04 trigger an action; any other status leaves the layout as inflated with no
		// request sent.
		switch (orderStatus) {
			case "03":
				//显示启动界面并自动发起启动充电
				startCharge();
				// performClick runs startClick; isProgress is still false here, so this sends the
				// start request, before the output subscriptions below are attached.
				startImageView.performClick();
				break;
			case "04":
				//主动调用查询接口，刷新订单数据，初始化充电进度、费用、车牌号等数据

				charging();
				// Progress query; its result arrives at processOnSuccess, which fills the grid and
				// the car label.
				viewModel.inputs.process();
				break;
		}

		// --------------- Orders & Errors --------------------
		//接口相关结果回调
		viewModel.errors.error()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::showError);

		viewModel.outputs.controlError()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::chargingControllError);
		viewModel.outputs.startChargingError()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::chargingStartError);
		viewModel.outputs.stopChargingError()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::chargingStopError);
		viewModel.outputs.orderCancelError()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::chargingOrderCancelError);
		//开始充电结果，显示等待后等待充电成功
		viewModel.outputs.waitPile()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::setButtonText);

		//桩响应失败，显示对应失败提示
		viewModel.outputs.chargeStatus()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::restUI);

		//查询接口返回，刷新订单数据，初始化充电进度，充电
		viewModel.outputs.processSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::processOnSuccess);

		viewModel.outputs.completeSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::completeOnSuccess);

		viewModel.outputs.cancelOrderSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::cancelOrderSuccess);
		//爱车列表
		viewModel.outputs.loveCarInfoSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::loveCarInfoSuccess);
		//订单更换车辆
		viewModel.outputs.carInfoChangeSuccess()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe(this::carInfoChangeSuccess);
	}

	/**
	 * Requires charging() to have run earlier, since both timer subscriptions it unsubscribes are
	 * created only there.
	 */
	private void completeOnSuccess(Charging charging) {
		// The intent's order number, not mOrderNo, is what the order detail screen receives.
		String no = getIntent().getStringExtra("com.selmenix.no");
		subscriptionIn.unsubscribe();
		subscriptionOut.unsubscribe();
		progressImageView.clearAnimation();
		progressLinearLayout.setVisibility(View.GONE);
		stopTextView.setVisibility(View.GONE);
		completeTextView.setVisibility(View.VISIBLE);

		// First tick comes after 2 s and leaves for the order detail screen, which finishes this
		// activity; tapping the complete text leaves at once.
		Observable.interval(2000, TimeUnit.MILLISECONDS)
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe((aLong) -> {
					startActivityOrderChargeDetailActivity(no);
				});

		completeTextView.setOnClickListener(view->{
			startActivityOrderChargeDetailActivity(no);
		});

	}

	/**
	 * An empty stationId does nothing; otherwise it must parse as an integer, as Integer.valueOf
	 * throws NumberFormatException on other text.
	 */
	private void cancelOrderSuccess(String stationId) {
		if(!TextUtils.isEmpty(stationId)){
			mStartFailDialog.dismiss();
			Intent intent = new Intent(this, StationDetailActivity.class)
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					.putExtra("com.selmenix.id", Integer.valueOf(stationId));
			startActivity(intent);
			TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
			// Posted before finish so other registered subscribers learn the gun must be chosen
			// again; this activity's own handler does nothing with it.
			EventBus.getDefault().post(new EventManager.ChargeGunReSelect());
			finish();
		}

	}

	/**
	 * Builds every fixed dialog once; their buttons route to onClick by view id, and
	 * startChargeClick, stopChargeClick, restUI and stopClick only show or dismiss these
	 * instances.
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
	public void onClick(View view) {
		switch (view.getId()) {
			// Keep charging: charging() restarts the animation and both timers before the confirm
			// dialog closes.
			case R.id.continue_tv:
				charging();
				mStopConfirmDialog.dismiss();
				break;
			case R.id.stopcharge_tv:
				// Disabling the start button blocks repeat taps while the pile responds;
				// startCharge enables it again.
				startImageView.setEnabled(false);
				topBar.setTitle("等待桩响应...");
				// Stops the timer that keeps re-showing the progress block, so only the stop text
				// keeps being shown while the stop request runs.
				subscriptionOut.unsubscribe();
				mStopConfirmDialog.dismiss();
				stopChargeClick();
				break;
			case R.id.restart_tv:
				mStartFailDialog.dismiss();
				// Retry start: sends a fresh start request with a new 60 s timeout.
				startChargeClick();
				break;
			case R.id.restop_tv:
				mStopFailDialog.dismiss();
				stopChargeClick();
				break;
			case R.id.change_equip_tv:
				// Same loadOrder call as chargingOrderCancelClick; without an order number from
				// the intent nothing is sent.
				if(!TextUtils.isEmpty(orderNo)){
					viewModel.inputs.loadOrder(orderNo);
				}
				break;
		}
	}

	private void setDialogWidth(AlertDialog dialog) {
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		// 540 / 0.75 gives a window width of 720 pixels; the height follows the content.
		params.width = (int) (540 / 0.75f); //具体数据可自己调整
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(params);
	}

	public boolean isComplete(boolean hasCompletedOrder) {
		return hasCompletedOrder;
	}

	/**
	 * Handles each progress query result; chargeOrderList must hold at least one entry, since
	 * element 0 is read without a check.
	 */
	private void processOnSuccess(Charging charging) {
		if (!isProgress) {
			// Runs only while isProgress is false, that is, on the first process result before
			// charging() has switched the screen. It stores 0 under this order's control-time key.
			PreferenceUtil.save(ChargingActivity.this, "com.selmenix.charging_control_time" + charging.chargeOrderList().get(0).orderNo(), 0L);
			topBar.setTitle(getString(R.string.charge) + "控制");
			charging();

			if (mStartDialog != null && mStartDialog.isShowing()) {
				mStartDialog.dismiss();
			}
		}

		Charging.ChargeOrderListBean bean = charging.chargeOrderList().get(0);

		// Progress text changes only for a value above zero, so a zero result leaves the previous
		// figure on screen.
		if (TypeConversionUtils.toDouble(bean.chargeProgress()) > 0) {
			progressTextView.setText(bean.chargeProgress());
		}

		if (bean != null) {
			if (!TextUtils.isEmpty(bean.licenseNo())) {
				// Label shows licence number, a dash, the model name (or a fixed fallback when
				// null) and a trailing >; with no licence number the previous label stays.
				carInfoTv.setText(bean.licenseNo() + "-"
						+ StringUtils.nullStrToEmpty(bean.carModelName(), "未知车型")
						+ ">");
			}
		}

		// Every later preference key and car change uses this number, so it must be set before the
		// user can act on the charging layout.
		mOrderNo = bean.orderNo();

		// Same six-cell order as the placeholders; e.g. alreadyElecs 12.5 becomes 12.5kWh with
		// 12.5 enlarged, and an empty maxCurrent gives -A.
		List<SpannableString> list = new ArrayList<>();
		list.add(chargeValueSpannable((TextUtils.isEmpty(bean.alreadyElecs()) ? "0" : bean.alreadyElecs()) + "kWh"));
		list.add(chargeTimeSpannable(TimeUtils.getTimeCNInputMinute(bean.alreadyTimes())));
		list.add(defSpannable((TextUtils.isEmpty(bean.alreadyAmounts()) ?"0.00" : bean.alreadyAmounts()) + "元", "元"));
		list.add(defSpannable((TextUtils.isEmpty(bean.planChargeAmt()) ? "0.00": bean.planChargeAmt()) + "元", "元"));
		list.add(defSpannable(TextUtils.isEmpty(bean.maxCurrent()) ? "-A": bean.maxCurrent() + "A", "A"));
		list.add(defSpannable(TextUtils.isEmpty(bean.chargeVolt()) ? "-V": bean.chargeVolt() + "V", "V"));
		adapter.setNewData(list);
	}

	/**
	 * Handles a pile failure code after either request: both waiting dialogs close, then 01 means
	 * a start failure and any other value a stop failure.
	 */
	private void restUI(String s) {
		topBar.setTitle("充电控制");
		if (mStartDialog != null && mStartDialog.isShowing()) {
			mStartDialog.dismiss();
		}
		if (mStopDialog != null && mStopDialog.isShowing()) {
			mStopDialog.dismiss();
		}
		if (TextUtils.equals(s, "01")) {
			//启动失败，回到启动界面
			startCharge();
			mStartFailDialog.show();
		} else {
			// A failed stop keeps the charging layout, restarting its timers, so the user can
			// retry from the stop-fail dialog.
			charging();
			mStopFailDialog.show();
		}
	}

	private void startChargeClick() {
		if (mStartDialog != null) {
			mStartDialog.show();
			if (startTimeoutSubscription != null) {
				startTimeoutSubscription.unsubscribe();
			}
			// 60 s after the request, a still-open waiting dialog is swapped for the start-fail
			// dialog; any earlier timer is cancelled first so only the latest request can time
			// out.
			startTimeoutSubscription = Observable.timer(60, TimeUnit.SECONDS)
					.subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(aLong -> {
						if (mStartDialog != null && mStartDialog.isShowing()) {
							mStartDialog.dismiss();
							mStartFailDialog.show();
						}
					});

			setDialogWidth(mStartDialog);
		}
		topBar.setTitle("等待桩响应...");
		// true marks a start request; the same call with false in stopChargeClick marks a stop.
		viewModel.inputs.controlClick(true, getChargingControllStartTime());
	}

	/**
	 * Works out the control start time sent with each start or stop request. A time saved for this
	 * order under the suffixed key, if under 60 s old, is reused and moved forward by intervalTime
	 * seconds (hence the * 1000). For example, saved 100000 ms and now 130000 ms: 30 s have
	 * passed, so the result is 100000 + intervalTime * 1000. Otherwise the current time is used
	 * and saved under the same suffixed key.
	 */
	private long getChargingControllStartTime() {
		// Before the first progress result mOrderNo is null, and string concatenation then yields
		// a key ending in null; processOnSuccess writes 0 here, so the next call takes the else
		// branch.
		long chargingControllTime = PreferenceUtil.getLong(ChargingActivity.this, "com.selmenix.charging_control_time" + mOrderNo);
		if (chargingControllTime > 0 &&
				System.currentTimeMillis() - chargingControllTime < 60 * 1000) {
			chargingControllTime += ChargingViewModel.ViewModel.intervalTime * 1000;
		} else {
			chargingControllTime = System.currentTimeMillis();
			PreferenceUtil.save(ChargingActivity.this, "com.selmenix.charging_control_time" + mOrderNo, chargingControllTime);
		}
		return chargingControllTime;
	}

	private void stopChargeClick() {
		if (mStopDialog != null) {
			mStopDialog.show();
			setDialogWidth(mStopDialog);
		}
		// Unlike the start path, the stop path has no timeout; the stop dialog stays until a
		// result or error closes it.
		viewModel.inputs.controlClick(false, getChargingControllStartTime());
	}

	/**
	 * Handles the pile-wait output; tipDialog belongs to the base class.
	 */
	private void setButtonText(Charging waitPile) {
		tipDialog.dismiss();
		//尚未记录控制时间时，保存当前时间和等待状态
		if(PreferenceUtil.getLong(ChargingActivity.this, "com.selmenix.charging_control_time" + mOrderNo) == 0){
			PreferenceUtil.save(ChargingActivity.this, "com.selmenix.charging_control_time" + mOrderNo, System.currentTimeMillis());
			PreferenceUtil.save(ChargingActivity.this, "com.selmenix.charging_control_state" + mOrderNo, "01");
		}
	}

	private void showError(String error) {
		tipDialog.dismiss();
		ToastUtils.toastError(ChargingActivity.this, error);
		topBar.setTitle("充电控制");
	}

	/**
	 * Command-send failure: the fallback message is used when the view model passes empty text.
	 */
	private void chargingControllError(String error){
		errorControl();
		String msg = "命令下发失败，请检查网络后重试";
		if(!TextUtils.isEmpty(error)){
			msg = error;
		}
		// controlDialog is overwritten by each error handler, and the listeners read the field, so
		// they always dismiss the most recent error dialog.
		controlDialog = LSDailogUtils.getNormalDialogTwoBtn(ChargingActivity.this,
				msg,
				"",
				"取消",
				"重试",
				true,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						controlDialog.dismiss();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						controlDialog.dismiss();
						// Retry goes through startClick, so it sends a start request when not
						// charging and opens the stop-confirm dialog when isProgress is true.
						startImageView.performClick();
					}
				});
		controlDialog.show();
	}

	private void chargingStartError(String error){
		errorControl();
		String msg = "操作失败";
		if(!TextUtils.isEmpty(error)){
			msg = error;
		}
		controlDialog = LSDailogUtils.getNormalDialogTwoBtn(ChargingActivity.this,
				msg,
				"",
				"取消订单",
				"重试",
				true,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Cancelling goes through loadOrder with the intent's order number.
						chargingOrderCancelClick();
						controlDialog.dismiss();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						controlDialog.dismiss();
						startImageView.performClick();
					}
				});
		// Closes the start-fail dialog first so the two dialogs never stack.
		if(mStartFailDialog != null && mStartFailDialog.isShowing()){
			mStartFailDialog.dismiss();
		}
		controlDialog.show();
	}

	private void chargingStopError(String error){
		errorControl();
		String msg = "操作失败";
		if(!TextUtils.isEmpty(error)){
			msg = error;
		}
		controlDialog = LSDailogUtils.getNormalDialogTwoBtn(ChargingActivity.this,
				msg,
				"",
				"联系客服",
				"重试",
				true,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						controlDialog.dismiss();
						// Dials the support number once the current config supplies it.
						callCustomPhone();
					}
				},
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						controlDialog.dismiss();
						// Also goes through startClick; with isProgress true this reopens the
						// stop-confirm dialog instead of sending the stop directly.
						startImageView.performClick();
					}
				});
		if(mStopFailDialog != null && mStopFailDialog.isShowing()){
			mStopFailDialog.dismiss();
		}
		controlDialog.show();
	}

	private void chargingOrderCancelError(String error) {
		errorControl();
		String msg = "订单已取消";
		if(!TextUtils.isEmpty(error)){
			msg = error;
		}
		// Single-button dialog; its only action loads the order, the same as the cancel path
		// above.
		controlDialog = LSDailogUtils.getNormalDialogOneBtn(ChargingActivity.this,
				msg,
				"由于长时间操作问题，该订单已自动取消，请重新下单。",
				false,
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						controlDialog.dismiss();
						chargingOrderCancelClick();
					}
				}
				);
		controlDialog.show();
	}

	private void chargingOrderCancelClick(){
		if(!TextUtils.isEmpty(orderNo)){
			viewModel.inputs.loadOrder(orderNo);
		}
	}

	private void callCustomPhone(){
		// Does nothing when the environment or its config is missing; otherwise the number is read
		// from the config's tel stream and dialled on the UI thread.
		if(mEnvironment != null && mEnvironment.currentConfig() != null){
			mEnvironment.currentConfig().getConfig().list();
			mEnvironment.currentConfig().tel()
					.compose(bindToLifecycle())
					.compose(Transformers.observeForUI())
					.subscribe(this::callPhone);
		}
	}

	private void callPhone(String tel){
		AppUtils.callPhone(tel, ChargingActivity.this);
	}

	/**
	 * Shared first step of every error handler: hides the progress tip and restores the normal
	 * title.
	 */
	private void errorControl(){
		tipDialog.dismiss();
		topBar.setTitle(getString(R.string.charge) + "控制");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void chargeGunReSelectEvent(EventManager.ChargeGunReSelect event) {
	}

	/**
	 * 开始充电
	 */
	@OnClick(R.id.startImageView)
	void startClick() {
		// One button serves both directions: while charging it asks to confirm a stop, otherwise
		// it sends a start request.
		if (isProgress) {
			stopClick();
		} else {
			startChargeClick();
		}
	}

	/**
	 * 充电中，停止充电，主动发起结束充电流程
	 */
	@OnClick(R.id.progressTextView)
	void chargeStopClick() {
		stopClick();
	}

	@OnClick(R.id.car_info_tv)
	void carInfoChangeClick(){
		// Requests the car list; the answer arrives at loveCarInfoSuccess, which opens the car
		// sheet.
		viewModel.inputs.loveCarInfo();
	}

	/**
	 * 取消充电提示框
	 */
	@OnClick(R.id.stopTextView)
	void stopClick() {
		// Only opens the confirmation; the stop request is sent from onClick when the stop button
		// inside it is pressed.
		if(mStopConfirmDialog != null){
			mStopConfirmDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Needed because this timer is not tied to the lifecycle and could otherwise fire after
		// the activity is gone.
		if (startTimeoutSubscription != null) {
			startTimeoutSubscription.unsubscribe();
		}
	}


	/**
	 * 充电状态
	 */
	private void charging() {
		// isProgress true makes later taps on the start button ask for a stop and makes
		// processOnSuccess skip its first-result setup.
		isControl = false;
		isProgress = true;
		bodyFrameLayout.setVisibility(View.VISIBLE);
		// circle_anim must already be loaded by initRoundRotate, which onCreate calls before any
		// path that reaches here.
		progressImageView.startAnimation(circle_anim);
		// Both timers tick every 10 s. subscriptionOut shows the progress block at once and on
		// every tick. subscriptionIn swaps to the stop text from the 10 s mark on. Each call
		// ends the previous timers and replaces the stored subscription references.
		if (subscriptionIn != null) {
			subscriptionIn.unsubscribe();
		}
		if (subscriptionOut != null) {
			subscriptionOut.unsubscribe();
		}
		subscriptionIn = Observable.interval(10, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe((aLong) -> {
					stopTextView.setVisibility(View.VISIBLE);
					progressLinearLayout.setVisibility(View.GONE);
				});

		subscriptionOut = Observable.interval(0, 10, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribe((aLong) -> {
					progressLinearLayout.setVisibility(View.VISIBLE);
					stopTextView.setVisibility(View.GONE);
				});
	}

	/**
	 * 开始充电
	 */
	private void startCharge() {
		// Shows the start layout by hiding the charging body; startImageView is re-enabled because
		// the stop path disables it.
		isControl = true;
		bodyFrameLayout.setVisibility(View.GONE);
		startImageView.setEnabled(true);
	}


	private void initRoundRotate() {
		circle_anim = AnimationUtils.loadAnimation(this, R.anim.anim_round_rotate);
		// A linear interpolator keeps the ring turning at constant speed rather than easing at
		// each loop.
		LinearInterpolator interpolator = new LinearInterpolator();
		circle_anim.setInterpolator(interpolator);
	}

	private QuickAdapter<SpannableString> adapter(List<SpannableString> list) {
		return new QuickAdapter<SpannableString>(R.layout.rv_item_charging, list) {
			@Override
			protected void convert(QuickHolder helper, SpannableString item) {
				// Icon and title are indexed by the holder's layout position, so the list order
				// must match images and titles.
				helper.setImageResource(R.id.image, images[helper.getLayoutPosition()]);
				helper.setText(R.id.value, item);
				helper.setText(R.id.title, titles[helper.getLayoutPosition()]);
			}
		};
	}

	//UI --------------------------------------------------------------------------------------------------------------------------

	private SpannableString chargeValueSpannable(String text) {
		SpannableString spannableString;
		if (TextUtils.isEmpty(text)) {
			return spannableString = new SpannableString("--");
		}
		spannableString = new SpannableString(text);
		if (spannableString != null) {
			int length = spannableString.length();
			try {
				// Only the number in front of the kWh suffix is enlarged 1.4x; e.g. 12.5kWh has
				// length 7, so characters 0 to 4 are enlarged.
				if (length > "kWh".length()) {
					spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, length - "kWh".length(), 0);
				}
			} catch (Exception e) {
				// Any failure while spanning yields a spaced placeholder instead of a partly
				// styled value.
				return spannableString = new SpannableString("- -");
			}
		}
		return spannableString;
	}

	private SpannableString chargeTimeSpannable(String text) {
		SpannableString spannableString;
		if (TextUtils.isEmpty(text)) {
			return spannableString = new SpannableString("--");
		} else if (!TextUtils.isEmpty(text) && text.contains("天")) {
			// For text like 1天2小时30分 (length 8): days[0] is 1 and hours[0] is 1天2 (length 3), so
			// the spans cover 0-1, 2-3 and 5-7, enlarging 1, 2 and 30 but not the units.
			String[] days = text.split("天");
			String[] hours = text.split("小时");
			spannableString = new SpannableString(text);
			if (days != null && days.length > 0) {
				spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, days[0].length(), 0);
			}
			if (hours != null && hours.length > 0) {
				spannableString.setSpan(new RelativeSizeSpan(1.4f), days[0].length() + "天".length(), hours[0].length(), 0);
				spannableString.setSpan(new RelativeSizeSpan(1.4f), hours[0].length() + "小时".length(), text.length() - "分".length(), 0);
			}
		} else if (!TextUtils.isEmpty(text) && text.contains("小时")) {
			// For text like 2小时30分 (length 6): hours[0] is 2, so the spans cover 0-1 and 3-5,
			// enlarging 2 and 30.
			String[] hours = text.split("小时");
			spannableString = new SpannableString(text);
			if (hours != null && hours.length > 0) {
				spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, hours[0].length(), 0);
				spannableString.setSpan(new RelativeSizeSpan(1.4f), hours[0].length() + "小时".length(), text.length() - "分".length(), 0);
			}
		} else {
			spannableString = new SpannableString(text);
			// Minutes only, e.g. 0分: everything before the last character is enlarged; a lone 分
			// gets no span.
			if (text.length() > "分".length()) {
				spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, text.length() - "分".length(), 0);
			}
		}
		return spannableString;
	}

	private SpannableString defSpannable(String text, String stub) {
		SpannableString spannableString;
		if (TextUtils.isEmpty(text) || TextUtils.isEmpty(stub)) {
			return spannableString = new SpannableString("--");
		}
		spannableString = new SpannableString(text);
		int length = spannableString.length();
		// Enlarges all but the trailing unit; e.g. 0.00元 (length 5, stub 1) enlarges 0 to 4, and
		// -A enlarges just the dash.
		if (length > stub.length()) {
			spannableString.setSpan(new RelativeSizeSpan(1.4f), 0, length - stub.length(), 0);
		}
		return spannableString;
	}


	private void loveCarInfoSuccess(LoveCarResult loveCarResult) {
		// Closes the tip even when the list is empty, in which case no sheet opens.
		tipDialog.dismiss();
		mLoveCarResult = loveCarResult;

		if(mLoveCarResult == null || ListUtils.isEmpty(mLoveCarResult.carList())){
			return;
		}

		// Defaults to the last car, then moves to the first car flagged 1 as default; e.g. three
		// cars with the second flagged gives position 1.
		dialogCheckPos = mLoveCarResult.carList().size() - 1;
		mCarInfo = mLoveCarResult.carList().get(mLoveCarResult.carList().size() - 1);
		for(int i = 0 ; i < loveCarResult.carList().size(); i++){
			LoveCarResult.CarInfo carInfo = loveCarResult.carList().get(i);
			if("1".equals(carInfo.defaultFlag())){
				dialogCheckPos = i;
				mCarInfo = carInfo;
				break;
			}
		}
		showCarInfo();
	}

	private void carInfoChangeSuccess(LoveCarResult carResult){
		tipDialog.dismiss();
		// Only ret 200 counts as success; a null result or any other code shows the failure toast.
		if(carResult != null && carResult.ret() == 200){
			ToastUtils.toastSuccessMessage(ChargingActivity.this, "修改成功");
		}else {
			ToastUtils.toastError(ChargingActivity.this, "修改失败");
		}
	}

	/**
	 * Rebuilds the whole bottom sheet from mLoveCarResult each time, one radio row per car, with
	 * the row at dialogCheckPos checked.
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
				LinearLayout itemLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_my_love_car_item, null);
				LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				itemLl.setLayoutParams(rlp);
				RadioButton itemRb = (RadioButton) itemLl.findViewById(R.id.car_license_no_rb);
				radioButtonList.add(itemRb);
				if (i == dialogCheckPos) {
					// Checked before the sheet is shown, so the isShowing guards in the listeners
					// stop this from sending a change request.
					itemRb.setChecked(true);
				}
				// The tag holds the row's index; both listeners parse it back to pick the car.
				itemRb.setTag(i);
				//这里多了一个点击事件，解决里条目和按钮都可以选择且默认选中，但是选项不包括其中一个的问题。
				itemRb.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// RadioButton only toggles from unchecked to checked, so tapping the car
						// that is already checked fires no checked-change callback; this click
						// listener covers that case.
						if (!mCarDialog.isShowing()) {
							return;
						}
						if(radioButtonList != null && radioButtonList.size() > 0){
							for(RadioButton button : radioButtonList){
								button.setChecked(false);
							}
						}
						RadioButton buttonView = (RadioButton) v;
						buttonView.setChecked(true);
						Object tag = buttonView.getTag();
						if (tag != null) {
							try {
								dialogCheckPos = Integer.valueOf(tag + "");
								// The index is bounds-checked before use; the request carries
								// mOrderNo with the chosen car's licence, model id and model name,
								// and the result arrives at carInfoChangeSuccess.
								if (mLoveCarResult != null && mLoveCarResult.carList() != null && mLoveCarResult.carList().size() > dialogCheckPos) {
									LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(dialogCheckPos);
									viewModel.inputs.carInfoChange(new CarInfoOrderChangeInput
											(mOrderNo,
													carInfo.licenseNo(),
											carInfo.modelId(),
											carInfo.modelName()));
									mCarDialog.dismiss();
								}
							} catch (Exception e) {
							}
						}
					}
				});
				itemRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						// Unchecking the other buttons below fires this listener with false, which
						// returns here, so only the newly chosen button sends a request.
						if (!isChecked || !mCarDialog.isShowing()) {
							return;
						}
						if(radioButtonList != null && radioButtonList.size() > 0){
							for(RadioButton button : radioButtonList){
								button.setChecked(false);
							}
						}

						buttonView.setChecked(true);
						Object tag = buttonView.getTag();
						if (tag != null) {
							try {
								dialogCheckPos = Integer.valueOf(tag + "");

								if (mLoveCarResult != null && mLoveCarResult.carList() != null && mLoveCarResult.carList().size() > dialogCheckPos) {
									LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(dialogCheckPos);
									viewModel.inputs.carInfoChange(new CarInfoOrderChangeInput
											(mOrderNo,
													carInfo.licenseNo(),
													carInfo.modelId(),
													carInfo.modelName()));
									mCarDialog.dismiss();
								}
							} catch (Exception e) {
							}
						}
					}
				});
				itemRb.setText(carInfo.licenseNo());
				// The delete icon in the shared row layout is hidden because this sheet only
				// selects a car.
				itemLl.findViewById(R.id.delete_license_no_icontextview).setVisibility(View.INVISIBLE);
				radioGroup.addView(itemLl);
			}
		}
		// Adding a car opens the add screen for a result; onActivityResult then closes this sheet
		// and reloads the list.
		caraddTv.setOnClickListener(view -> startAddMyLoveCarAct());
		linearLayout.findViewById(R.id.carrclose_tv).setOnClickListener(view -> mCarDialog.dismiss());
		mCarDialog.setContentView(linearLayout);
		mCarDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/**
		 * 添加车辆成功，重置列表
		 */
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_CAR) {
			if (mCarDialog != null) {
				mCarDialog.dismiss();
			}
			viewModel.inputs.loveCarInfo();
		}
	}

	private void startActivityOrderChargeDetailActivity(String chargingOrderNo) {
		Intent intent = new Intent(ChargingActivity.this, OrderActivity.class)
				.putExtra("com.selmenix.no", chargingOrderNo)
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(intent);
		TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
		finish();
	}

	private void startAddMyLoveCarAct() {
		Intent intent = new Intent(ChargingActivity.this, AddMyLoveCarActivity.class);
		startActivityForResult(intent, REQUEST_CODE_ADD_CAR);
		TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
	}
}
