/*
 * Lists the user's saved charging stations with their address, rating, distance from the user and
 * charger counts, and opens a station's detail screen on tap. The last known AMap location is read
 * once in onCreate and used for every row's distance. Each resume and each pull-to-refresh empties
 * the adapter and asks the view model to reload. The view model then emits stations one at a time
 * through success, and each is appended as it arrives. The location client is released in
 * onDestroy.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.CollectionsViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@RequiresActivityViewModel(CollectionsViewModel.ViewModel.class)
public class CollectionsActivity extends MVVMBaseActivity<CollectionsViewModel.ViewModel>
        implements HTRefreshListener {
    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    private QuickAdapter<ChargeStationDetailResult> adapter;
    private AMapLocationClient locationClient;
    /**
     * Stays null when the location client has no last known fix, and then no row shows a distance.
     */
    private LatLng userLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collections_);
        ButterKnife.bind(this);
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocation lastLocation = locationClient.getLastKnownLocation();
        if (lastLocation != null) {
            userLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        topBar.setTitle("我的收藏");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setOnRefreshListener(this);
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        // Subscribed once in onCreate, and each emitted station becomes one appended row through
        // onSuccess.
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
    }

    private void onSuccess(ChargeStationDetailResult data) {
        // The empty view is hidden on the first result, and the refresh indicator is marked
        // complete on every result.
        if (emptyView.isShowing()) {
            emptyView.hide();
        }
        recycleView.setRefreshCompleted(true);
        adapter.addData(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared before reloading so rows from an earlier load are not repeated when
        // the stations are emitted again.
        adapter.setNewData(new ArrayList<>());
        viewModel.inputs.resume();
    }

    @Override
    public void onRefresh() {
        adapter.setNewData(new ArrayList<>());
        viewModel.inputs.resume();
    }

    private QuickAdapter<ChargeStationDetailResult> adapter(List<ChargeStationDetailResult> list) {
        return new QuickAdapter<ChargeStationDetailResult>(R.layout.rv_item_collection, list) {
            @Override
            protected void convert(QuickHolder helper, ChargeStationDetailResult item) {
                helper.setText(R.id.name, item.stationName());
                helper.setText(R.id.address, item.stationAddr());
                // evaNum is treated as 1 when it is zero to avoid dividing by zero. The average is
                // then halved, so a score of 40 over 5 reviews gives 8, shown as 4.0 on the bar.
                helper.setRating(R.id.ratingBar, (float) ((item.evaScore() / (item.evaNum() == 0 ? 1 : item.evaNum())) / 2.0));
                // "###.##" keeps at most two decimals and drops trailing zeros. For example, 2.0
                // prints as "2" and 3.456 as "3.46".
                DecimalFormat df = new DecimalFormat("###.##");
                // Without a known location no distance is shown.
                if (userLocation != null) {
                    // calculateLineDistance returns metres, and dividing by 1000 gives kilometres,
                    // so 2500 m shows as "2.5 km" after the guide icon.
                    SpannableString distanceText = new SpannableString(getResources().getString(R.string.guide_icon)
                            + "  " + df.format(AMapUtils.calculateLineDistance(userLocation, new LatLng(item.lat(), item.lon())) / 1000.0F
                    ) + " km");
                    helper.setSpanText(R.id.distance, distanceText);
                }
                // Shows the DC totals and free counts first, then the AC totals and free counts.
                helper.setText(R.id.tip, "  " +
                        "快充" + item.dcNums() + "个   " + "空闲" + item.dcFreeNums() + "个"
                        + "   " +
                        "慢充" + item.acNums() + "个   " + "空闲" + item.acFreeNums() + "个"
                );
                helper.setOnClickListener(R.id.body, v -> {
                    startDetail(item.stationId());
                });
            }
        };
    }

    private void startDetail(int stationId) {
        // CLEAR_TOP reuses a StationDetailActivity already in the task by removing the activities
        // above it, instead of stacking a second copy.
        Intent intent = new Intent(this, StationDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.id", stationId);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
