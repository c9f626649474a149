/*
 * Shows the user's cars as tag chips and a station's charge records, and lets the user filter the
 * records by text. onCreate subscribes to the view model's error, car-info and charge-record
 * outputs, then fires both requests, passing the station id from the launching intent. The car
 * result builds the tag list, where tapping a tag only fills the search box. The record result is
 * kept in mRecordData, and the search button filters that list into the adapter. Returning from
 * any started activity requests the car list again.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TimeUtils;
import com.ls.android.models.ChargingRecordResult;
import com.ls.android.models.CommonResult;
import com.ls.android.models.LoveCarResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.ChargeRecordInfoListViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation names the view model class; the base class provides it as viewModel, with inputs,
 * outputs and errors streams used below.
 */
@RequiresActivityViewModel(ChargeRecordInfoListViewModel.ViewModel.class)
public class ChargeRecordInfoListAct extends MVVMBaseActivity<ChargeRecordInfoListViewModel.ViewModel> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.add_car_statement_tv)
    TextView addCarStatementTv;
    @BindView(R.id.add_car_tv)
    TextView addCarTv;
    @BindView(R.id.tag_recycle_view)
    RecyclerView tagRecycleView;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.car_title_tv)
    TextView carTitleTv;
    @BindView(R.id.charge_record_tv)
    TextView chargeRecordTv;
    /**
     * Adapter for the record list; it is created empty in onCreate and refilled by both the record
     * result and the search filter.
     */
    private QuickAdapter<ChargingRecordResult.RecordItem> adapter;
    /**
     * Unfiltered records from the last non-empty record result; search always filters from this
     * list, so filtered views never shrink the source. It stays null until such a result arrives.
     */
    private List<ChargingRecordResult.RecordItem> mRecordData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record_info_list_);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = adapter(new ArrayList<ChargingRecordResult.RecordItem>());
        recycleView.setAdapter(adapter);

        // All subscriptions are made before the inputs below fire, so a result emitted in response
        // to those calls is observed. bindToLifecycle ends them with the activity, and
        // observeForUI delivers on the UI thread before views are touched.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.loveCarInfoSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loveCarInfoSuccess);
        viewModel.outputs.chargeRecordInfoSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::chargeRecordInfoSuccess);

        viewModel.inputs.loveCarInfo();

        // The extra may be absent, in which case null is passed straight to the record request.
        String stationId = getIntent().getStringExtra("com.selmenix.stationid");

        viewModel.inputs.chargeRecordInfo(stationId);

        initTextView();
    }

    /**
     * Colours the leading bar glyph of each section title blue. The span runs from the bar to the
     * first label character: in "▏我的爱车" the bar is at 0 and 我 at 1, so the span covers [0, 1). The
     * second title needs the charge string to contain 充; otherwise indexOf gives -1 and setSpan
     * rejects the range.
     */
    private void initTextView() {
        String mineCarTitleStr = "▏我的爱车";
        SpannableString mineCarStr = new SpannableString(mineCarTitleStr);
        mineCarStr.setSpan("", mineCarTitleStr.indexOf("▏"),
                mineCarTitleStr.indexOf("我"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mineCarStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2196F3)), mineCarTitleStr.indexOf("▏"),
                mineCarTitleStr.indexOf("我"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        carTitleTv.setText(mineCarStr);
        String chargeTitleStr = "▏" + getString(R.string.charge) + "记录";
        SpannableString chargeStr = new SpannableString(chargeTitleStr);
        chargeStr.setSpan("", chargeTitleStr.indexOf("▏"),
                chargeTitleStr.indexOf("充"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        chargeStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2196F3)), chargeTitleStr.indexOf("▏"),
                chargeTitleStr.indexOf("充"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        chargeRecordTv.setText(chargeStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every error closes the progress dialog held by the base activity before the toast, so a
     * failed request does not leave it spinning.
     */
    private void onError(String error) {
        tipDialog.dismiss();
        Toasty.error(this, error).show();
    }

    /**
     * Builds the horizontal car tags and shows the add-car prompt only when no usable car remains
     * after filtering.
     */
    private void loveCarInfoSuccess(LoveCarResult result) {
        tipDialog.dismiss();

        tagRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        List<LoveCarResult.CarInfo> carList = new ArrayList<>();

        Map<String, LoveCarResult.CarInfo> carMap = new HashMap<>();

        // Cars with an empty brand are skipped, and duplicates are dropped by the brand+model key,
        // keeping the first. For example, two entries "BYD"/"Han" give one tag. Because the parts
        // are joined with no separator, "AB"+"C" and "A"+"BC" also count as the same car.
        for (LoveCarResult.CarInfo item: result.carList()) {
            if (!TextUtils.isEmpty(item.brandName()) && !carMap.containsKey(StringUtils.nullStrToEmpty(item.brandName()) + StringUtils.nullStrToEmpty(item.modelName()))) {
                carMap.put(StringUtils.nullStrToEmpty(item.brandName()) + StringUtils.nullStrToEmpty(item.modelName()), item);
                carList.add(item);
            }
        }

        QuickAdapter<LoveCarResult.CarInfo> tagAdapter = tagAdapter(carList);

        tagRecycleView.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter passed to the listener, which is the tag adapter, not the
                // record adapter field.
                LoveCarResult.CarInfo carInfo = (LoveCarResult.CarInfo) adapter.getData().get(position);
                if (carInfo != null && !TextUtils.isEmpty(carInfo.brandName())) {
                    // Only fills the search box; the record list changes when the search button is
                    // pressed.
                    searchEditText.setText(carInfo.brandName());
                }
            }
        });

        if (ListUtils.isEmpty(carList)) {
            addCarTv.setVisibility(View.VISIBLE);
            addCarStatementTv.setVisibility(View.VISIBLE);
        } else {
            addCarTv.setVisibility(View.GONE);
            addCarStatementTv.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list changes nothing, so the previous records and mRecordData stay as they
     * were.
     */
    private void chargeRecordInfoSuccess(ChargingRecordResult result) {
        tipDialog.dismiss();
        if (!ListUtils.isEmpty(result.list())) {
            mRecordData = result.list();
            adapter.setNewData(result.list());
        }
    }

    private void loveCarDefaultSuccess(CommonResult result) {
        tipDialog.dismiss();
    }

    @OnClick(R.id.back)
    void backClick() {
        back();
    }

    @OnClick(R.id.add_car_tv)
    void addCarClick() {
        ApplicationUtils.startAddMyLoveCarActivity(this);
    }

    /**
     * Empty text restores the full list. Otherwise an item is kept if its brand contains the text,
     * or failing that its model does; the match is case-sensitive. For example, "Han" keeps an
     * item with brand "BYD" and model "Han". With no stored records the adapter is left untouched.
     */
    @OnClick(R.id.search_tv)
    void searchClick() {
        if (TextUtils.isEmpty(searchEditText.getText().toString())) {
            adapter.setNewData(mRecordData);
        } else {
            if (!ListUtils.isEmpty(mRecordData)) {
                List<ChargingRecordResult.RecordItem> resultData = new ArrayList<>();
                for (ChargingRecordResult.RecordItem item: mRecordData) {
                    if (item != null && !TextUtils.isEmpty(item.brandName()) && item.brandName().contains(searchEditText.getText().toString())) {
                        resultData.add(item);
                    } else if (item != null && !TextUtils.isEmpty(item.modelName()) && item.modelName().contains(searchEditText.getText().toString())) {
                        resultData.add(item);
                    }
                }
                adapter.setNewData(resultData);
            }
        }
    }

    /**
     * For any request and result code, the car list is requested again, and its result rebuilds
     * the tag adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        viewModel.inputs.loveCarInfo();
    }

    /**
     * Record rows join brand and model with no space, unlike the tag chips, and show the charging
     * time relative to the current date.
     */
    private QuickAdapter<ChargingRecordResult.RecordItem> adapter(List<ChargingRecordResult.RecordItem> list) {
        return new QuickAdapter<ChargingRecordResult.RecordItem>(R.layout.charge_record_item, list) {

            @Override
            protected void convert(QuickHolder helper, ChargingRecordResult.RecordItem item) {

                helper.setText(R.id.mine_car_name_tv, StringUtils.nullStrToEmpty(item.brandName()) + StringUtils.nullStrToEmpty(item.modelName()));
                helper.setText(R.id.mine_name_tv, StringUtils.nullStrToEmpty(item.custName()));
                helper.setText(R.id.gun_name_tv, StringUtils.nullStrToEmpty(item.displayGunName()));
                helper.setText(R.id.time_tv, TimeUtils.getTimeCompareWithCurentDateCN(item.chargingTime()));
            }
        };
    }

    /**
     * Tag chips show brand and model separated by a space, with null parts shown as empty.
     */
    private QuickAdapter<LoveCarResult.CarInfo> tagAdapter(List<LoveCarResult.CarInfo> list) {
        return new QuickAdapter<LoveCarResult.CarInfo>(R.layout.record_car_item, list) {

            @Override
            protected void convert(QuickHolder helper, LoveCarResult.CarInfo item) {

                helper.setText(R.id.car_name_tv, StringUtils.nullStrToEmpty(item.brandName()) + " " + StringUtils.nullStrToEmpty(item.modelName()));
            }
        };
    }

    /**
     * Maps order type codes to an icon string and a colour resource; any unmatched code gets the
     * consumption icon and green. A null code throws, because a switch on a String dereferences
     * it.
     */
    private Pair<SpannableString, Integer> icon(String orderType) {
        Pair<SpannableString, Integer> pair;

        switch (orderType) {
            case "01":// 充值
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.recharge_icon)), R.color.app_color_blue);
                break;
            case "02":// 消费
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
                break;
            case "05":// 提现
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.提现_icon)), R.color.kelly_green);
                break;
            case "06":// 补收
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.补收_icon)), R.color.kelly_green);
                break;
            case "09":// 退款
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.退款_icon)), R.color.app_color_blue);
                break;
            default:// 消费
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
                break;
        }

        return pair;

    }

}
