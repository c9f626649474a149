/*
 * Shows nearby charging stations in a tabbed ViewPager, with entry and exit animations and a link
 * to search. onCreate binds views and reads the last known AMap location. It then plays the
 * slide-in, adds two tabs and sends that location to the view model, and finally subscribes to the
 * view model's success output. Each emitted station list builds a fresh StationPageAdapter from
 * the list, the view model inputs and the location. Tab selections reach the adapter only after
 * the first list has arrived, and back slides both panels out before leaving after 500 ms.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.ui.adapters.StationPageAdapter;
import com.ls.android.viewmodels.StationsViewModel;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

@RequiresActivityViewModel(StationsViewModel.ViewModel.class)
public class StationsActivity extends MVVMBaseActivity<StationsViewModel.ViewModel> {

    @BindView(R.id.back_button)
    IconButton backButton;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.view_page)
    ViewPager viewPage;
    @BindView(R.id.search_text_view)
    TextView searchTextView;
    @BindView(R.id.top_linear_layout)
    LinearLayout topLinearLayout;
    @BindView(R.id.body_linear_layout)
    LinearLayout bodyLinearLayout;

    private StationPageAdapter stationPageAdapter;
    /**
     * Page selected, without animation, each time onSuccess attaches a new adapter.
     */
    private StationPageAdapter.ContentPage mDestPage = StationPageAdapter.ContentPage.Item1;

    /**
     * Created in onCreate and released in onDestroy; this activity only reads its last known
     * location from it.
     */
    private AMapLocationClient locationClient;
    private AMapLocation mCurrLoc;//当前定位

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stations_);
        ButterKnife.bind(this);
        ((LSApplication) getApplicationContext()).component().inject(this);

        locationClient = new AMapLocationClient(getApplicationContext());
        // Null when no fix is cached; that null is handed to the adapter and also skips the
        // location request in initTabs.
        mCurrLoc = locationClient.getLastKnownLocation();
        anim();
        initTabs();
        // Lists are delivered on the UI thread, and the subscription is dropped with the
        // activity's lifecycle so onSuccess does not run after destroy.
        this.viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the view model to refresh on every return to the foreground, not only the first
        // start.
        this.viewModel.inputs.resume();
    }

    private void onSuccess(final List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcListBean) {
        // A new adapter per emission, so pages built from an earlier list are replaced rather than
        // updated.
        stationPageAdapter = new StationPageAdapter(this, chcListBean, this.viewModel.inputs, mCurrLoc);
        viewPage.setAdapter(stationPageAdapter);
        viewPage.setCurrentItem(mDestPage.getPosition(), false);
        mTabSegment.setupWithViewPager(viewPage, false);
    }

    private void initTabs() {
        mTabSegment.addTab(new QMUITabSegment.Tab("距离最近"));
        mTabSegment.addTab(new QMUITabSegment.Tab("评论最高"));
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

                // stationPageAdapter is only assigned in onSuccess, so a tab selected before the
                // first list arrives is ignored here.
                if (StationsActivity.this.stationPageAdapter != null) {
                    StationsActivity.this.stationPageAdapter.setData(index);
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        //获取充电桩列表信息
        if (mCurrLoc != null) {
            // Without a cached fix no location is sent from here.
            this.viewModel.inputs.latLng(new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()));
        }
    }

    /**
     * 搜索点击
     */
    @OnClick(R.id.search_text_view)
    void searchClick() {
        startSearch();
    }

    /**
     * 返回
     */
    @OnClick(R.id.back_button)
    void backClick() {
        // Top panel slides up and body down over 500 ms; the timer below waits the same 500 ms so
        // back() runs after the animation, and bindToLifecycle drops it if the activity is
        // destroyed first.
        QMUIViewHelper.slideOut(topLinearLayout, 500, null, true, QMUIDirection.BOTTOM_TO_TOP);
        topLinearLayout.setVisibility(View.INVISIBLE);
        QMUIViewHelper.slideOut(bodyLinearLayout, 500, null, true, QMUIDirection.TOP_TO_BOTTOM);
        bodyLinearLayout.setVisibility(View.INVISIBLE);
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(time -> {
                    back();
                });
    }

    /**
     * 开启搜索界面
     */
    private void startSearch() {
        // CLEAR_TOP reuses a search screen already in the task and removes activities above it;
        // the extra carries this class's simple name so the search screen can tell which list
        // opened it.
        final Intent intent = new Intent(this, SearchStationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.activity", StationsActivity.class.getSimpleName());
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * 入场动画
     */
    private void anim() {
        // Reverse of backClick: the panels slide in from opposite edges over 500 ms and are made
        // visible.
        QMUIViewHelper.slideIn(topLinearLayout, 500, null, true, QMUIDirection.TOP_TO_BOTTOM);
        topLinearLayout.setVisibility(View.VISIBLE);
        QMUIViewHelper.slideIn(bodyLinearLayout, 500, null, true, QMUIDirection.BOTTOM_TO_TOP);
        bodyLinearLayout.setVisibility(View.VISIBLE);
    }

}
