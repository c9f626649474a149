/*
 * Lists the user's saved routes from a local Realm database and opens one for viewing. onCreate
 * opens a named Realm and onDestroy closes it. onResume posts an automatic refresh, whose listener
 * reads every stored route into the list shared with the adapter. Each row shows start and end
 * names, stop count, duration and length. Tapping a row copies the Realm record into a plain model
 * and passes it to SelectRouteLineAct. The injected presenter is attached in onViewCreated and
 * decides whether the refresh listeners are installed.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.contract.MyRouteLineContract;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.RouteLineInfoModel;
import com.ls.android.models.RouteLineInfoRealm;
import com.ls.android.models.RouteLocInfoRealm;
import com.ls.android.presenter.MyRouteLinePresenter;
import com.ls.android.ui.activities.SelectRouteLineAct;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import es.dmoral.toasty.Toasty;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loading, error and message callbacks map onto the base fragment's tip dialog and toasts, while
 * the retry callbacks do nothing.
 */
public class MyRouteLineFrag extends MVPBaseFragment implements MyRouteLineContract.View {
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;
    private QuickAdapter<RouteLineInfoRealm> mAdapter;
    /**
     * The adapter is built over this same list, and each refresh clears and refills it from the
     * Realm.
     */
    private List<RouteLineInfoRealm> mRouteLineInfoRealmList = new ArrayList<>();
    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @Inject
    MyRouteLinePresenter mMyRouteLinePresenter;

    /**
     * Opened in onCreate and closed in onDestroy; the refresh listener queries it, so a refresh
     * must only run between those two calls.
     */
    private Realm myRouteInfoRealm;

    @Override
    protected View onCreateView() {
        LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_my_route_line, null);
        // Binding has to happen before topBar is touched, because the field stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        topBar.setTitle("我的路线");
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs only after the view exists, so mMyRouteLinePresenter is still null inside
        // onCreateView.
        getComponent().inject(this);
        if (mMyRouteLinePresenter != null) {
            mMyRouteLinePresenter.setView(this);
        }
        // The adapter and listeners are set up for every new view, with or without saved state.
        initialize();
    }

    @Override
    public void showLoading() {
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        Toasty.error(getContext(), message).show();
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.toastSuccessMessage(getContext(), message);

    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public Intent intent() {
        return getActivity().getIntent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Realm.init must come before getInstance; the configuration names its own file at schema
        // version 0 instead of using the default Realm.
        Realm.init(getActivity());
        myRouteInfoRealm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("myRouteInfoRealm.realm").schemaVersion(0)
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting to the decor view defers the refresh until after the current layout pass. The
        // route list is then reloaded every time the fragment resumes.
        getActivity().getWindow().getDecorView().post(() -> mHTRefreshRecyclerView.startAutoRefresh());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        myRouteInfoRealm.close();
    }

    private void initialize() {
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = adapter(mRouteLineInfoRealmList);
        mHTRefreshRecyclerView.setAdapter(mAdapter);
        if (mMyRouteLinePresenter != null) {
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                // Reads every stored route with no filter or sort, so rows follow the query's
                // result order.
                RealmResults<RouteLineInfoRealm> routeLineInfoRealmList =
                        myRouteInfoRealm.where(RouteLineInfoRealm.class).findAll();
                // Emptying the list first keeps repeated refreshes from piling up duplicates.
                mRouteLineInfoRealmList.clear();
                for (RouteLineInfoRealm routeLineInfoRealm : routeLineInfoRealmList) {
                    mRouteLineInfoRealmList.add(routeLineInfoRealm);
                }
                mAdapter.replaceAll(mRouteLineInfoRealmList);
                // Ends the refresh animation once the adapter holds the full set.
                mHTRefreshRecyclerView.setRefreshCompleted(true);
            });
            // All routes come from one query, so load-more fetches nothing and only calls
            // setRefreshCompleted(false).
            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                mHTRefreshRecyclerView.setRefreshCompleted(false);
            });
        }
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final Object data, int position) {
                // Copies the Realm record field by field into a plain RouteLineInfoModel. Each of
                // the three Realm location lists is moved into a new ArrayList, so the intent
                // carries ordinary lists rather than live Realm collections.
                if (data != null) {
                    RouteLineInfoRealm routeLineInfoRealm = (RouteLineInfoRealm) data;
                    RouteLineInfoModel routeLineInfoModel = new RouteLineInfoModel();
                    routeLineInfoModel.setId(routeLineInfoRealm.getId());
                    routeLineInfoModel.setStartLocName(routeLineInfoRealm.getStartLocName());
                    routeLineInfoModel.setEndLocName(routeLineInfoRealm.getEndLocName());
                    routeLineInfoModel.setWayDesc(routeLineInfoRealm.getWayDesc());
                    routeLineInfoModel.setAllLength(routeLineInfoRealm.getAllLength());
                    routeLineInfoModel.setAllTime(routeLineInfoRealm.getAllTime());
                    List<RouteLocInfoRealm> locList = new ArrayList<>();
                    for (RouteLocInfoRealm routeLocInfoRealm : routeLineInfoRealm.getStartList()) {
                        locList.add(routeLocInfoRealm);
                    }
                    routeLineInfoModel.setStartList(locList);
                    locList = new ArrayList<>();
                    for (RouteLocInfoRealm routeLocInfoRealm : routeLineInfoRealm.getEndList()) {
                        locList.add(routeLocInfoRealm);
                    }
                    routeLineInfoModel.setEndList(locList);
                    locList = new ArrayList<>();
                    for (RouteLocInfoRealm routeLocInfoRealm : routeLineInfoRealm.getWayStationList()) {
                        locList.add(routeLocInfoRealm);
                    }
                    routeLineInfoModel.setWayStationList(locList);
                    Intent intent = new Intent(getActivity(), SelectRouteLineAct.class);
                    // The model travels under this fixed key together with viewType 0; these are
                    // what the receiving activity finds in its intent.
                    intent.putExtra("com.selmenix.intent_route_line_info_model", routeLineInfoModel);
                    intent.putExtra("viewType", 0);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    private QuickAdapter<RouteLineInfoRealm> adapter(List<RouteLineInfoRealm> orders) {
        return new QuickAdapter<RouteLineInfoRealm>(getActivity(), R.layout.rv_item_my_route_line, orders) {

            @Override
            protected void convert(RecyclerHolder holder, RouteLineInfoRealm appListBean, int position) {
                holder.setText(R.id.startCityNameTv, StringUtils.nullStrToEmpty(appListBean.getStartLocName()));
                holder.setText(R.id.endCityNameTv, StringUtils.nullStrToEmpty(appListBean.getEndLocName()));
                // The way-station label appears only when that list is non-empty and shows its
                // size as a stop count.
                if (appListBean.getWayStationList() != null && appListBean.getWayStationList().size() > 0) {
                    holder.setText(R.id.wayPointStationInfoTv,
                            "途径" + appListBean.getWayStationList().size() + "个站");
                } else {
                    holder.setText(R.id.wayPointStationInfoTv, "");
                }
                // allTime is split as seconds into hours, minutes and seconds. For example, 3725
                // gives 1 hour, 2 minutes and 5 seconds (3725/3600=1, (3725/60)%60=2, 3725%60=5).
                // Hours are not capped, so 90000 shows 25.
                if (appListBean.getAllTime() > 0) {
                    int seconds = appListBean.getAllTime() % 60;
                    int minutes = (appListBean.getAllTime() / 60) % 60;
                    int hours = appListBean.getAllTime() / 3600;
                    String strTime = hours + "小时" + minutes + "分钟" + seconds + "秒";
                    holder.setText(R.id.allTimeRouteTv, StringUtils.nullStrToEmpty(strTime));
                } else {
                    holder.setText(R.id.allTimeRouteTv, "");
                }
                // Length is divided by 1000 before the kilometre suffix is added, so the stored
                // value is read as metres. A zero or negative length shows an empty label.
                if (appListBean.getAllLength() > 0) {
                    holder.setText(R.id.allLengthRouteTv,
                            StringUtils.nullStrToEmpty(appListBean.getAllLength() / 1000) + "公里");
                } else {
                    holder.setText(R.id.allLengthRouteTv, "");
                }
            }
        };
    }

    @Override
    public void fail() {
        // Stops the refresh indicator when the presenter reports a failure, so the list does not
        // stay in its loading state.
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }
}
