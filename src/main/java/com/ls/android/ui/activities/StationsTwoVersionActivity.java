/*
 * Lists nearby charging stations in a RecyclerView that can be ordered by distance, price or score
 * through three tabs. onCreate reads the last known AMap location, animates the panels and builds
 * the tabs, which also sends the location to the view model. It then installs an empty list and
 * subscribes to the view model's success output. Each emission is stored in mChcListBean and
 * sorted in place by whichever tab index is in mSelectProsion. Every tab change re-sorts the
 * stored list and swaps in a new adapter. Rows show pile counts, a halved score, distance from
 * mCurrLat, an operator name resolved from stored preferences, tags and the price text; tapping a
 * row opens the station detail.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.adapters.StationPageAdapter;
import com.ls.android.viewmodels.StationsTwoVersionViewModel;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import timber.log.Timber;

@RequiresActivityViewModel(StationsTwoVersionViewModel.ViewModel.class)
public class StationsTwoVersionActivity extends MVVMBaseActivity<StationsTwoVersionViewModel.ViewModel> {

    @BindView(R.id.back_button)
    IconButton backButton;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.search_text_view)
    TextView searchTextView;
    @BindView(R.id.top_linear_layout)
    LinearLayout topLinearLayout;
    @BindView(R.id.body_linear_layout)
    LinearLayout bodyLinearLayout;
    /**
     * Last list from the view model, null until the first emission; the sort helpers reorder this
     * same list in place on each new emission and tab change.
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> mChcListBean;
    /**
     * Selected tab index: 0 distance, 1 price, 2 score, matching the order of the addTab calls in
     * initTabs.
     */
    private int mSelectProsion = 0;
    private StationPageAdapter.ContentPage mDestPage = StationPageAdapter.ContentPage.Item1;

    private AMapLocationClient locationClient;
    private AMapLocation mCurrLoc;//当前定位
    /**
     * Origin for every distance shown and sorted; stays null when no fix is cached.
     */
    private LatLng mCurrLat;//当前定位经纬度

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stations_two_version);
        ButterKnife.bind(this);
        ((LSApplication) getApplicationContext()).component().inject(this);

        locationClient = new AMapLocationClient(getApplicationContext());
        mCurrLoc = locationClient.getLastKnownLocation();
        if (mCurrLoc != null) {
            mCurrLat = new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude());
        }
        anim();
        initTabs();
        initRecycle();
        this.viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passes a null list so the view has an adapter until onSuccess installs a sorted one.
        recyclerView.setAdapter(adapter(null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.viewModel.inputs.resume();
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the base class tears down.
        locationClient.onDestroy();
        super.onDestroy();
    }

    private void onSuccess(final List<ChargeStationResult.ChcGroupListBean.ChcListBean> chcListBean) {
        mChcListBean = chcListBean;
        // Keeps the highlighted tab in step with the sort applied below after a refresh.
        mTabSegment.selectTab(mSelectProsion);
        // Each case builds a new adapter over the re-sorted list instead of notifying the old one;
        // an index outside 0 to 2 leaves the current adapter in place.
        switch (mSelectProsion) {
            case 0:
                recyclerView.setAdapter(adapter(sortDistance(chcListBean)));
                break;
            case 1:
                recyclerView.setAdapter(adapter(sortPrice(chcListBean)));
                break;
            case 2:
                recyclerView.setAdapter(adapter(sortScore(chcListBean)));
                break;
        }

    }

    private void initTabs() {
        // Clears any tabs already present so the three added below are the only ones.
        mTabSegment.reset();
        mTabSegment.addTab(new QMUITabSegment.Tab("距离最近"));
        mTabSegment.addTab(new QMUITabSegment.Tab("价格最低"));
        mTabSegment.addTab(new QMUITabSegment.Tab("评论最高"));
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                Timber.d("当前选中index = " + index);
                // Stored so the next onSuccess sorts by the same criterion.
                mSelectProsion = index;
                switch (index) {
                    case 0:
                        // Before the first emission mChcListBean is null, and each sort helper
                        // then returns a new empty list.
                        recyclerView.setAdapter(adapter(sortDistance(mChcListBean)));
                        break;
                    case 1:
                        recyclerView.setAdapter(adapter(sortPrice(mChcListBean)));
                        break;
                    case 2:
                        recyclerView.setAdapter(adapter(sortScore(mChcListBean)));
                        break;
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
        // Refreshes the tab bar after the tabs are added, then highlights the stored index.
        mTabSegment.notifyDataChanged();
        mTabSegment.selectTab(mSelectProsion);
        //获取充电桩列表信息
        if (mCurrLoc != null) {
            this.viewModel.inputs.latLng(new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()));
        } else {
            // Without a cached fix no request is sent; only this toast is shown.
            ToastUtils.toastError(this, "无法获取定位信息");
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
        // Top panel slides up and body down over 500 ms; the timer waits the same 500 ms so back()
        // runs after the animation, and bindToLifecycle drops it if the activity is destroyed
        // first.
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
        // CLEAR_TOP reuses a search screen already in the task; the extra tells it this class
        // opened the search.
        final Intent intent = new Intent(this, SearchStationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.activity", StationsTwoVersionActivity.class.getSimpleName());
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

    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean> adapter(List<ChargeStationResult.ChcGroupListBean.ChcListBean> listBeans) {
        // Rows are recycled, so each branch below sets both visibility and text; otherwise a
        // reused row would keep the previous station's state.
        return new QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean>(R.layout.rv_item_station_two_sersion, listBeans) {

            @Override
            protected void convert(QuickHolder helper, ChargeStationResult.ChcGroupListBean.ChcListBean item) {
                helper.setText(R.id.title_text_view, item.stationName());
                helper.setText(R.id.address_text_view, item.stationAddr());
                //快充
                if (item.dcNums() > 0) {
                    // Counts are passed as strings, free then total, so 2 free of 6 DC piles fills
                    // station_quick with "2" and "6".
                    helper.setGone(R.id.piles_quick_text_view, true);
                    helper.setGone(R.id.faseIcon, true);
                    helper.setText(R.id.piles_quick_text_view, mContext.getString(R.string.station_quick, "" + item.dcFreeNums(), "" + item.dcNums()));
                } else {
                    helper.setGone(R.id.piles_quick_text_view, false);
                    helper.setGone(R.id.faseIcon, false);
                }
                //慢充
                if (item.acNums() > 0) {
                    // Same for AC piles through station_slow.
                    helper.setGone(R.id.piles_slow_text_view, true);
                    helper.setGone(R.id.slowIcon, true);
                    helper.setText(R.id.piles_slow_text_view, mContext.getString(R.string.station_slow, "" + item.acFreeNums(), "" + item.acNums()));
                } else {
                    helper.setGone(R.id.piles_slow_text_view, false);
                    helper.setGone(R.id.slowIcon, false);
                }
                //评论分数最高为10
                float score = 10;
                // Halving happens before the string concatenation, then the string is parsed back
                // to a float and capped at 10; a score of 8 gives a rating of 4.
                if (TypeConversionUtils.toFloat("" + item.evaScore() / 2) < score) {
                    score = TypeConversionUtils.toFloat("" + item.evaScore() / 2);
                }
                helper.setRating(R.id.ratingBar, score);
                //计算距离
                helper.setText(R.id.distance_text_view, mContext.getString(R.string.distance, item.distance(mCurrLat)));
                //运营商
                String operatesJson = PreferenceUtil.getStr(mContext, "com.selmenix.operators");
                String showOperName = "运营商：" + StringUtils.nullStrToEmpty(item.operName());
                try {
                    List<Object> listData = new Gson().fromJson(operatesJson, List.class);
                    if (listData != null && listData.size() > 0) {
                        for (int i = 0; i < listData.size(); i++) {
                            Object data = listData.get(i);
                            if (data != null) {
                                // Each list element is turned back into its string form and parsed
                                // again as a map of strings.
                                Map<String, String> itemData = new Gson().fromJson("" + data, new TypeToken<Map<String, String>>() {
                                }.getType());
                                if (itemData != null && itemData.get("operId") != null && itemData.get("operId").equals("" + item.operId())) {
                                    if (!TextUtils.isEmpty(itemData.get("operAlias"))) {
                                        showOperName = "运营商：" + itemData.get("operAlias");
                                    } else if (!TextUtils.isEmpty(itemData.get("operName"))) {
                                        showOperName = "运营商：" + itemData.get("operName");
                                    }
                                    break;
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    Log.e("e", "" + e.getMessage());
                }
                helper.setText(R.id.operator_text_view, showOperName);
                //隐藏费用布局
                helper.getView(R.id.cost_layout).setVisibility(View.GONE);
                //标签
                RecyclerView tagRecycleView = helper.getView(R.id.tag_recycle_view);
                // Tags show as a horizontal list; with no tags the adapter is cleared so a
                // recycled row does not show the previous station's tags.
                if (!ListUtils.isEmpty(item.tagList())) {
                    tagRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    tagRecycleView.setAdapter(tagAdapter(item.tagList()));
                } else {
                    tagRecycleView.setAdapter(null);
                }
                //价格说明
                helper.setText(R.id.priceRemarkNumTv, item.priceRemarkNum());
                // Tapping a row opens the detail screen for that station's id.
                helper.itemView.setOnClickListener(v -> startDetail(item.stationId()));
            }
        };
    }

    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> tagAdapter(List<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> list) {
        // One row per tag, showing only its name.
        return new QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean>(R.layout.rv_item_tag, list) {

            @Override
            protected void convert(QuickHolder holder, ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean item) {
                holder.setText(R.id.tagName, item.tagName());
            }
        };
    }

    /**
     * 按距离排序
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> sortDistance(List<ChargeStationResult.ChcGroupListBean.ChcListBean> listBeans) {
        // Bubble sort in place, ascending by distance from mCurrLat, swapping only when strictly
        // greater so equal distances keep their order. For example, distances 3, 1, 2 give 1, 3, 2
        // after the first swap and 1, 2, 3 after the second. A null input returns a new empty list
        // that is not stored anywhere.
        List<ChargeStationResult.ChcGroupListBean.ChcListBean> listBeanList = listBeans;
        if (listBeanList == null) {
            listBeanList = new ArrayList<>();
        } else {
            for (int i = 0; i < listBeanList.size(); i++) {
                for (int j = 0; j < listBeanList.size() - i - 1; j++) {
                    if (listBeanList.get(j).distance(mCurrLat) > listBeanList.get(j + 1).distance(mCurrLat)) {
                        ChargeStationResult.ChcGroupListBean.ChcListBean r = listBeanList.get(j);
                        listBeanList.set(j, listBeanList.get(j + 1));
                        listBeanList.set(j + 1, r);
                    }
                }
            }
        }
        return listBeanList;
    }

    /**
     * 按评分排序
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> sortScore(List<ChargeStationResult.ChcGroupListBean.ChcListBean> listBeans) {
        List<ChargeStationResult.ChcGroupListBean.ChcListBean> listBeanList = listBeans;
        if (listBeanList == null) {
            listBeanList = new ArrayList<>();
        } else {
            // Scores are compared first, and ties fall back to comparing distances.
            Collections.sort(listBeanList, (o1, o2) -> {
                int i = Float.compare(o1.evaScore() == 0 ? 0 : (float) o1.evaScore(),
                        o2.evaScore() == 0 ? 0 : (float) o2.evaScore());
                if (i == 0) {
                    i = Double.compare(o1.distance(mCurrLat), o2.distance(mCurrLat));
                }
                return i;
            });
            // Reversing turns the ascending order into highest score first, and ties are reversed
            // too, so the farther station comes first. For example, (6, 2 km), (9, 5 km), (6, 1
            // km) sorts to (6, 1), (6, 2), (9, 5) and reverses to (9, 5), (6, 2), (6, 1).
            Collections.reverse(listBeanList);
        }
        return listBeanList;
    }

    /**
     * 价格排序
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> sortPrice(List<ChargeStationResult.ChcGroupListBean.ChcListBean> listBeans) {
        // Same in-place bubble sort, ascending by priceRemarkNum parsed through toPriceDouble;
        // equal prices keep their order. For example, 3.0, 1.5, 2.0 becomes 1.5, 3.0, 2.0 and then
        // 1.5, 2.0, 3.0 in the first pass.
        List<ChargeStationResult.ChcGroupListBean.ChcListBean> listBeanList = listBeans;
        if (listBeanList == null) {
            listBeanList = new ArrayList<>();
        } else {
            for (int i = 0; i < listBeanList.size(); i++) {
                for (int j = 0; j < listBeanList.size() - i - 1; j++) {
                    if (TypeConversionUtils.toPriceDouble(listBeanList.get(j).priceRemarkNum())
                            > TypeConversionUtils.toPriceDouble(listBeanList.get(j + 1).priceRemarkNum())) {
                        ChargeStationResult.ChcGroupListBean.ChcListBean r = listBeanList.get(j);
                        listBeanList.set(j, listBeanList.get(j + 1));
                        listBeanList.set(j + 1, r);
                    }
                }
            }
        }
        return listBeanList;
    }

    /**
     * 打开详情页
     */
    private void startDetail(final int stationId) {
        // Passes the station id under the "com.selmenix.id" extra.
        final Intent intent = new Intent(this, StationDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.id", stationId);
        // Uses CLEAR_TOP like search, so a detail screen already in the task is reused and the
        // activities above it are removed.
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }


}
