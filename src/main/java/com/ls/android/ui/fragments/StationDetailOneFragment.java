/*
 * Shows the details of one charging station handed in as a parcelable argument, and lets the user
 * dial the operator, navigate, preview photos, open price details or start an order from a gun.
 * onCreateView does most of the work: it binds views, injects the current user, fills every field
 * from the argument, then subscribes to the view model's error, success and charge-record outputs
 * before passing the station id in. A successful station load replaces the gun list and asks for
 * the recent charging record, whose result fills the record row. mStationId is shared by the load,
 * refresh and the record-row click, and the location client lives from onCreateView until
 * onDestroyView.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVVMBaseFragment;
import com.ls.android.libs.gaode.NavDialogManager;
import com.ls.android.libs.gaode.utils.AMapUtil;
import com.ls.android.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TimeUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.RecentChargingResult;
import com.ls.android.ui.activities.ImagePreviewViewPageActivity;
import com.ls.android.ui.activities.PreviewOrderPayTogetherActivity;
import com.ls.android.ui.activities.PriceDetailActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.adapters.RecyclerViewOneAdapter;
import com.ls.android.viewmodels.StationDetailOneFragmentViewModel;
import com.ls.android.widget.IconTextView;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@RequiresFragmentViewModel(StationDetailOneFragmentViewModel.ViewModel.class)
public class StationDetailOneFragment extends MVVMBaseFragment<StationDetailOneFragmentViewModel.ViewModel> implements HTRefreshListener {

    @BindView(R.id.image_view)
    SimpleDraweeView imageView;
    @BindView(R.id.image_num)
    TextView imageNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.distance_text_view)
    TextView distanceTextView;
    @BindView(R.id.distance_linear_layout)
    LinearLayout distanceLinearLayout;
    @BindView(R.id.park_car_info_tv)
    TextView parkCarInfoTv;
    @BindView(R.id.oper_tel_tv)
    TextView operTelTv;
    @BindView(R.id.oper_name_tv)
    TextView operNameTv;
    @BindView(R.id.open_time_tv)
    TextView openTimeTv;
    @BindView(R.id.telphone_icontextview)
    IconTextView telphoneIconTextView;

    private Context context;
    /**
     * Guns from the latest successful load; onSuccess clears and refills this same list rather
     * than replacing it.
     */
    private List<ChargeStationDetailResult.Gun> mGunsList = new ArrayList<>();

    private QuickAdapter<ChargeStationDetailResult.Gun> adapter;

    @BindView(R.id.record_ll)
    LinearLayout recordLl;
    @BindView(R.id.lastChargingTimeTv)
    TextView lastChargingTimeTv;
    @BindView(R.id.chargingNumTv)
    TextView chargingNumTv;

    private static final int IMAGE_PREVIEW_REQUEST_CODE = 9086;

    /**
     * Id of the station passed in; it stays 0 when the argument is missing or its id is not
     * positive, and refresh and the record click both read it.
     */
    private int mStationId;

    /**
     * Created in onCreateView and destroyed and nulled in onDestroyView; it supplies the last
     * known position for the distance label and is handed to the navigation dialog.
     */
    private AMapLocationClient locationClient;

    @BindView(R.id.tag_recycle_view)
    RecyclerView tagRecycleView;
    private QuickAdapter<ChargeStationDetailResult.TagListBean> tagAdapter;
    private RecyclerViewOneAdapter recyclerViewAdapter;

    @BindView(R.id.price_item_ll)
    LinearLayout priceItemLl;
    @BindView(R.id.service_item_ll)
    LinearLayout serviceItemLl;
    @BindView(R.id.price_cost_tv)
    TextView priceCostTv;
    @BindView(R.id.service_cost_tv)
    TextView serviceCostTv;

    @BindView(R.id.cur_time_range_ll)
    LinearLayout curTimeRangeLl;
    @BindView(R.id.cur_time_range_tv)
    TextView curTimeRangeTv;

    @BindView(R.id.wc_ll)
    LinearLayout wcLl;
    @BindView(R.id.rest_ll)
    LinearLayout restLl;
    @BindView(R.id.drink_ll)
    LinearLayout drinkLl;
    @BindView(R.id.food_ll)
    LinearLayout foodLl;
    @BindView(R.id.kongtiao_ll)
    LinearLayout kongtiaoLl;
    @BindView(R.id.wash_car_ll)
    LinearLayout washCarLl;
    @BindView(R.id.repair_ll)
    LinearLayout repairLl;

    @BindView(R.id.station_stop_info_ll)
    LinearLayout stationStopInfoLL;
    @BindView(R.id.price_sum_all_tv)
    TextView priceSumAllTv;


    @NonNull
    public static Fragment newInstance(final ChargeStationDetailResult station) {
        final StationDetailOneFragment fragment = new StationDetailOneFragment();
        final Bundle args = new Bundle();
        args.putParcelable("argument_station", station);
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View root = inflater.inflate(R.layout.station_detail_info, container, false);
        // Binding must come before any use of the annotated views below, or they are still null.
        ButterKnife.bind(this, root);

        ((LSApplication) getActivity().getApplication())
                .component()
                .inject(this);

        locationClient = new AMapLocationClient(getContext().getApplicationContext());

        if (getArguments() != null) {
            final ChargeStationDetailResult station = getArguments().getParcelable("argument_station");
            if (station != null) {
                // Each service code from 01 to 07 reveals one amenity row; null entries and
                // unknown codes are ignored, and a duplicate code just sets the same row visible
                // again.
                if (!ListUtils.isEmpty(station.serviceInfosList())) {
                    for (ChargeStationDetailResult.ServiceInfoBean serviceItem : station.serviceInfosList()) {
                        if (serviceItem != null && "01".equals(serviceItem.serviceCode())) {
                            wcLl.setVisibility(View.VISIBLE);
                        } else if (serviceItem != null && "02".equals(serviceItem.serviceCode())) {
                            restLl.setVisibility(View.VISIBLE);
                        } else if (serviceItem != null && "03".equals(serviceItem.serviceCode())) {
                            drinkLl.setVisibility(View.VISIBLE);
                        } else if (serviceItem != null && "04".equals(serviceItem.serviceCode())) {
                            foodLl.setVisibility(View.VISIBLE);
                        } else if (serviceItem != null && "05".equals(serviceItem.serviceCode())) {
                            kongtiaoLl.setVisibility(View.VISIBLE);
                        } else if (serviceItem != null && "06".equals(serviceItem.serviceCode())) {
                            washCarLl.setVisibility(View.VISIBLE);
                        } else if (serviceItem != null && "07".equals(serviceItem.serviceCode())) {
                            repairLl.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Each price part is shown only when its text is non-empty; otherwise its row
                // keeps the visibility set in the layout.
                if (station.defAmt() != null) {
                    if (!TextUtils.isEmpty(station.defAmt().priceRemark())) {
                        priceSumAllTv.setVisibility(View.VISIBLE);
                        setPriceSumInfo(station.defAmt().priceRemark());
                    }
                    if (!TextUtils.isEmpty(station.defAmt().chargeAmt())) {
                        priceItemLl.setVisibility(View.VISIBLE);
                        priceCostTv.setText(station.defAmt().chargeAmt());
                    }
                    if (!TextUtils.isEmpty(station.defAmt().serviceAmt())) {
                        serviceItemLl.setVisibility(View.VISIBLE);
                        serviceCostTv.setText(station.defAmt().serviceAmt());
                    }
                    String curTimeRange = "";
                    if (!ListUtils.isEmpty(station.defAmt().chargeItemList())) {
                        for (ChargeStationDetailResult.ChargeItemBean item : station.defAmt().chargeItemList()) {
                            // Picks the first charge item whose start and end are both set and
                            // whose window contains the current HH:mm time; e.g. at 10:30 an item
                            // 08:00 to 12:00 gives 08:00-12:00 and shows the row. If none matches,
                            // the text stays empty and the row is not made visible here.
                            if (!TextUtils.isEmpty(item.startValue()) && !TextUtils.isEmpty(item.endValue()) && TimeUtils.isInTime(new SimpleDateFormat("HH:mm").format(new Date()), item.startValue(), item.endValue())) {
                                curTimeRange = item.startValue() + "-" + item.endValue();
                                curTimeRangeLl.setVisibility(View.VISIBLE);
                                break;
                            }
                        }

                        // With more than one period the text gets a trailing > and becomes a link
                        // to the full price detail; when no period matched, the text is just >.
                        if (station.defAmt().chargeItemList().size() > 1) {
                            curTimeRange = curTimeRange + ">";
                            curTimeRangeTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startPriceDetailActivity(station.defAmt());
                                }
                            });
                        }
                    } else {
                        // No charge items means a single all-day period; on this branch the row's
                        // visibility is left unchanged.
                        curTimeRange = "0:00-24:00";
                    }
                    curTimeRangeTv.setText(curTimeRange);
                }

                if (!ListUtils.isEmpty(station.tagList())) {
                    tagRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    tagAdapter = tagAdapter(station.tagList());
                    tagRecycleView.setAdapter(tagAdapter);
                }
                title.setText(station.stationName());
                ratingBar.setVisibility(View.VISIBLE);
                // Average score halved onto the bar's scale, with a zero count replaced by 1 so
                // the division cannot fail; e.g. a score of 40 over 5 ratings gives 40 / 5 / 2.0 =
                // 4.0.
                ratingBar.setRating((float) (station.evaScore() / (station.evaNum() == 0 ? 1 : station.evaNum()) / 2.0));
                address.setText(station.stationAddr());

                // The first image is the cover, the label shows the image count, and tapping opens
                // the full image list; with no images none of this is set.
                if (!ListUtils.isEmpty(station.imgList())) {
                    imageView.setImageURI(station.imgList().get(0).stationImgUrl());
                    imageNum.setText(station.imgList().size() + "张");
                    imageView.setOnClickListener(v -> startImagePreviewActivity(station.images()));
                }

                // Distance is shown only when a last known fix exists with positive latitude and
                // longitude; otherwise the label keeps its layout text.
                if (locationClient.getLastKnownLocation() != null && locationClient.getLastKnownLocation().getLatitude() > 0 && locationClient.getLastKnownLocation().getLongitude() > 0) {
                    distanceTextView.setText(getString(R.string.distance, AMapUtil.distance(new LatLng(locationClient.getLastKnownLocation().getLatitude(), locationClient.getLastKnownLocation().getLongitude()), new LatLng(station.lat(), station.lon()))));
                }

                parkCarInfoTv.setText(StringUtils.nullStrToEmpty(station.parkCarCost(), "无"));

                // The phone icon tracks whether a service number exists, while the number row
                // falls back to 无, which telClick treats as having no number.
                if (!TextUtils.isEmpty(station.serviceTel())) {
                    telphoneIconTextView.setVisibility(View.VISIBLE);
                } else {
                    telphoneIconTextView.setVisibility(View.GONE);
                }

                operTelTv.setText(StringUtils.nullStrToEmpty(station.serviceTel(), "无"));

                // Prefer the operator alias (then name) from the cached operator list
                String operatesJson = PreferenceUtil.getStr(getActivity(), "com.selmenix.operators");
                String showOperName = StringUtils.nullStrToEmpty(station.operName());
                try {
                    List<Object> listData = null;
                    Gson gson = new Gson();
                    // The cached list is parsed as a raw list, and each element's string form is
                    // parsed again into a string map; the first entry whose operId equals the
                    // station's operId decides the name. Any parse failure is logged and leaves
                    // the station's own operator name.
                    listData = gson.fromJson(operatesJson, List.class);
                    if (listData != null && listData.size() > 0) {
                        for (Object operItem : listData) {
                            if (operItem != null) {
                                Map<String, String> operatorData = null;
                                operatorData = gson.fromJson(operItem + "",
                                        new TypeToken<Map<String, String>>() {
                                        }.getType());
                                if (operatorData != null && operatorData.get("operId") != null && operatorData.get("operId").equals(station.operId())) {
                                    if (!TextUtils.isEmpty(operatorData.get("operAlias"))) {
                                        showOperName = operatorData.get("operAlias");
                                    } else if (!TextUtils.isEmpty(operatorData.get("operName"))) {
                                        showOperName = operatorData.get("operName");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("e", e.getMessage() + "");
                }
                operNameTv.setText(StringUtils.nullStrToEmpty(showOperName, "无"));
                openTimeTv.setText(StringUtils.nullStrToEmpty(station.busiTime(), "无"));

                // Navigation gets the station coordinates as strings and the address as the
                // destination label.
                distanceLinearLayout.setOnClickListener(v -> NavDialogManager.show(locationClient, getContext(), station.lat() + "", station.lon() + "", station.stationAddr()));
            }
        }

        // All three outputs are bound to the fragment lifecycle and delivered on the UI thread;
        // they are subscribed before the station id is pushed in below.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        viewModel.outputs.chargeRecordSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onChargeRecordSuccess);

        // The argument is read again so that a load starts only for a positive station id; without
        // one nothing is requested and mStationId stays 0.
        if (getArguments() != null) {
            final ChargeStationDetailResult station = getArguments().getParcelable("argument_station");
            if (station != null && station.stationId() > 0) {
                mStationId = station.stationId();
                if (mStationId > 0) {
                    viewModel.inputs.stationId(mStationId);
                }
            }
        }

        if ("nengrui".equals("hzand")) {
            stationStopInfoLL.setVisibility(View.GONE);
        }

        return root;
    }

    /**
     * Reduces the remark to a number and appends the unit, then highlights the number; e.g. 1.2元/度
     * is cut to 1.2 and becomes 共计:1.2元/度, with characters 3 to 6 coloured orange and enlarged 1.2
     * times. A remark without the unit keeps its full text and gets the unit appended.
     */
    private void setPriceSumInfo(String priceSumInfo) {
        if (priceSumInfo.contains("元/度")) {
            priceSumInfo = priceSumInfo.substring(0, priceSumInfo.indexOf("元/度"));
        }
        String content = "共计:" + priceSumInfo + "元/度";
        SpannableString ss1 = new SpannableString(content);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.orange_ff5e03)), "共计:".length(), ("共计:" + priceSumInfo).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new RelativeSizeSpan(1.2f), "共计:".length(), ("共计:" + priceSumInfo).length(), 0);
        priceSumAllTv.setText(ss1);
    }

    private void onError(@NonNull final String message) {
        ToastUtils.toastError(getActivity(), message);
    }

    private void onSuccess(final ChargeStationDetailResult result) {
        // Replaces the guns with the loaded ones, then requests the recent charging record for the
        // same station id.
        mGunsList.clear();
        mGunsList.addAll(result.gunList());
        if ("nengrui".equals("huawei") || "nengrui".equals("ningdejiaotou") || "nengrui".equals("nengrui")) {
            viewModel.inputs.chargrRecord(mStationId);
        }
    }

    private void onChargeRecordSuccess(final RecentChargingResult result) {
        // The last charging time is always set; the record row is shown only for a non-empty
        // count, whose digits are coloured blue (a count of 5 colours index 7 to 8), and an empty
        // count hides the row.
        lastChargingTimeTv.setText(TimeUtils.getTimeCompareWithCurentCN(result.lastChargingTime()));
        String chargingNum = result.chargingNum();
        if (!TextUtils.isEmpty(chargingNum)) {
            recordLl.setVisibility(View.VISIBLE);
            String content = "7天内成功充电" + chargingNum + "次";
            SpannableString ss = new SpannableString(content);
            ss.setSpan("", "7天内成功充电".length(), ("7天内成功充电" + chargingNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.blue_2196F3)), "7天内成功充电".length(), ("7天内成功充电" + chargingNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chargingNumTv.setText(ss);
        } else {
            recordLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Resends the stored id, so a success here also fetches the charging record again.
        viewModel.inputs.stationId(mStationId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Releases the location client along with the view; nulling it makes a second call skip
        // the release.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds a gun list adapter: subtype 01 gets the slow icon and every other subtype the quick
     * one, the status text is coloured by status(), and only status 02 opens an order preview with
     * the gun's QR code while any other status shows a warning toast.
     */
    private QuickAdapter<ChargeStationDetailResult.Gun> adapter(List<ChargeStationDetailResult.Gun> list) {
        return new QuickAdapter<ChargeStationDetailResult.Gun>(R.layout.rv_item_gun, list) {
            @Override
            protected void convert(QuickHolder helper, final ChargeStationDetailResult.Gun item) {
                helper.setImageResource(R.id.type, TextUtils.equals(item.gunSubtype(), "01") ? R.mipmap.pile_slow_icon : R.mipmap.pile_quick_icon);
                helper.setText(R.id.gunId, item.qrCode() + "");
                helper.setText(R.id.name, item.displayGunName());
                helper.setText(R.id.status, item.gunBusiStatusName());
                helper.setTextColor(R.id.status, ContextCompat.getColor(StationDetailOneFragment.this.getContext(), StationDetailOneFragment.this.status(item.gunBusiStatus())));
                helper.itemView.setOnClickListener(view -> {
                    if (TextUtils.equals(item.gunBusiStatus(), "02")) {
                        StationDetailOneFragment.this.startPreviewOrder(item.qrCode());
                    } else {
                        Toasty.warning(StationDetailOneFragment.this.getContext(), "当前桩暂时无法使用").show();
                    }
                });
            }
        };
    }

    /**
     * Maps a gun status code to a colour resource: 02 blue, 03 and 04 green, 01, 05, 06 and 09
     * gray; null, empty or any other code falls back to red.
     */
    public int status(String status) {
        int i = R.color.qmui_config_color_red;
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "01":
                    i = R.color.qmui_config_color_gray_9;
                    break;
                case "02":
                    i = R.color.qmui_config_color_blue;
                    break;
                case "03":
                    i = R.color.kelly_green;
                    break;
                case "04":
                    i = R.color.kelly_green;
                    break;
                case "05":
                    i = R.color.qmui_config_color_gray_9;
                    break;
                case "06":
                    i = R.color.qmui_config_color_gray_9;
                    break;
                case "09":
                    i = R.color.qmui_config_color_gray_9;
                    break;
                default:
                    break;
            }
        }
        return i;
    }

    @OnClick({R.id.oper_tel_tv, R.id.telphone_icontextview})
    void telClick(View view) {
        String phone = operTelTv.getText() + "";
        if (!TextUtils.isEmpty(phone) && !"无".equals(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtils.toastError(getActivity(), "暂无客服电话信息！");
        }
    }

    /**
     * This and the two launchers below pass their data as an extra, use CLEAR_TOP, and play a
     * slide-in-from-right transition after starting.
     */
    private void startPreviewOrder(String gunId) {
        final Intent intent = new Intent(getContext(), PreviewOrderPayTogetherActivity.class)
                .putExtra("com.selmenix.intent_qr_code", gunId)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    /**
     * Set by the members injector during onCreateView; until then it is null, which recordOnClick
     * checks for.
     */
    @Inject
    CurrentUserType mCurrentUserType;

    /**
     * The price bean goes in as a single extra, so its type must be parcelable or serializable for
     * this putExtra to compile.
     */
    private void startPriceDetailActivity(ChargeStationDetailResult.DefAmtBean defAmt) {
        final Intent intent = new Intent(getContext(), PriceDetailActivity.class)
                .putExtra("com.selmenix.DefAmtBean", defAmt)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    private void startImagePreviewActivity(ArrayList<String> images) {
        final Intent intent = new Intent(getContext(), ImagePreviewViewPageActivity.class)
                .putStringArrayListExtra("com.selmenix.images", images)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    @OnClick(R.id.record_ll)
    void recordOnClick() {
        // A user who is not signed in is sent to login first; the record list opens only for a
        // positive station id, which is passed as a string.
        if (mCurrentUserType == null || !mCurrentUserType.exists()) {
            ApplicationUtils.resumeLoginActivity(getActivity());
            return;
        }

        if (mStationId > 0) {
            ApplicationUtils.startChargeRecordInfoListAct(getActivity(), mStationId + "");
        }
    }

    /**
     * Each tag row shows only the tag name.
     */
    private QuickAdapter<ChargeStationDetailResult.TagListBean> tagAdapter(List<ChargeStationDetailResult.TagListBean> list) {
        return new QuickAdapter<ChargeStationDetailResult.TagListBean>(R.layout.rv_item_tag, list) {
            @Override
            protected void convert(QuickHolder holder, ChargeStationDetailResult.TagListBean item) {
                holder.setText(R.id.tagName, item.tagName());
            }
        };
    }
}
