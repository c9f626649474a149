/*
 * Shows the details of a charging gun, lets the user pick a prepaid amount and a vehicle, then
 * submits the order and moves on to charging or payment. The view model loads the gun detail from
 * the QR code in the launching intent. onCreate binds the views, seeds the three preset amounts
 * and subscribes to the view-model outputs. onResume sends the QR code again on every resume, so
 * the detail reloads whenever the screen comes back. Vehicle choice is held in mLoveCarResult,
 * mCarInfo and dialogCheckPos, which the bottom sheet, the chooser's EventBus event and the
 * add-car result all update. The amount and license text are pushed into the view model before
 * submitClick, which answers through onSuccess or an error stream.
 */
package com.ls.android.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ls.android.BuildConfig;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.LSDailogUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.CommonResult;
import com.ls.android.models.Gun;
import com.ls.android.models.LoveCarResult;
import com.ls.android.models.PreviewOrderResult;
import com.ls.android.services.apiresponses.ErrorEnvelope;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.Cost;
import com.ls.android.ui.data.Money;
import com.ls.android.ui.data.PayOrderData;
import com.ls.android.ui.views.MyRadioGroup;
import com.ls.android.viewmodels.PreviewOrderViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresActivityViewModel(PreviewOrderViewModel.ViewModel.class)
public class PreviewOrderActivity extends MVVMBaseActivity<PreviewOrderViewModel.ViewModel> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.name)
    TextView nameTextView;
    @BindView(R.id.no)
    TextView noTextView;
    @BindView(R.id.gun_type_tv)
    TextView gunTypeTv;
    @BindView(R.id.cost_recycler_view)
    RecyclerView costRecyclerView;
    @BindView(R.id.voltage)
    TextView voltage;
    @BindView(R.id.current)
    TextView current;
    @BindView(R.id.power)
    TextView power;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.money_recycle_view)
    RecyclerView moneyRecycleView;
    @BindView(R.id.price_edit_text)
    EditText priceEditText;



    /**
     * Backing list for the amount grid. Entries are only ever replaced with fresh Money.create
     * values carrying a new select flag, never changed in place.
     */
    private List<Money> moneys;
    private QuickAdapter<Money> moneyQuickAdapter;

    /**
     * Last gun detail from onDetailSuccess. startPayOrder reads the station and gun names from it
     * when an order succeeds.
     */
    private Gun data;
    @BindView(R.id.current_charging_price_tv)
    TextView currentChargingPriceTv;
    @BindView(R.id.electric_price_tv)
    TextView electricPriceTv;
    @BindView(R.id.service_price_tv)
    TextView servicePriceTv;
    @BindView(R.id.car_info_ll)
    LinearLayout carInfoLl;
    @BindView(R.id.stop_car_detail_tv)
    TextView stopCarDetailTv;
    @BindView(R.id.license_no)
    TextView mLicenseNo;
    @BindView(R.id.my_love_car_add_tv)
    TextView myLoveCarAddTv;

    @BindView(R.id.my_love_car_ll)
    LinearLayout myLoveCarLl;


    @Inject
    CurrentUserType currentUser;
    private QMUIPopup mNormalPopup;

    private AlertDialog mSubmitDialog;
    /**
     * Parking-system flag copied from the gun detail. With value "1" in the listed flavors,
     * submitting with an empty license number shows mSubmitDialog first.
     */
    private String mParkingSysFlag;

    /**
     * Bottom sheet listing the user's vehicles. showCarInfo rebuilds it from scratch each time,
     * and it is set to null after a delete.
     */
    private BottomSheetDialog mCarDialog;
    private LoveCarResult mLoveCarResult;
    /**
     * Vehicle chosen as the default in loveCarInfoSuccess or sent back by the chooser activity. It
     * is passed to ChooseMyCarActivity as the current choice.
     */
    private LoveCarResult.CarInfo mCarInfo;
    /**
     * Matched in onActivityResult to reload vehicles after AddMyLoveCarActivity returns RESULT_OK.
     */
    public static int REQUEST_CODE_ADD_CAR = 344;
    /**
     * The first showCarInfo call, made from the initial vehicle load, builds the sheet without
     * showing it. Every later call shows it.
     */
    private boolean isFisrt = true; //首次构建车辆弹窗时不显示
    /**
     * Index into mLoveCarResult.carList(). When the sheet is rebuilt, the radio button at this
     * index starts checked.
     */
    private int dialogCheckPos; //记录当前选中的Index

    /**
     * Radio buttons of the current sheet. The list is cleared on each rebuild, so manual exclusive
     * checking only touches buttons that are on screen.
     */
    private List<RadioButton> radioButtonList = new ArrayList<>();//选择车  RadioButton集合

    /**
     * Stays null until a gun detail with price info arrives. chargingDetailClick does nothing
     * while it is null.
     */
    private ChargeStationDetailResult.DefAmtBean mDefAmt;//当前充电价格信息

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previeworder_);

        ((LSApplication) getApplicationContext()).component().inject(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Three columns put the three preset amounts in a single row.
        moneyRecycleView.setLayoutManager(new GridLayoutManager(this, 3));

        moneys = new ArrayList<>();
        // "30" starts selected to match the initial edit-text value set below, so the grid and the
        // text agree at launch.
        moneys.add(Money.create("30", true));
        moneys.add(Money.create("50", false));
        moneys.add(Money.create("80", false));
        moneyQuickAdapter = moneyAdapter(moneys);
        moneyRecycleView.setAdapter(moneyQuickAdapter);
        // setText fires onPriceTextChanged, which forwards "30" to the view model as the starting
        // price.
        priceEditText.setText("30");
        priceEditText.setCursorVisible(true);
        // All selections are cleared first, so at most one amount is highlighted. The text is set
        // to a preset value, so onPriceTextChanged leaves the grid alone. Because the list was
        // just cleared, negating select() always gives true, and the tapped item ends up selected.
        moneyQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            cleanSelectAdapter();

            priceEditText.setText(moneys.get(position).money());
            moneys.set(position, Money.create(moneys.get(position).money(), !moneys.get(position).select()));
            moneyQuickAdapter.setNewData(moneys);
        });

        topbar.addLeftBackImageButton().setOnClickListener(v -> back());
        topbar.setTitle("提交订单");

        // Each stream is tied to the activity lifecycle and delivered on the UI thread, so the
        // handlers can update views directly.
        this.viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.errors.loadError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadError);

        this.viewModel.errors.tokenError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onTokenError);

        this.viewModel.outputs.detailSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onDetailSuccess);

        this.viewModel.outputs.loveCarInfoSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarInfoSuccess);

        //删除我的爱车信息
        this.viewModel.outputs.loveCarDeleteSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarDeleteSuccess);

        this.viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        // Seeds an empty license number. submitOrder overwrites it with the displayed text before
        // each submit. The loveCarInfo request that follows is answered in loveCarInfoSuccess.
        viewModel.inputs.licenseNo("");
        viewModel.inputs.loveCarInfo();

        // Builds the no-vehicle dialog up front so submitClick can show it right away.
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides any progress dialog before the detail is requested again.
        tipDialog.dismiss();
        // Requests the gun detail on every resume, using the QR code extra of the launching
        // intent. The answer lands in onDetailSuccess, or in onLoadError on failure.
        viewModel.inputs.qrCode(getIntent().getStringExtra("com.selmenix.intent_qr_code"));
    }

    private void onSuccess(PreviewOrderResult result) {
        tipDialog.dismiss();
        // A pay amount string of exactly "0" starts charging directly with status "03". Any other
        // value posts an order refresh and opens payment for the order number.
        if (result.payMoney().equals("0")) {
            startCharging(result.orderNo(), "03");
        } else {
            EventBus.getDefault().post(new EventManager.OrderRefresh());
            startPayOrder(result.orderNo());
        }
        // The activity finishes in both branches, so Back does not return to an order that was
        // already submitted.
        finish();
    }

    //我的爱车
    private void loveCarInfoSuccess(LoveCarResult result) {
        tipDialog.dismiss();
        mLoveCarResult = result;
        // A null result or an empty car list shows the add-car prompt in place of the vehicle row.
        if (mLoveCarResult == null || ListUtils.isEmpty(mLoveCarResult.carList())) {
            myLoveCarAddTv.setVisibility(View.VISIBLE);
            myLoveCarLl.setVisibility(View.GONE);
        } else {
            myLoveCarLl.setVisibility(View.VISIBLE);
            myLoveCarAddTv.setVisibility(View.GONE);
            // 默认选择最后一个
            mLicenseNo.setText(mLoveCarResult.carList().get(mLoveCarResult.carList().size() - 1).licenseNo());
            dialogCheckPos = mLoveCarResult.carList().size() - 1;
            mCarInfo = mLoveCarResult.carList().get(mLoveCarResult.carList().size() - 1);
            //如果车辆是默认车辆,那么默认选择它
            for (int i = 0; i < result.carList().size(); i++) {
                LoveCarResult.CarInfo temp = result.carList().get(i);
                if ("1".equals(temp.defaultFlag())) {
                    mLicenseNo.setText(temp.licenseNo());
                    dialogCheckPos = i;
                    mCarInfo = temp;
                    break;
                }
            }

            // Rebuilds the sheet around the chosen index. On the very first load isFisrt keeps it
            // hidden.
            showCarInfo();
        }
    }

    private void loveCarDeleteSuccess(CommonResult result) {
        tipDialog.dismiss();
        if (null != mCarDialog) {
            mCarDialog.dismiss();
        }
        // The sheet is dropped after a delete, and the row-click path then runs again against the
        // existing mLoveCarResult.
        mCarDialog = null;
        selectMyLoveCarClick();
    }

    private void onTokenError(String tokenError) {
        tipDialog.dismiss();
        Toasty.error(this, tokenError).show();
        ApplicationUtils.resumeLoginActivity(this);
    }

    private void onLoadError(ErrorEnvelope error) {
        // A load error stops the spinner and shows the error text. Retry sends the QR code again,
        // just as onResume does.
        emptyView.setLoadingShowing(false);
        emptyView.setDetailText(error.msg());
        emptyView.setButton("重试", v -> {
            emptyView.setPressed(true);
            emptyView.setDetailText("");
            viewModel.inputs.qrCode(getIntent().getStringExtra("com.selmenix.intent_qr_code"));
        });
        emptyView.show();
    }

    private void onError(String message) {
        tipDialog.dismiss();
        Toasty.error(this, message).show();
    }

    @OnClick(R.id.submit_btn)
    void submitClick() {
        // Login state is checked on each click. A logged-out user goes to the login screen and
        // nothing is submitted.
        currentUser.isLoggedIn()
                .compose(bindToLifecycle())
               .compose(Transformers.observeForUI())
                .subscribe(it -> {
                    if (it) {
                        //这些渠道下，带停车系统的充电桩需要选择车辆才能充电
                        if (BuildConfig.FLAVOR.equals("huawei")
                                ||BuildConfig.FLAVOR.equals("ningdejiaotou")
                                ||BuildConfig.FLAVOR.equals("nengrui")
                                ||BuildConfig.FLAVOR.equals("lingjiugaoke")) {
                            // In four build flavors, a parking-system flag of "1" with no license
                            // number shows the no-vehicle dialog. Its buttons either open the
                            // add-car screen or submit anyway.
                            if("1".equals(mParkingSysFlag) && TextUtils.isEmpty(mLicenseNo.getText())){
                                mSubmitDialog.show();
                                return;
                            }
                        }

                        submitOrder();
                    } else {
                        startLogin();
                    }
                });
    }

    private void submitOrder() {
        // Concatenation turns the CharSequence into a String. This must come before submitClick so
        // the view model submits the license number currently shown.
        viewModel.inputs.licenseNo(mLicenseNo.getText()+"");
        tipDialog.show();
        viewModel.inputs.submitClick();
    }

    @OnClick(R.id.charging_detail_tv)
    void chargingDetailClick() {
        if(mDefAmt!=null) {
            startPriceDetailActivity(mDefAmt);
        }
    }

    private void startPriceDetailActivity(ChargeStationDetailResult.DefAmtBean data) {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing PriceDetailActivity in
        // the task instead of stacking another copy.
        Intent intent = new Intent(this, PriceDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.selmenix.DefAmtBean", data);
        intent.putExtras(bundle);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @OnClick(R.id.my_love_car_add_tv)
    void addMyLoveCarClick() {
        startAddMyLoveCarAct();
    }

    //选择爱车信息
    @OnClick(R.id.my_love_car_ll)
    void selectMyLoveCarClick() {
        if (null != mLoveCarResult) {
            // Customer type "02" picks the car in a separate activity, and that choice comes back
            // through onEventRefresh. Other types reopen the existing bottom sheet when one has
            // been built.
            if ("02".equals(mLoveCarResult.custType())) {
                startChooseCarAct(mLoveCarResult);
            } else
            {
                //弹出来显示
                if (null != mCarDialog) {
                    showCarInfo();
                    return;
                }
            }
        } else {
            //获取车辆信息（包括弹窗）
            viewModel.inputs.loveCarInfo();
        }

    }

    @OnTextChanged(R.id.price_edit_text)
    void onPriceTextChanged(@NonNull CharSequence price) {
        // Any non-empty text other than the three presets clears the grid highlight. A preset
        // typed by hand does not highlight its button. Example: typing "100" clears the "30"
        // highlight, while typing "50" leaves the grid unchanged.
        if (price.length() > 0) {
            if (!TextUtils.equals(price.toString().trim(), "30")
                    && !TextUtils.equals(price.toString().trim(), "50")
                    && !TextUtils.equals(price.toString().trim(), "80")) {
                // The adapter is refreshed only if something was selected, so plain typing does
                // not redraw the grid on every keystroke.
                for (Money money : moneys) {
                    if (money.select()) {
                        cleanSelectAdapter();
                        moneyQuickAdapter.setNewData(moneys);
                        break;
                    }
                }
            }
        }

        // Every change, including empty text, reaches the view model as the order amount.
        viewModel.inputs.price(price.toString());
    }

    private void initDialog() {
        View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_order_no_car, null);
        startFaliDialogView.findViewById(R.id.add_car_tv).setOnClickListener(v -> {
            mSubmitDialog.dismiss();
            ApplicationUtils.startAddMyLoveCarActivity(this);
        });
        startFaliDialogView.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            mSubmitDialog.dismiss();
            // This submits with whatever license text is shown, even when it is empty, skipping
            // the check in submitClick.
            submitOrder();
        });

        mSubmitDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
    }

    private void initGroupList(Gun data) {
        costRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        costRecyclerView.setAdapter(costAdapter(data.costs()));
    }

    @SuppressLint("SetTextI18n")
    private void onDetailSuccess(Gun data) {
        this.data = data;
        if (data != null) {
            // Sends the gun id back to the view model so the later submit targets this gun.
            viewModel.inputs.gunId("" + data.gunId());
            titleTextView.setText(data.stationName());
            nameTextView.setText(data.displayGunName());
            // Shows the raw QR code text from the intent, or empty text if the extra is missing.
            noTextView.setText(StringUtils.nullStrToEmpty(getIntent().getStringExtra("com.selmenix.intent_qr_code")));
            voltage.setText(data.voltage() + " V");
            current.setText(data.current() + " A");
            power.setText(data.power() + " kW");
            // Only subtype "02" gets the fast-charge label. Any other value, including null, gets
            // slow charge.
            gunTypeTv.setText("02".equals(data.gunSubtype()) ? "充电桩类型：快充" : "充电桩类型：慢充");
            mDefAmt = data.defAmt();
            // Without price info, the three price labels keep their layout text.
            if (data.defAmt() != null) {
                currentChargingPriceTv.setText("当前充电价格：" + StringUtils.nullStrToEmpty(data.defAmt().priceRemark()));
                electricPriceTv.setText("电费：" + StringUtils.nullStrToEmpty(data.defAmt().chargeAmt()));
                servicePriceTv.setText("服务费：" + StringUtils.nullStrToEmpty(data.defAmt().serviceAmt()));
            }
            emptyView.hide();

            mParkingSysFlag = data.parkingSysFlag();

            //这些渠道下，带停车系统的充电桩显示停车费用说明
            if ((BuildConfig.FLAVOR.equals("huawei")
                    ||BuildConfig.FLAVOR.equals("ningdejiaotou")
                    ||BuildConfig.FLAVOR.equals("nengrui")
                    ||BuildConfig.FLAVOR.equals("lingjiugaoke"))
                    && "1".equals(data.parkingSysFlag())
                    ) {
                // The parking section is only ever made visible here. It appears for the listed
                // flavors when the flag is "1" and shows the gun's parking price.
                carInfoLl.setVisibility(View.VISIBLE);
                stopCarDetailTv.setText("停车费用说明\n" + data.parkPrice());
            }
        }
    }

    private QuickAdapter<Money> moneyAdapter(List<Money> list) {
        return new QuickAdapter<Money>(R.layout.rv_item_money, list) {
            @Override
            protected void convert(QuickHolder holder, Money moneyModel) {
                // Each amount gets the currency suffix. Selected items get white text on the
                // pressed background, others get gray text on the normal one.
                holder.setText(R.id.money, moneyModel.money() + "元");

                if (moneyModel.select()) {
                    holder.setTextColor(R.id.money, ContextCompat.getColor(PreviewOrderActivity.this, R.color.qmui_config_color_white));
                    holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg_press);
                } else {
                    holder.setTextColor(R.id.money, ContextCompat.getColor(PreviewOrderActivity.this, R.color.qmui_config_color_gray_6));
                    holder.setBackgroundRes(R.id.money, R.drawable.money_button_bg);
                }
            }
        };
    }

    /**
     * Resets every amount to unselected by replacing its entry. Callers refresh the adapter with
     * setNewData afterwards.
     */
    private void cleanSelectAdapter() {
        for (int i = 0; i < moneyQuickAdapter.getData().size(); i++) {
            moneys.set(i, Money.create(moneys.get(i).money(), false));
        }
    }

    private QuickAdapter<Cost> costAdapter(List<Cost> list) {
        return new QuickAdapter<Cost>(R.layout.rv_item_preview_order_cost, list) {
            @Override
            protected void convert(QuickHolder helper, Cost item) {
                helper.setText(R.id.title_text_view, item.getTitle());
                helper.setText(R.id.detail_text_view, item.getDetail());
                // The info icon is shown only for tip items. Tapping it builds a popup from that
                // item's tipDesc and shows it above the icon.
                helper.setVisible(R.id.detail_icon, item.isTip());
                helper.setOnClickListener(R.id.detail_icon, v -> {
                    initNormalPopupIfNeed(item.getTipDesc());
                    mNormalPopup.setAnimStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
                    mNormalPopup.setPreferredDirection(QMUIPopup.DIRECTION_TOP);
                    mNormalPopup.show(v);
                });
            }
        };
    }

    private void initNormalPopupIfNeed(String desc) {

        // A new popup is created on every call, so each tap shows the description of the item that
        // was tapped.
        mNormalPopup = new QMUIPopup(this, QMUIPopup.DIRECTION_NONE);

        TextView textView = new TextView(this);
        // The text is 250dp wide and its height wraps the content.
        textView.setLayoutParams(mNormalPopup.generateLayoutParam(QMUIDisplayHelper.dp2px(this, 250), ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(this, 4), 1.0f);
        int padding = QMUIDisplayHelper.dp2px(this, 20);
        textView.setPadding(padding, padding, padding, padding);

        // Each ";"-separated part goes on its own line. Example: "a;b" becomes "a\nb\n".
        String[] descArr = desc.split(";");

        StringBuilder str = new StringBuilder();
        for (String s : descArr) {
            str.append(s).append("\n");
        }

        textView.setText(str.toString());
        textView.setTextColor(ContextCompat.getColor(this, R.color.app_color_description));
        mNormalPopup.setContentView(textView);
    }

    //展示我的爱车
    private void showCarInfo() {
        if (null != mCarDialog) {
            mCarDialog.dismiss();
        }
        // Buttons from the previous sheet are dropped before new ones are added for the rebuilt
        // sheet.
        radioButtonList.clear();
        mCarDialog = new BottomSheetDialog(this);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_my_love_car, null);

        TextView caraddTv = (TextView) linearLayout.findViewById(R.id.caradd_tv);
        LinearLayout radioGroup = (LinearLayout) linearLayout.findViewById(R.id.radioGroup);

        //车辆信息可能为空
        if (mLoveCarResult != null && !ListUtils.isEmpty(mLoveCarResult.carList())) {
            for (int i = 0; i < mLoveCarResult.carList().size(); i++) {
                LoveCarResult.CarInfo carInfo = mLoveCarResult.carList().get(i);
                //布局
                LinearLayout itemLl = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_my_love_car_item, null);
                LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemLl.setLayoutParams(rlp);
                RadioButton itemRb = (RadioButton) itemLl.findViewById(R.id.car_license_no_rb);
                radioButtonList.add(itemRb);
                // Restores the previous choice, so reopening the sheet shows the same car checked.
                if (i == dialogCheckPos) {
                    itemRb.setChecked(true);
                }
                // The tag stores the list index so the click handlers can recover which car was
                // picked.
                itemRb.setTag(i);
                itemRb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecks every button and checks the tapped one, because the rows sit in
                        // a plain LinearLayout rather than a RadioGroup.
                        if (radioButtonList == null || radioButtonList.size() <= 0) {
                        } else {
                            for (RadioButton radioButton : radioButtonList) {
                                radioButton.setChecked(false);
                            }
                        }
                        RadioButton rb = (RadioButton) v;
                        rb.setChecked(true);
                        Object object = rb.getTag();
                        if (object != null) {
                            try {
                                dialogCheckPos = Integer.valueOf(object + "");

                                // An index at or beyond the list size returns before the list is
                                // read.
                                if (mLoveCarResult == null || mLoveCarResult.carList() == null || mLoveCarResult.carList().size() <= dialogCheckPos) {
                                    return;
                                }

                                // Updates the displayed license number that submitOrder reads,
                                // then closes the sheet.
                                mLicenseNo.setText(mLoveCarResult.carList().get(dialogCheckPos).licenseNo());

                                mCarDialog.dismiss();
                            } catch (Exception e) {
                            }
                         }

                    }
                });
                // Runs the same uncheck-all, read-tag, set-license and dismiss steps when the
                // checked state changes.
                itemRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (radioButtonList == null || radioButtonList.size() <= 0) {
                        } else {
                            for (RadioButton radioButton : radioButtonList) {
                                radioButton.setChecked(false);
                            }
                        }
                        RadioButton rb = (RadioButton) buttonView;
                        rb.setChecked(true);
                        Object object = rb.getTag();
                        if (object != null) {
                            try {
                                dialogCheckPos = Integer.valueOf(object + "");

                                if (mLoveCarResult == null || mLoveCarResult.carList() == null || mLoveCarResult.carList().size() <= dialogCheckPos) {
                                    return;
                                }

                                mLicenseNo.setText(mLoveCarResult.carList().get(dialogCheckPos).licenseNo());

                                mCarDialog.dismiss();
                            } catch (Exception e) {
                            }
                        }

                    }
                });
                itemRb.setText(carInfo.licenseNo());
                //删除我的爱车
                itemLl.findViewById(R.id.delete_license_no_icontextview).setOnClickListener(v -> {
                    if (null != carInfo
                            && !TextUtils.isEmpty(carInfo.prefId())) {
                        viewModel.loveCarDelete(carInfo.prefId());
                    }
                });
                radioGroup.addView(itemLl);
            }
        }

        // Adding a car from the sheet goes through startActivityForResult, so the vehicle list
        // reloads when the add screen returns OK.
        caraddTv.setOnClickListener(v -> startAddMyLoveCarAct());

        linearLayout.findViewById(R.id.carrclose_tv).setOnClickListener(v -> mCarDialog.dismiss());

        mCarDialog.setContentView(linearLayout);

        // The first build stays hidden so the initial vehicle load does not pop the sheet open.
        if (!isFisrt) {
            mCarDialog.show();
        }
        isFisrt = false;
    }

    private void setRaidBtnAttribute(MyRadioGroup radioGroup, RadioButton abutton, String buttonText, int index) {
        abutton.setText(buttonText);
        abutton.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_gray_3));
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList csl = getResources().getColorStateList(R.color.app_color_theme);
            abutton.setButtonTintList(csl);
        }
        abutton.setId(index);
        abutton.setPadding(0, QMUIDisplayHelper.dp2px(this, 12), 0, QMUIDisplayHelper.dp2px(this, 12));
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        abutton.setLayoutParams(rlp);
        radioGroup.addView(abutton);
    }

    private void startAddMyLoveCarAct() {
        Intent intent = new Intent(this, AddMyLoveCarActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ADD_CAR);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful add, the stale sheet is closed and the vehicles are fetched again, which
        // rebuilds and shows the sheet.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_CAR) {
            if (null != mCarDialog) {
                mCarDialog.dismiss();
            }
            //获取车辆信息（包括弹窗）
            viewModel.inputs.loveCarInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void startPayOrder(String no) {
        // Payment opens with status "03" and a PayOrderData built from the order number and the
        // current gun's station and gun names.
        Intent intent = new Intent(this, PayOrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", "03")
                .putExtra("com.selmenix.pay_order", PayOrderData.create(no, data.stationName(), "", data.gunName(), data.displayGunName()));
        startActivity(intent);

        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startLogin() {
        Intent intent = new Intent(this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void startCharging(String no, String status) {
        Intent intent = new Intent(this, ChargingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", status)
                .putExtra("com.selmenix.no", no);
        startActivity(intent);
    }

    private void startChooseCarAct(LoveCarResult mLoveCarResult) {
        // Passes the full vehicle list and the current choice to the chooser, which answers with a
        // CarInfo event.
        Bundle bundle = new Bundle();
        bundle.putParcelable("mLoveCarResult", mLoveCarResult);
        bundle.putParcelable("mCarInfo", mCarInfo);
        Intent intent = new Intent(this, ChooseMyCarActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so setText is allowed. It updates
     * mCarInfo and the shown license number but leaves dialogCheckPos unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(LoveCarResult.CarInfo carInfo) {
        mCarInfo = carInfo;
        mLicenseNo.setText(mCarInfo.licenseNo());
    }

}
