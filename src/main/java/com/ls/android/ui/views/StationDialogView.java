/*
 * Fills a dialog card with one charging station's details, driven by the caller through plain
 * setters. Construction inflates dialog_charge_station into this view, binds its views with
 * ButterKnife and sets up a horizontal tag list, so the setters must be called after construction.
 * Text setters write into bound TextViews, some with a fixed label prefix, while the visibility
 * methods switch optional rows on. Click handlers are not stored here: each setOn…Click method
 * attaches the caller's listener directly to the matching container.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.utils.ScreenUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.util.ArrayList;
import java.util.List;

public class StationDialogView extends LinearLayout {

    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.distance_text_view)
    TextView distanceTextView;
    @BindView(R.id.piles_total_text_view)
    TextView pilesTotalTextView;
    @BindView(R.id.piles_quick_text_view)
    TextView pilesQuickTextView;
    @BindView(R.id.piles_slow_text_view)
    TextView pilesSlowTextView;
    @BindView(R.id.price_text_view)
    TextView priceTextView;
    @BindView(R.id.operator_text_view)
    TextView operatorTextView;
    @BindView(R.id.tel_text_view)
    TextView telTextView;
    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.detail_linear_layout)
    LinearLayout detailLinearLayout;
    @BindView(R.id.distance_linear_layout)
    LinearLayout distanceLinearLayout;
    @BindView(R.id.pile_linear_layout)
    LinearLayout pileLinearLayout;
    @BindView(R.id.online_linear_layout)
    LinearLayout onlineLinearLayout;
    @BindView(R.id.open_linear_layout)
    LinearLayout openLinearLayout;
    @BindView(R.id.bus_linear_layout)
    LinearLayout busLinearLayout;
    @BindView(R.id.comment_linear_layout)
    LinearLayout commentLinearLayout;
    @BindView(R.id.tag_recycle_view)
    RecyclerView tagRecycleView;
    @BindView(R.id.distance_icon)
    IconTextView distanceIcon;
    @BindView(R.id.detail_icon)
    IconTextView detailIcon;
    @BindView(R.id.comment_icon)
    IconTextView commentIcon;
    @BindView(R.id.body_linear_layout)
    LinearLayout bodyLinearLayout;
    @BindView(R.id.park_car_detail_ll)
    LinearLayout parkCarDetailLl;
    @BindView(R.id.park_car_title_ll)
    LinearLayout parkCarTitleLl;
    private Context context;
    /**
     * Tag adapter created in initRecycleView; setTagList only replaces its data.
     */
    private QuickAdapter<ChargeStationDetailResult.TagListBean> adapter; //适配器
    @BindView(R.id.stop_car_detail_tv)
    TextView stopCarDetailTv;

    public void setPriceTextView(@Nullable String price) {
        priceTextView.setText(price);
    }

    public void setTelTextView(@Nullable String tel) {
        // The label is prepended by string concatenation, so a null value shows as "null" after
        // the label. The same holds for the time and operator setters.
        telTextView.setText("服务电话：" + tel);
    }

    public void setTimeTextView(@Nullable String time) {
        timeTextView.setText("营业时间：" + time);
    }

    public void setOperatorTextView(@Nullable String operator) {
        operatorTextView.setText("运营商：" + operator);
    }

    public void setTitle(@Nullable String title) {
        this.title.setText(title);
    }

    public void setPilesTotalTextView(@Nullable String total) {
        pilesTotalTextView.setText(total);
    }

    public void setPilesQuickTextView(@Nullable String quick) {
        pilesQuickTextView.setText(quick);
    }

    public void setpileLinearLayoutShow(boolean isShow) {
        // Shows or removes the pile-count row; GONE also frees its space in the layout.
        pileLinearLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setPilesSlowTextView(@Nullable String slow) {
        pilesSlowTextView.setText(slow);
    }


    public void setAddress(@Nullable String address) {
        this.address.setText(address);
    }

    public void setDistanceTextView(@Nullable String distance) {
        distanceTextView.setText(distance);
    }

    public void setOnlineLinearLayoutVisibility() {
        // Only turns the online row on. Nothing in this class hides it again, and the same holds
        // for the open and bus rows below.
        onlineLinearLayout.setVisibility(VISIBLE);
    }

    public void setOpenLinearLayoutVisibility() {
        openLinearLayout.setVisibility(VISIBLE);
    }

    public void setBusLinearLayoutVisibility() {
        busLinearLayout.setVisibility(VISIBLE);
    }

    public StationDialogView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public StationDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public StationDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private void initRecycleView(Context context) {
        // Tags scroll sideways in a single row.
        tagRecycleView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        adapter = adapter(new ArrayList());
        tagRecycleView.setAdapter(adapter);
    }

    private void init(Context context) {
        // Adds 10 dp of top padding, converted to pixels for the current screen.
        setPadding(0, ScreenUtils.dp2px(10, getContext()), 0, 0);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // The layout must be inflated into this view before ButterKnife.bind, or the bound fields
        // cannot be found.
        inflate(getContext(), R.layout.dialog_charge_station, this);
        ButterKnife.bind(this);
        initRecycleView(context);

        // These are comparisons between constant strings, and the third one matches, so both
        // parking-fee rows are shown. setParkCarInfo fills their text.
        if ("partner_c".equals("partner_a") || "partner_c".equals("partner_b") || "partner_c".equals("partner_c")) {
            parkCarTitleLl.setVisibility(VISIBLE);
            parkCarDetailLl.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置Tag数据
     *
     * @param tagList tag数据
     */
    public void setTagList(List<ChargeStationDetailResult.TagListBean> tagList) {
        if (adapter != null) {
            adapter.setNewData(tagList);
            // notifyDataSetChanged follows setNewData so the tag row redraws in full.
            adapter.notifyDataSetChanged();
        }
    }

    public void setEmptyHide() {
        // Hides or shows the QMUIEmptyView overlay. The caller decides when, for example while the
        // details are loading.
        emptyView.hide();
    }

    public void setEmptyShow() {
        emptyView.show();
    }

    public void setOnDetailClick(View.OnClickListener clickListener) {
        // The body and the detail row share one listener, so a tap on either reaches the same
        // handler.
        bodyLinearLayout.setOnClickListener(clickListener);
        detailLinearLayout.setOnClickListener(clickListener);
    }

    public void setOnCommentClick(View.OnClickListener clickListener) {
        commentLinearLayout.setOnClickListener(clickListener);
    }

    public void setOnNavClick(View.OnClickListener clickListener) {
        distanceLinearLayout.setOnClickListener(clickListener);
    }

    /**
     * 设置停车费信息
     */
    public void setParkCarInfo(String parkCarInfo) {
        // Parking-fee text goes through nullStrToEmpty with "无" as its fallback.
        stopCarDetailTv.setText(StringUtils.nullStrToEmpty(parkCarInfo, "无"));
    }

    private QuickAdapter<ChargeStationDetailResult.TagListBean> adapter(List<ChargeStationDetailResult.TagListBean> list) {
        return new QuickAdapter<ChargeStationDetailResult.TagListBean>(R.layout.rv_item_tag, list) {

            @Override
            protected void convert(QuickHolder holder, ChargeStationDetailResult.TagListBean item) {
                // Each tag cell shows only the tag's name.
                holder.setText(R.id.tagName, item.tagName());
            }
        };
    }
}
