/*
 * Shows one charging station's details and its charging guns in a pull-to-refresh list, and starts
 * a charging order from a selected gun. The station passed to newInstance is sent to the view
 * model as an id, and the returned gun list is filtered and handed to a new RecyclerViewAdapter,
 * along with header data and recent-charging counts. Tapping an available gun asks the view model
 * for the wallet. The wallet result then picks a low-balance dialog, the recharge screen or the
 * order preview. The station-detail result triggers the charge-record request, so these calls
 * always run in that order.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.CurrentConfigType;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVVMBaseFragment;
import com.ls.android.libs.gaode.NavDialogManager;
import com.ls.android.libs.gaode.utils.AMapUtil;
import com.ls.android.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.TimeUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.RecentChargingResult;
import com.ls.android.models.Wallet;
import com.ls.android.ui.activities.ImagePreviewViewPageActivity;
import com.ls.android.ui.activities.PreviewOrderThirdVersionActivity;
import com.ls.android.ui.activities.RechargeActivity;
import com.ls.android.ui.adapters.DotStyleVerticalDownRefreshViewHolder;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.adapters.RecyclerViewAdapter;
import com.ls.android.ui.adapters.TypeOneHolder;
import com.ls.android.ui.adapters.TypeTwoHolder;
import com.ls.android.viewmodels.StationDetailFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RequiresFragmentViewModel(StationDetailFragmentViewModel.ViewModel.class)
public class StationDetailFragment extends MVVMBaseFragment<StationDetailFragmentViewModel.ViewModel> implements HTRefreshListener {
    @Inject
    CurrentUserType mCurrentUserType;
    @Inject
    CurrentConfigType currentConfig;
    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;

    //图片预览请求码
    private static final int IMAGE_PREVIEW_REQUEST_CODE = 9086;

    /**
     * Every gun from the latest station-detail load; each list shown is a filtered copy built from
     * this, so it is cleared and refilled on every success.
     */
    private List<ChargeStationDetailResult.Gun> mGunsList = new ArrayList<>();
    private QuickAdapter<ChargeStationDetailResult.Gun> adapter;
    private Context context;
    private Integer thirdParty;

    /**
     * Id of the station being shown, taken from the argument bundle and reused for the
     * charge-record request and for each pull-to-refresh reload.
     */
    private int mStationId;
    /**
     * Created in onCreateView and destroyed and nulled in onDestroyView; its last known location
     * feeds the distance label and the navigation dialog.
     */
    private AMapLocationClient locationClient;
    /**
     * Replaced by a new instance on every onChargeRecordSuccess call, so the tab listener always
     * filters into whichever adapter is currently attached.
     */
    private RecyclerViewAdapter recyclerViewAdapter;

    /**
     * The station is stored as a Parcelable under "argument_station"; onCreateView and
     * onChargeRecordSuccess both read it back from the arguments rather than from a field.
     */
    @NonNull
    public static Fragment newInstance(ChargeStationDetailResult station) {
        final StationDetailFragment fragment = new StationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("argument_station", station);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate, but the handler reads currentConfig, which is injected only in
        // onCreateView; wallet requests come only from gun clicks, after the view exists.
        viewModel.outputs.walletSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(pair -> {
                    Wallet w = pair.first;
                    final String qrCode = pair.second;

                    // Example: promptBalance 20, availableBalance 5. A balance of 10 shows the
                    // warning dialog that still offers to continue, 3 shows the recharge-only
                    // dialog, and 25 goes straight to the order preview.
                    int promptBalance = currentConfig.promptBalance();
                    int availableBalance = currentConfig.availableBalance();
                    double balance = TypeConversionUtils.toDouble(w.accPayCustAmt());

                    //定制渠道判断余额提示
                    if ("nengrui".contains("huawei") || "nengrui".contains("ningdejiaotou") || "nengrui".equals("nengrui") || "nengrui".contains("hzand")) {
                        // The compared strings are literals, and the equals term holds for them,
                        // so this balance check runs on every wallet result.
                        thirdParty = currentConfig.thirdParty();
                        // Balance is enough to start but under the prompt level, so the user may
                        // continue charging or go recharge.
                        if (balance >= availableBalance && balance < promptBalance) {
                            new QMUIDialog.MessageDialogBuilder(getContext())
                                    .setTitle("余额不足")
                                    .setMessage("您当前账户余额不足" + promptBalance + "元" + "," + getString(R.string.charge) + "过程中可能因余额不足导致" + getString(R.string.charge) + "结束")
                                    .addAction("继续" + getString(R.string.charge), (dialog, index) -> {
                                        dialog.dismiss();
                                        startPreviewOrder(qrCode);
                                    })
                                    .addAction("去充值", (dialog, index) -> {
                                        dialog.dismiss();
                                        startRechargeActivity();
                                    })
                                    .show();
                        } else if (balance < availableBalance) {
                            new QMUIDialog.MessageDialogBuilder(getContext())
                                    .setTitle("余额不足")
                                    .setMessage("您当前账户余额不足" + availableBalance + "元,无法启动" + getString(R.string.charge) + "，请您预先充值")
                                    .addAction("去充值", (dialog, index) -> {
                                        dialog.dismiss();
                                        startRechargeActivity();
                                    })
                                    .show();
                        } else {
                            startPreviewOrder(qrCode);
                        }
                    }
                });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.recycler_view, container, false);
        ButterKnife.bind(this, view);
        ((LSApplication) getActivity().getApplication()).component().inject(this);
        // Uses the application context so the location client is not tied to this fragment's
        // activity context.
        locationClient = new AMapLocationClient(getContext().getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(recycleView.getContext());
        HTBaseViewHolder holder = new DotStyleVerticalDownRefreshViewHolder(recycleView.getContext());
        recycleView.setRefreshViewHolder(holder);
        recycleView.setLayoutManager(layoutManager);

        // These three subscriptions are set up before the station id is pushed below, so the first
        // result from the view model has subscribers.
        viewModel.errors
                .error()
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

        // The id is sent only for a station with a positive id; otherwise no load starts and the
        // list stays empty until a refresh.
        if (getArguments() != null) {
            ChargeStationDetailResult station = getArguments().getParcelable("argument_station");
            if (station != null && station.stationId() > 0) {
                mStationId = station.stationId();
                if (mStationId > 0) {
                    viewModel.inputs.stationId(mStationId);
                }
            }
        }
        recycleView.setRefreshCompleted(false);

        return view;
    }

    /**
     * Shows the error and ends the refresh state, the same way a successful load does.
     */
    private void onError(String message) {
        ToastUtils.toastError(getActivity(), message);
        recycleView.setRefreshCompleted(false);

    }

    /**
     * Draws the guns right away with no charge record, then requests the record; its result calls
     * onChargeRecordSuccess again to redraw with the counts.
     */
    private void onSuccess(ChargeStationDetailResult station) {
        mGunsList.clear();
        mGunsList.addAll(station.gunList());
        onChargeRecordSuccess(null);
        recycleView.setRefreshCompleted(false);
        viewModel.inputs.chargrRecord(mStationId);
    }

    /**
     * Rebuilds the whole adapter from mGunsList and the argument station, and attaches it to the
     * list. It is called with null after each station load and again with the record when it
     * arrives.
     */
    private void onChargeRecordSuccess(RecentChargingResult chargeRecord) {
        List<ChargeStationDetailResult.Gun> dataList = new ArrayList<>();

        ChargeStationDetailResult dataResult = getArguments().getParcelable("argument_station");
        for (ChargeStationDetailResult.Gun item : mGunsList) {

            // When the argument station reports dcNums above zero, only guns whose subtype is not
            // "01" are shown at first; otherwise only subtype "01" guns are. For example, with
            // dcNums 2 and subtypes "01", "02", "02", two guns are listed.
            if (dataResult != null && dataResult.dcNums() > 0) {
                boolean isQuick = false;
                if (TextUtils.equals(item.gunSubtype(), "01")) {
                    isQuick = true;
                }
                if (!isQuick) {
                    dataList.add(item);
                }
            } else {
                boolean isSlow = false;
                if (TextUtils.equals(item.gunSubtype(), "01")) {
                    isSlow = true;
                }
                if (isSlow) {
                    dataList.add(item);
                }
            }
        }

        recyclerViewAdapter = new RecyclerViewAdapter(getActivity(), dataList, null);
        // Header callbacks: image preview, navigation to the station, the charge-record list
        // (login required), and tab switching.
        recyclerViewAdapter.setHeadViewClickListener(new TypeOneHolder.HeadViewClickListener() {

            @Override
            public void imagePreviewListener(ChargeStationDetailResult station) {
                startImagePreviewActivity(station.images());
            }

            @Override
            public void naviClickListener(ChargeStationDetailResult station) {
                // Coordinates are passed as strings built by concatenation; the location client
                // lets the dialog use the current position.
                NavDialogManager.show(locationClient, getContext(), "" + station.lat(), "" + station.lon(), station.stationAddr());
            }

            @Override
            public void recordClickListener(ChargeStationDetailResult station) {
                if (mCurrentUserType == null || !mCurrentUserType.exists()) {
                    ApplicationUtils.resumeLoginActivity(getActivity());
                    return;
                }
                ApplicationUtils.startChargeRecordInfoListAct(getActivity(), station.stationId() + "");

            }

            @Override
            public void tabClickListener(int index) {
                // Tab 1 keeps guns with subtype "01" and tab 0 keeps the rest, then swaps the
                // adapter's list without rebuilding the adapter.
                if (mGunsList != null) {
                    List<ChargeStationDetailResult.Gun> dataList = new ArrayList<>();
                    for (ChargeStationDetailResult.Gun item : mGunsList) {
                        boolean isQuick = false;
                        if (TextUtils.equals(item.gunSubtype(), "01")) {
                            isQuick = true;
                        }
                        if ((isQuick ? 1 : 0) == index) {
                            dataList.add(item);
                        }
                    }
                    recyclerViewAdapter.setSlideshowBeanList(dataList);
                }
            }
        });
        recyclerViewAdapter.setItemViewClickListener(new TypeTwoHolder.ItemViewClickListener() {

            @Override
            public void itemClickListener(ChargeStationDetailResult.Gun item) {
                // An anonymous user is sent to login instead of starting a charge.
                if (mCurrentUserType == null || !mCurrentUserType.exists()) {
                    ApplicationUtils.resumeLoginActivity(getActivity());
                    return;
                }
                // Only status "02" starts the wallet request that leads to the balance dialogs in
                // onCreate; any other status just shows a warning toast.
                if (TextUtils.equals(item.gunBusiStatus(), "02")) {
                    viewModel.inputs.wallet(item.qrCode());
                } else {
                    Toasty.warning(getContext(), "当前桩暂时无法使用").show();
                }
            }
        });
        recycleView.setAdapter(recyclerViewAdapter);
        recycleView.setOnRefreshListener(this);
        recycleView.setRefreshCompleted(false);
        // Counts are set only when a record has arrived, so the first, null-record pass leaves
        // them unset.
        if (chargeRecord != null) {
            if ("nengrui".equals("ningdejiaotou") || "nengrui".equals("nengrui")) {
                recyclerViewAdapter.setChargingNum(chargeRecord.chargingNum());
                recyclerViewAdapter.setLastChargingTime(TimeUtils.getTimeCompareWithCurentCN(chargeRecord.lastChargingTime()));
            }
        }
        if (getArguments() != null) {
            ChargeStationDetailResult station = getArguments().getParcelable("argument_station");
            if (station != null) {
                // Refreshes mStationId from the arguments, so later refreshes and record requests
                // use the same station.
                if (station.stationId() > 0) mStationId = station.stationId();
            }
            recyclerViewAdapter.setChargeStationDetailResult(station);
            // Distance is shown only when a last known location exists; it is formatted through
            // the R.string.distance template.
            if (locationClient != null && locationClient.getLastKnownLocation() != null)
                recyclerViewAdapter.setDistance(getString(R.string.distance, AMapUtil.distance(new LatLng(locationClient.getLastKnownLocation().getLatitude(), locationClient.getLastKnownLocation().getLongitude()), new LatLng(station.lat(), station.lon()))));
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the station, and the whole chain runs again: onSuccess, the
        // charge-record request, and the adapter rebuild.
        viewModel.inputs.stationId(mStationId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The client is destroyed before super, and nulled so a late onChargeRecordSuccess skips
        // the distance lookup.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * Builds a single-list gun adapter: subtype "01" gets the slow icon and any other subtype the
     * quick icon. The status text is tinted by status(). Tapping applies the same "02" rule as the
     * main item listener, but with no login check.
     */
    private QuickAdapter<ChargeStationDetailResult.Gun> adapter(List<ChargeStationDetailResult.Gun> list) {
        return new QuickAdapter<ChargeStationDetailResult.Gun>(R.layout.rv_item_gun, list) {
            @Override
            protected void convert(QuickHolder helper, ChargeStationDetailResult.Gun item) {
                helper.setImageResource(R.id.type, TextUtils.equals(item.gunSubtype(), "01") ? R.mipmap.pile_slow_icon : R.mipmap.pile_quick_icon);
                helper.setText(R.id.gunId, item.qrCode() + "");
                helper.setText(R.id.name, item.displayGunName());
                helper.setText(R.id.status, item.gunBusiStatusName());
                helper.setTextColor(R.id.status, ContextCompat.getColor(getContext(), status(item.gunBusiStatus())));
                helper.itemView.setOnClickListener(view -> {
                    if (TextUtils.equals(item.gunBusiStatus(), "02")) {
                        viewModel.inputs.wallet(item.qrCode());
                    } else {
                        Toasty.warning(getContext(), "当前桩暂时无法使用").show();
                    }

                });


            }
        };
    }


    //根据枪状态设置
    public int status(String status) {
        // Returns a color resource id, not a color value; callers resolve it with
        // ContextCompat.getColor. Empty or unlisted codes stay red; "02" is blue; "03" and "04"
        // are green; "01", "05", "06" and "09" are gray.
        int color = R.color.qmui_config_color_red;
        if (TextUtils.isEmpty(status)) {
            return color;
        }
        switch (status) {
            case "02":
                color = R.color.qmui_config_color_blue;
                break;
            case "03":
                color = R.color.kelly_green;
                break;
            case "04":
                color = R.color.kelly_green;
                break;
            case "01":
                color = R.color.qmui_config_color_gray_9;
                break;
            case "09":
                color = R.color.qmui_config_color_gray_9;
                break;
            case "05":
                color = R.color.qmui_config_color_gray_9;
                break;
            case "06":
                color = R.color.qmui_config_color_gray_9;
                break;
        }
        return color;
    }

    private void startPreviewOrder(String qrCode) {
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing preview activity in the task, and the slide
        // transition is applied after startActivity so it animates that launch.
        final Intent intent = new Intent(getContext(), PreviewOrderThirdVersionActivity.class)
                .putExtra("com.selmenix.intent_qr_code", qrCode)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    /**
     * 跳转图片预览页面
     */
    private void startImagePreviewActivity(ArrayList<String> images) {
        // The image URLs come from the station header and are passed as a string array list extra.
        Intent intent = new Intent(getContext(), ImagePreviewViewPageActivity.class)
                .putStringArrayListExtra("com.selmenix.images", images)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    /**
     * Builds a list adapter that shows only each tag's name in the rv_item_tag layout.
     */
    private QuickAdapter<ChargeStationDetailResult.TagListBean> tagAdapter(List<ChargeStationDetailResult.TagListBean> list) {
        return new QuickAdapter<ChargeStationDetailResult.TagListBean>(R.layout.rv_item_tag, list) {
            @Override
            protected void convert(QuickHolder holder, ChargeStationDetailResult.TagListBean item) {
                holder.setText(R.id.tagName, item.tagName());
            }
        };
    }

    /**
     * 跳转充值界面
     */
    private void startRechargeActivity() {
        // Opens the recharge screen from either low-balance dialog, with the same clear-top flag
        // and slide-in transition as the other launches.
        Intent intent = new Intent(getContext(), RechargeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }


}
