/*
 * Lets the user search charging stations by name, see their favourite stations and search history,
 * and pick a station either to open its detail screen or to hand it back to the caller. onCreate
 * wires the view model: its success output fills `stations` and the result list, collectionSuccess
 * fills the favourites list, and collectionComplete switches between the result list and the
 * default scroll view that holds history and favourites. Each text change filters `stations`
 * locally through query without calling the view model. Tapping a result first saves the typed
 * text as history on an IO thread, then acts on the "com.selmenix.activity" extra. onResume asks
 * for favourites only when a current user exists.
 */
package com.ls.android.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapFragment;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.db.LsDatabase;
import com.ls.android.db.data.StationsHistory;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.KMPAlgorithm;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.views.SearchHistoryView;
import com.ls.android.viewmodels.SearchStationViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RequiresActivityViewModel(SearchStationViewModel.ViewModel.class)
public class SearchStationActivity extends MVVMBaseActivity<SearchStationViewModel.ViewModel> {

    @BindView(R.id.search_history)
    SearchHistoryView searchHistoryView;
    @BindView(R.id.search_edit_view)
    EditText searchEditView;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.collection_recycleview)
    RecyclerView collectionRecycleview;
    @BindView(R.id.default_nestedscrollview)
    NestedScrollView defaultNestedscrollview;
    @BindView(R.id.collection_title_tv)
    TextView collectionTitleTv;
    @BindView(R.id.collection_title_ll)
    LinearLayout collectionTitleLl;
    @Inject
    CurrentUserType mCurrentUserType;
    /**
     * Full list from the last success emission. query filters from it and restores it when the
     * text is cleared. While it is null or empty, a non-empty query leaves the adapter showing
     * whatever it had.
     */
    private List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations;
    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean> adapter;
    private QuickAdapter<ChargeStationDetailResult> collectionAdapter;
    /**
     * Read once in onCreate and may be null. When it is null, no latLng input is sent and
     * favourite rows show no distance.
     */
    private AMapLocation mCurrLoc;//当前位置
    private AMapLocationClient locationClient = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchstation_);
        ButterKnife.bind(this);
        ((LSApplication) getApplication()).component().inject(this);

        // Created with the application context and released in onDestroy. It is used here only for
        // the last known location.
        locationClient = new AMapLocationClient(getApplicationContext());
        mCurrLoc = locationClient.getLastKnownLocation();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start with empty lists so later setNewData calls and collectionComplete's
        // getData checks always find an adapter.
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        collectionRecycleview.setLayoutManager(new LinearLayoutManager(this));
        collectionAdapter = collectionAdapter(new ArrayList<>());
        collectionRecycleview.setAdapter(collectionAdapter);
        if (mCurrLoc != null) {
            viewModel.inputs.latLng(new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()));
        }

        searchHistoryView.histories();
        // Putting a history entry into the edit box fires searchTextCharge, so tapping history
        // runs the same filtering as typing.
        searchHistoryView.setOnItemClickListener((adapter, view, position) -> searchEditView.setText((String) adapter.getData().get(position)));
        searchHistoryView.setOnItemDeleteListener(new SearchHistoryView.OnItemDeleteClickListener() {
            @Override
            public void onItemDelete() {
                super.onItemDelete();
                adapter.notifyDataSetChanged();
            }
        });
        // Each output is tied to the lifecycle and observed on the UI thread, because the handlers
        // touch views.
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        viewModel.outputs.collectionSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCollectionSuccess);
        viewModel.outputs.collectionComplete()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::collectionComplete);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @OnClick(R.id.cancel_button)
    void cancelClick() {
        back();
    }

    /**
     * Called on every text change. Trimming makes whitespace-only input count as empty.
     */
    @OnTextChanged(R.id.search_edit_view)
    void searchTextCharge(@NonNull CharSequence text) {
        query(text.toString().trim());
    }

    //搜索
    private void query(String query) {
        // An empty query shows the full list again and leaves it to collectionComplete to decide
        // between the result list and the default view.
        if (TextUtils.isEmpty(query)) {
            adapter.setNewData(this.stations);
            collectionComplete(null);
        } else {
            // Any non-empty query shows the result list and hides history and favourites, whatever
            // collectionComplete chose before.
            defaultNestedscrollview.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (!ListUtils.isEmpty(this.stations)) {
                List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations = new ArrayList<>();
                for (ChargeStationResult.ChcGroupListBean.ChcListBean it : this.stations) {
                    // A station is kept when KMPAlgorithm.matchString accepts its stationName
                    // against the query. The filtered list is a new one, so `stations` itself is
                    // never narrowed.
                    if (KMPAlgorithm.matchString(it.stationName(), query)) {
                        stations.add(it);
                    }
                }
                adapter.setNewData(stations);
            }
        }
    }

    private void onSuccess(List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations){
        // Runs before `stations` is updated, because collectionComplete looks only at the
        // favourites and history adapters, not at the station list.
        collectionComplete(null);
        this.stations = stations;
        adapter.setNewData(stations);
    }

    private void onCollectionSuccess(List<ChargeStationDetailResult> dataList){

        // An empty or null list hides the title. For example, three favourites give the title with
        // the count 3.
        collectionAdapter.setNewData(dataList);
        // The favourites title is shown or hidden only here.
        if(!ListUtils.isEmpty(dataList)){
            collectionTitleTv.setText("已收藏站点(" + dataList.size() + ")");
            collectionTitleLl.setVisibility(View.VISIBLE);
        } else {
            collectionTitleLl.setVisibility(View.GONE);
        }
        // The view is re-chosen only while the box is empty, so favourites arriving during typing
        // don't replace the search results.
        if (TextUtils.isEmpty(searchEditView.getText().toString().trim())) {
            collectionComplete(null);
        }
    }

    /**
     * Picks the visible container. With no favourites and no history, it shows the result list and
     * returns. In every other case it shows the default view, and when both lists have data and
     * the keyboard is up, it hides the keyboard first. The argument is ignored; it only lets the
     * method subscribe to the collectionComplete output.
     */
    private void collectionComplete(Void data){
        if (collectionAdapter != null && ListUtils.isEmpty(collectionAdapter.getData())) {
            if (searchHistoryView == null || searchHistoryView.getAdapter() == null || ListUtils.isEmpty(searchHistoryView.getAdapter().getData())) {
                recycleView.setVisibility(View.VISIBLE);
                defaultNestedscrollview.setVisibility(View.GONE);
                return;
            }
        } else if (collectionAdapter != null && !ListUtils.isEmpty(collectionAdapter.getData()) && searchHistoryView != null && searchHistoryView.getAdapter() != null && !ListUtils.isEmpty(searchHistoryView.getAdapter().getData()) && QMUIKeyboardHelper.isKeyboardVisible(this)) {
            QMUIKeyboardHelper.hideKeyboard(searchEditView);
        }
        recycleView.setVisibility(View.GONE);
        defaultNestedscrollview.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Favourites are refreshed on every resume, but only when mCurrentUserType.exists() is
        // true, so a changed favourite shows up on return.
        if (mCurrentUserType != null && mCurrentUserType.exists()) {
            viewModel.inputs.collection(null);
        }
    }

    /**
     * Runs on the IO scheduler through switchMap, because it touches the database. Empty text and
     * text already in history are skipped, and new entries are stamped with the current time in
     * milliseconds. It always emits one "", so the click subscriber runs exactly once either way.
     */
    private Observable<String> insertHistory(String str) {
        if (TextUtils.isEmpty(str)) {
            return Observable.just("");
        }
        if (!ListUtils.isEmpty(LsDatabase.getInstance(this)
                .stationsHistoryDao()
                .getHistory(str))) {
            return Observable.just("");
        }
        LsDatabase.getInstance(this)
                .stationsHistoryDao()
                .insertHistory(new StationsHistory(new Date().getTime(), str));
        return Observable.just("");
    }

    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean> adapter(List<ChargeStationResult.ChcGroupListBean.ChcListBean> stations) {
        return new QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean>(R.layout.rv_item_station_search, stations) {

            @Override
            protected void convert(QuickHolder helper, ChargeStationResult.ChcGroupListBean.ChcListBean item) {
                helper.setText(R.id.title_text_view, item.stationName());
                helper.setText(R.id.address_text_view, item.stationAddr());
                // Total piles are DC plus AC, for example 4 + 6 gives 10.
                helper.setText(R.id.piles_total_text_view, getString(R.string.station_pile_num, "" + (item.dcNums() + item.acNums())));
                helper.setText(R.id.piles_quick_text_view, getString(R.string.station_pile_quick,
                        "" + item.dcFreeNums(),
                        "" + item.dcNums()));
                helper.setText(R.id.piles_slow_text_view, getString(R.string.station_pile_slow, "" + item.acFreeNums(), "" + item.acNums()));
                // Average score halved, with a divisor of 1 when there are no evaluations. For
                // example, evaScore 36 over 4 evaluations gives 9, then 4.5.
                helper.setRating(R.id.ratingBar, (float) (item.evaScore() / (item.evaNum() == 0 ? 1 : item.evaNum()) / 2.0));
                helper.setText(R.id.price_text_view, item.chargePrice());
                helper.setText(R.id.tel_text_view, "服务电话：" + StringUtils.nullStrToEmpty(item.serviceTel()));
                helper.setText(R.id.time_text_view, "营业时间：" + StringUtils.nullStrToEmpty(item.busiTime()));
                //替换运营商的简称
                String json = PreferenceUtil.getStr(SearchStationActivity.this, "com.selmenix.operators");
                String operText = "运营商：" + StringUtils.nullStrToEmpty(item.operName());
                try {
                    //把运营商集合信息变成列表
                    List<Object> operatorsList = new Gson().fromJson(json, List.class);
                    if (null != operatorsList && operatorsList.size() > 0) {
                        for (Object o : operatorsList) {
                            if (null != o) {
                                // 将每个元素转换成Map类型
                                Map<String, String> operatorMap = new Gson().fromJson("" + o, new TypeToken<Map<String, String>>() {
                                }.getType());
                                if (null != operatorMap && null != operatorMap.get("operId") && operatorMap.get("operId").equals("" + item.operId())) {
                                    if (!TextUtils.isEmpty(operatorMap.get("operAlias"))) {
                                        operText = "运营商：" + operatorMap.get("operAlias");
                                        break;
                                    }
                                    if (!TextUtils.isEmpty(operatorMap.get("operName"))) {
                                        operText = "运营商：" + operatorMap.get("operName");
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("e", "" + e.getMessage());
                }
                helper.setText(R.id.operator_text_view, operText);
                helper.setBackgroundRes(R.id.pile_linear_layout, R.color.qmui_config_color_white);
                helper.itemView.setOnClickListener(v -> {
                    // The history write goes through an observable so the database call leaves the
                    // main thread, and navigation waits until it has finished.
                    Observable
                            .just(searchEditView.getText().toString())
                            .subscribeOn(Schedulers.io())
                            .switchMap(SearchStationActivity.this::insertHistory)
                            .compose(bindToLifecycle())
                            .compose(Transformers.observeForUI())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ignored -> {
                                // The caller named in the extra decides the outcome.
                                // StationsActivity and StationsTwoVersionActivity open the detail
                                // screen. MapFragment receives the station as JSON under
                                // "com.selmenix.station" with RESULT_OK, and this screen closes.
                                // For any other caller, only the history entry is saved.
                                if (TextUtils.equals(getIntent().getStringExtra("com.selmenix.activity"), StationsActivity.class.getSimpleName())
                                        || TextUtils.equals(getIntent().getStringExtra("com.selmenix.activity"), StationsTwoVersionActivity.class.getSimpleName())
                                        ) {
                                    startDetail(item.stationId());
                                } else if (TextUtils.equals(getIntent().getStringExtra("com.selmenix.activity"), MapFragment.class.getSimpleName())) {
                                    // 是充电地图页面选择站点，返回所选站点
                                    Intent intent = new Intent();
                                    intent.putExtra("com.selmenix.station", new Gson().toJson(item));
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            });
                });
            }
        };
    }

    private QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> tagAdapter(List<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean> tags) {
        return new QuickAdapter<ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean>(R.layout.rv_item_tag, tags) {
            @Override
            protected void convert(QuickHolder holder, ChargeStationResult.ChcGroupListBean.ChcListBean.TagListBean item) {
                holder.setText(R.id.tagName, item.tagName());
            }
        };
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing StationDetailActivity in the task and clears
     * activities above it, instead of stacking another one. It is followed by a
     * slide-in-from-right transition.
     */
    private void startDetail(int stationId) {
        Intent intent = new Intent(SearchStationActivity.this, StationDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.id", stationId);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private QuickAdapter<ChargeStationDetailResult> collectionAdapter(List<ChargeStationDetailResult> stations){
        return new QuickAdapter<ChargeStationDetailResult>(R.layout.rv_item_collection, stations) {
            @Override
            protected void convert(QuickHolder helper, ChargeStationDetailResult item) {
                helper.setText(R.id.name, item.stationName());
                helper.setText(R.id.address, item.stationAddr());
                helper.setRating(R.id.ratingBar, (float) (item.evaScore() / (item.evaNum() == 0 ? 1 : item.evaNum()) / 2.0));
                // Straight-line distance in metres divided by 1000, with at most two decimals. For
                // example, 2500 m shows as "2.5 km" after the guide icon. The text stays empty
                // when there is no location.
                DecimalFormat df = new DecimalFormat("###.##");
                SpannableString distance = new SpannableString("");
                if (mCurrLoc != null)
                    distance = new SpannableString(getResources().getString(R.string.guide_icon) + "  "
                            + df.format(AMapUtils.calculateLineDistance(
                            new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
                            new LatLng(item.lat(), item.lon())) / 1000f) + " km");
                helper.setSpanText(R.id.distance, distance);
                helper.setText(R.id.tip, "  快充" + item.dcNums() + "个 "
                        + "  空闲" + item.dcFreeNums() + "个 "
                        + "  慢充" + item.acNums() + "个 "
                        + "  空闲" + item.acFreeNums() + "个");

                // Tapping the row body opens the detail screen directly, without saving history.
                helper.setOnClickListener(R.id.body, v -> startDetail(item.stationId()));
            }
        };
    }
}
