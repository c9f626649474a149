/*
 * Shows one charging order's details and offers the next step for that order. Each onResume calls
 * viewModel.inputs.resume(), and the view model's detailSuccess output feeds onDetailSuccess,
 * which fills the header and hands off to initGroupListView. That method builds the fee rows and
 * uses the order status code to choose which bottom buttons appear and where the submit button
 * leads: payment, the charging screen or the comment screen. Cancelling goes through a confirm
 * dialog to viewModel.inputs.cancelClick; cancelSuccess then closes the screen. The shared
 * tipDialog is shown on cancel and dismissed on error or cancel success.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.ChargeOrderDetail;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.data.OrderCommentData;
import com.ls.android.ui.data.PayOrderData;
import com.ls.android.viewmodels.OrderViewModel;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both the annotation and the generic parameter name OrderViewModel.ViewModel, the type of the
 * viewModel whose inputs, outputs and errors are used below.
 */
@Deprecated
@RequiresActivityViewModel(OrderViewModel.ViewModel.class)
public class OrderActivity extends MVVMBaseActivity<OrderViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.no_text_view)
    TextView noTextView;
    @BindView(R.id.address_text_view)
    TextView addressTextView;
    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.status_text_view)
    TextView statusTextView;
    @BindView(R.id.distance_icon)
    IconButton distanceIcon;
    @BindView(R.id.groupListView)
    QMUIGroupListView mGroupListView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.cancel_button)
    QMUIAlphaButton cancelButton;
    @BindView(R.id.submit_button)
    QMUIAlphaButton submitButton;
    @BindView(R.id.bottom_linear_layout)
    LinearLayout bottomLinearLayout;
    @BindView(R.id.stationName)
    TextView stationName;
    @BindView(R.id.pileName)
    TextView pileName;
    @BindView(R.id.gunName)
    TextView gunName;
    @BindView(R.id.gunType)
    TextView gunType;
    @BindView(R.id.electricity)
    TextView electricity;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.electricity_linear_layout)
    LinearLayout electricityLinearLayout;
    @BindView(R.id.time_linear_layout)
    LinearLayout timeLinearLayout;
    /**
     * Rebuilt on every initGroupListView call so it captures that detail's fee lines. It is
     * attached only to the settlement row.
     */
    private View.OnClickListener onCostClickListener;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.tip_info_tv)
    TextView tipInfoTv;
    @BindView(R.id.btn_space)
    Space btnSpace;
    @BindView(R.id.btn_space_confirm)
    Space btnSpaceConfirm;
    @BindView(R.id.confirm_button)
    QMUIAlphaButton confirmButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up by id
        // in the window's view tree.
        setContentView(R.layout.activity_order_);
        ButterKnife.bind(this);
        // Stays registered until onDestroy, so chargeGunReSelectEvent can close this screen while
        // it is alive.
        EventBus.getDefault().register(this);

        topbar.addLeftBackImageButton().setOnClickListener(v -> {
            back();
        });
        topbar.setTitle("订单详情");

        // bindToLifecycle ties each subscription to this activity's lifecycle. observeForUI
        // delivers results on the UI thread, so the handlers may touch views directly.
        viewModel.errors
                .error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs
                .detailSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onDetailSuccess);
        viewModel.outputs
                .cancelSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCancelSuccess);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // OrderRefresh is posted before unregistering so other subscribers can reload their order
        // data. This class has no handler for that event itself.
        EventBus.getDefault().post(new EventManager.OrderRefresh());
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the tipDialog that cancelClick showed, reports the server message, then leaves the
     * screen.
     */
    private void onCancelSuccess(String message) {
        tipDialog.dismiss();
        ToastUtils.toastSuccessMessage(this, message);
        back();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first one, so the view model is told each time the
        // user returns to this screen.
        viewModel.inputs.resume();
    }

    /**
     * Dismisses tipDialog whether or not a cancel was in progress, so a failed cancel does not
     * leave the dialog up.
     */
    private void onError(String message) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, message);
    }

    /**
     * Requires chargeOrderList() to have at least one entry, because the address comes from
     * element 0. Only the icon prefix is coloured: the span runs from 0 to the icon string's
     * length. For a one-character icon that is just character 0, which leaves the space and the
     * text after it in the default colour.
     */
    private void onDetailSuccess(ChargeOrderDetail detail) {
        emptyView.hide();
        noTextView.setText(detail.orderNo());
        SpannableString addressText = new SpannableString(getResources().getString(R.string.location_icon) + " " + detail.chargeOrderList().get(0).stationAddr());
        addressText.setSpan(new ForegroundColorSpan(Color.parseColor("#1B88EE")), 0, getString(R.string.location_icon).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString timeText = new SpannableString(getResources().getString(R.string.time_icon) + " " + detail.applyTime());
        timeText.setSpan(new ForegroundColorSpan(Color.parseColor("#FA3A3A")), 0, getString(R.string.time_icon).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addressTextView.setText(addressText);
        timeTextView.setText(timeText);
        statusTextView.setText(detail.orderStatusName());
        // Must stay after the header setters, because the comment buttons built there read text
        // back from noTextView and statusTextView.
        initGroupListView(detail);
    }

    /**
     * Fills the summary rows from the first charge order, builds the fee section, then clears
     * mGroupListView and lets the status switch decide whether the section and the bottom bar are
     * shown.
     */
    private void initGroupListView(ChargeOrderDetail detail) {
        ChargeOrderDetail.ChargeOrderListBean order = detail.chargeOrderList().get(0);
        status.setText(detail.orderStatusName());
        stationName.setText(order.stationName());
        pileName.setText(order.pileName());
        gunName.setText(order.equipName());
        // subType "01" gives the slow-charge label and any other value gives fast charge. subType
        // must be non-null because equals is called on it.
        gunType.setText(order.subType().equals("01") ? "慢充" : "快充");
        electricity.setText(order.chargePq() + "度");
        time.setText(order.chargeTimes() + "分钟");

        //费用详情
        List<String> items = new ArrayList<>();
        // Each menu line reads "name    amount元". Null entries are skipped, and a null or empty
        // list gives an empty menu.
        if (!ListUtils.isEmpty(detail.prcChargeDetList())) {
            for (ChargeOrderDetail.PrcChargeDetListBean cost : detail.prcChargeDetList()) {
                if (cost != null)
                    items.add(cost.itemName() + "    " + cost.pricingAmt() + "元");
            }
        }

        // Only a click coming from a list item view opens the menu. The items are passed with a
        // null listener, so choosing an entry runs no code of its own.
        onCostClickListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                new QMUIDialog.MenuDialogBuilder(this)
                        .addItems(items.toArray(new String[items.size()]), null)
                        .show();
            }
        };

        QMUIGroupListView.Section section = QMUIGroupListView.newSection(this);

        section.setTitle("费用详情");

        // When payment details exist, there is one row per payment. Row 0 uses the 12sp defaults
        // in bold, and later rows use 10sp. For example, three payments give one bold 12sp row and
        // two 10sp rows. A null payAmt shows as just "元". Without payment details, the rows come
        // from the coupon and settlement totals instead.
        if (!ListUtils.isEmpty(detail.payDetList())) {
            for (int i = 0; i < detail.payDetList().size(); i++) {
                ChargeOrderDetail.PayDetListBean bean = detail.payDetList().get(i);
                QMUICommonListItemView item;
                if (i == 0) {
                    item = initListItemView(mGroupListView, bean.payTypeName(),
                            (bean.payAmt() == null ? "" : String.valueOf(bean.payAmt())) + "元");
                    item.getTextView().getPaint().setFakeBoldText(true);
                    item.getDetailTextView().getPaint().setFakeBoldText(true);
                } else {
                    item = initListItemView(mGroupListView, bean.payTypeName(),
                            (bean.payAmt() == null ? "" : String.valueOf(bean.payAmt())) + "元",
                            ContextCompat.getColor(this.getBaseContext(), R.color.font_black_333333),
                            ContextCompat.getColor(this.getBaseContext(), R.color.font_gray_666),
                            10, 10);
                }

                section.addItemView(item, null, null);
            }
        } else {
            // The coupon row needs a non-empty cpnTBal, and is left out for status "08" even when
            // a value is present.
            if (!"08".equals(detail.orderStatus()) && !TextUtils.isEmpty(detail.cpnTBal())) {
                QMUICommonListItemView item = initListItemView(mGroupListView, "优惠券抵扣",
                        detail.cpnTBal() + "元",
                        ContextCompat.getColor(this.getBaseContext(), R.color.font_black_333333),
                        ContextCompat.getColor(this.getBaseContext(), R.color.font_gray_666),
                        12, 12);
                section.addItemView(item, null, null);
            }

            // The settlement row appears only for statuses other than 01, 02, 03, 04 and 09, for
            // example 06, 07 and 08. It is the only row given onCostClickListener, so the fee menu
            // is reachable only through this branch.
            if (!"01".equals(detail.orderStatus()) && !"02".equals(detail.orderStatus()) &&
                    !"03".equals(detail.orderStatus()) && !"04".equals(detail.orderStatus()) &&
                    !"09".equals(detail.orderStatus())) {
                QMUICommonListItemView item = initListItemView(mGroupListView, "结算金额",
                        StringUtils.nullStrToEmpty(detail.orderTBal()) + "元",
                        ContextCompat.getColor(this.getBaseContext(), R.color.font_black_333333),
                        ContextCompat.getColor(this.getBaseContext(), R.color.font_gray_666),
                        12, 12);
                section.addItemView(item, onCostClickListener, null);
            }


        }

        // Removing old rows keeps repeated detail deliveries from stacking sections on top of each
        // other.
        if (mGroupListView != null) {
            mGroupListView.removeAllViews();
        }
        // Every listed case adds the section. Any other code, such as "01", reaches default, which
        // adds nothing, so the list stays empty after the removal above. Visibility changes made
        // here are never reset, so each case relies on the layout's starting state for any view it
        // leaves alone.
        switch (detail.orderStatus()) {
            case "02":
                section.addTo(mGroupListView);
                bottomLinearLayout.setVisibility(View.VISIBLE);
                // Status 02 opens payment, passing an empty pile name and the first charge order's
                // station, equipment and gun names.
                submitButton.setOnClickListener(view -> {
                    startPayOrder(detail.orderNo(),
                            detail.chargeOrderList().get(0).stationName(),
                            "",
                            detail.chargeOrderList().get(0).equipName(),
                            detail.chargeOrderList().get(0).displayGunName()
                    );
                });
                break;
            // Status 03 relabels submit as an immediate charge and opens the charging screen with
            // status "03".
            case "03":
                section.addTo(mGroupListView);
                submitButton.setText("立即" + getString(R.string.charge));
                bottomLinearLayout.setVisibility(View.VISIBLE);
                submitButton.setOnClickListener(view -> {
                    startCharging(detail.orderNo(), detail.orderStatus());
                });
                break;
            // Status 04 reveals the electricity and time rows, hides cancel and its spacer, and
            // opens the charging screen for viewing.
            case "04":
                section.addTo(mGroupListView);
                electricityLinearLayout.setVisibility(View.VISIBLE);
                timeLinearLayout.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                btnSpace.setVisibility(View.GONE);
                submitButton.setText("查看" + getString(R.string.charge));
                bottomLinearLayout.setVisibility(View.VISIBLE);
                submitButton.setOnClickListener(view -> {
                    startCharging(detail.orderNo(), detail.orderStatus());
                });
                break;
            // Status 06 hides cancel, confirm and both spacers, and turns submit into a
            // view-comment button that sends type 1.
            case "06":
                electricityLinearLayout.setVisibility(View.VISIBLE);
                timeLinearLayout.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);

                btnSpace.setVisibility(View.GONE);
                btnSpaceConfirm.setVisibility(View.GONE);

                confirmButton.setVisibility(View.GONE);

                submitButton.setBackgroundResource(R.drawable.s_radius_button_bg);
                submitButton.setText("查看评价");
                bottomLinearLayout.setVisibility(View.VISIBLE);
                // The order number and status are read back from the views that onDetailSuccess
                // filled, not taken from detail.
                submitButton.setOnClickListener(view -> {
                    startAddOrderComment(1, OrderCommentData.create(noTextView.getText().toString(),
                            statusTextView.getText().toString(),
                            order.stationName(),
                            order.equipName(),
                            order.operImgUrl()));
                });
                section.addTo(mGroupListView);
                break;
            // Status 07 shows the confirm button with its spacer next to a comment button that
            // sends type 0.
            case "07":
                electricityLinearLayout.setVisibility(View.VISIBLE);
                timeLinearLayout.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);

                btnSpace.setVisibility(View.GONE);
                btnSpaceConfirm.setVisibility(View.VISIBLE);

                confirmButton.setVisibility(View.VISIBLE);

                submitButton.setBackgroundResource(R.drawable.tan_radius_button_bg);
                submitButton.setText("评价");
                bottomLinearLayout.setVisibility(View.VISIBLE);
                submitButton.setOnClickListener(view -> {
                    startAddOrderComment(0, OrderCommentData.create(noTextView.getText().toString(),
                            statusTextView.getText().toString(),
                            order.stationName(),
                            order.equipName(),
                            order.operImgUrl()));
                });
                section.addTo(mGroupListView);
                break;
            // Statuses 08 and 09 show the section with no bottom bar.
            case "08":
                bottomLinearLayout.setVisibility(View.GONE);
                section.addTo(mGroupListView);
                break;
            case "09":
                section.addTo(mGroupListView);
                bottomLinearLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Creates a row with a left title and a right detail text, sets each text's colour, and sets
     * sizes in sp on a white background.
     */
    private QMUICommonListItemView initListItemView(QMUIGroupListView mGroupListView, String detInfoL, String detInfoR, int colorL, int colorR, int textSizeL, int textSizeR) {
        QMUICommonListItemView item = mGroupListView.createItemView(detInfoL);
        item.setDetailText(detInfoR);
        item.getTextView().setTextColor(colorL);
        item.getDetailTextView().setTextColor(colorR);
        item.setBackgroundResource(R.color.white);
        item.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeL);
        item.getDetailTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeR);
        return item;
    }

    /**
     * Default styling: the same two colours as the explicit calls elsewhere, at 12sp on both
     * sides.
     */
    private QMUICommonListItemView initListItemView(QMUIGroupListView mGroupListView, String detInfoL, String detInfoR) {
        return initListItemView(mGroupListView, detInfoL, detInfoR,
                ContextCompat.getColor(this.getBaseContext(), R.color.font_black_333333),
                ContextCompat.getColor(this.getBaseContext(), R.color.font_gray_666), 12, 12);
    }


    /**
     * Only the confirming action sends cancelClick to the view model. It then shows tipDialog,
     * which stays up until onCancelSuccess or onError dismisses it.
     */
    @OnClick(R.id.cancel_button)
    void cancelClick() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("")
                .setMessage("确定要取消吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    viewModel.inputs.cancelClick();
                    dialog.dismiss();
                    tipDialog.show();
                })
                .show();
    }

    /**
     * The home-tab event is posted before the main activity is resumed, so subscribers receive
     * HOME_TAB_MAP as part of this click.
     */
    @OnClick(R.id.confirm_button)
    void confirmClick() {
        //返回首页
        EventBus.getDefault().post(new EventManager.HomeTabRefresh(EventManager.HOME_TAB_MAP));
        ApplicationUtils.resumeMainActivity(this);
    }


    private QMUICommonListItemView setItemType(QMUICommonListItemView item) {
        item.getTextView().setTextColor(this.getResources().getColor(R.color.qmui_config_color_gray_6));
        item.getTextView().setTextSize(14);
        return item;
    }

    /**
     * Sends the status extra "03" together with a PayOrderData. With FLAG_ACTIVITY_CLEAR_TOP, an
     * existing PayOrderActivity in the task is brought forward and the activities above it are
     * cleared, instead of a new copy being stacked on top.
     */
    private void startPayOrder(String no, String stationName, String pileName, String gunName, String displayGunName) {
        Intent intent = new Intent(this, PayOrderActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", "03")
                .putExtra("com.selmenix.pay_order", PayOrderData.create(no, stationName, pileName, gunName, displayGunName));
        startActivity(intent);
    }

    /**
     * type is 0 when the order has status 07 and 1 when it has status 06. The OrderCommentData
     * travels under the station key.
     */
    private void startAddOrderComment(Integer type, OrderCommentData data) {
        Intent intent = new Intent(this, AddOrderCommentActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.type", type)
                .putExtra("com.selmenix.station", data);
        startActivity(intent);
    }

    /**
     * Passes the order's own status, "03" or "04", so the charging screen receives the status that
     * this screen saw.
     */
    private void startCharging(String no, String status) {
        Intent intent = new Intent(this, ChargingThreeVersionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", status)
                .putExtra("com.selmenix.no", no);
        startActivity(intent);
    }

    /**
     * Runs on the main thread and closes this screen. onDestroy still posts OrderRefresh
     * afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chargeGunReSelectEvent(EventManager.ChargeGunReSelect event) {
        finish();
    }
}
