/*
 * Draws one route from the RouteLineInfoModel and the viewType passed in the arguments: a summary
 * line, a list of every point, a list of stations only, and one marker per point, fitted into
 * view. Tapping a row or a marker goes through onPointClick, which centres the map. For a station
 * it also fills the station panel at once and asks NearPresenter for details, which showMarkerInfo
 * writes over the panel. lat and lon give the presenter the first start point as the origin for
 * distances. saveRouteLine copies the model into a named Realm file and hides its button.
 */
package com.ls.android.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ls.android.R;
import com.ls.android.contract.NearContract;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationResponse;
import com.ls.android.models.RouteLineInfoModel;
import com.ls.android.models.RouteLineInfoRealm;
import com.ls.android.models.RouteLocInfoRealm;
import com.ls.android.presenter.NearPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import es.dmoral.toasty.Toasty;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One route line on the map: start, charging stations on the way and destination, a summary, and
 * the stations' details on tap. A newly planned route (viewType 1) can be saved to the local
 * route store that MyRouteLineFrag lists; a saved one (viewType 0) is only shown.
 */
public class SelectRouteLineDetailFrag extends MVPBaseFragment implements NearContract.MapView {
    @BindView(R.id.selectRecyclerView)
    RecyclerView mSelectRecyclerView;
    @BindView(R.id.submit_save_route_line)
    Button mSubmitSaveRouteLine;
    @BindView(R.id.routeLineBottomLl)
    LinearLayout mRouteLineBottomLl;
    @BindView(R.id.routeInfoDescTv)
    TextView mRouteInfoDescTv;
    @BindView(R.id.routeLineStationLl)
    LinearLayout mRouteLineStationLl;
    @BindView(R.id.routeInfoDescStationTv)
    TextView mRouteInfoDescStationTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.navi_view)
    MapView mRouteMapView;
    @BindView(R.id.topbar)
    QMUITopBar topBar;

    @Inject
    NearPresenter mNearMapPresenter;

    /**
     * Null when no arguments or no model were passed. initialize then hides the bottom panel and
     * returns, so the methods that read this field without a check are never wired up.
     */
    private RouteLineInfoModel mRouteLine;
    /**
     * Defaults to 0 when the argument is absent; 0 gives the 我的路线 title and hides the save button.
     */
    private int mViewType;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_select_route_line_detail, null);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mRouteLine = arguments.getParcelable("RouteLineInfoModel");
            mViewType = arguments.getInt("viewType", 0);
        }
        topBar.setTitle(mViewType == 0 ? "我的路线" : "路线详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mRouteMapView.onCreate(null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComponent().inject(this);
        if (mNearMapPresenter != null) {
            mNearMapPresenter.setView(this);
        }
        initialize();
    }

    private void initialize() {
        // The station panel stays hidden until a station is tapped.
        mRouteLineStationLl.setVisibility(View.GONE);
        if (mRouteLine == null) {
            mRouteLineBottomLl.setVisibility(View.GONE);
            return;
        }
        mRouteInfoDescTv.setText(summary(mRouteLine));
        mSubmitSaveRouteLine.setVisibility(mViewType == 0 ? View.GONE : View.VISIBLE);
        mSubmitSaveRouteLine.setOnClickListener(v -> saveRouteLine());

        mSelectRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        QuickAdapter<RouteLocInfoRealm> pointAdapter = pointAdapter(path());
        mSelectRecyclerView.setAdapter(pointAdapter);
        // Both lists share one listener, so a tap in either list ends up in onPointClick.
        pointAdapter.setOnItemClickListener(clickListener);

        List<RouteLocInfoRealm> stations = stations();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        QuickAdapter<RouteLocInfoRealm> stationAdapter = stationAdapter(stations);
        mRecyclerView.setAdapter(stationAdapter);
        // The station list is hidden when the route has no way stations, as for a plan where the
        // server named none.
        mRecyclerView.setVisibility(stations.isEmpty() ? View.GONE : View.VISIBLE);
        stationAdapter.setOnItemClickListener(clickListener);

        showRouteOnMap();
    }

    /**
     * A field initializer runs at construction, so this listener exists before initialize uses it,
     * even though it is declared below that method.
     */
    private final MultiItemTypeAdapter.OnItemClickListener clickListener = new MultiItemTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
            onPointClick((RouteLocInfoRealm) o);
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
            return false;
        }
    };

    private List<RouteLocInfoRealm> stations() {
        // Returns the model's own list when it has one and a fresh empty list otherwise, so
        // callers never get null.
        return mRouteLine.getWayStationList() == null ? new ArrayList<>() : mRouteLine.getWayStationList();
    }

    /**
     * Start points, the stations in order, then destinations.
     */
    private List<RouteLocInfoRealm> path() {
        // Example: one start, one station and one destination give three entries in that order;
        // the point list and the markers both follow it.
        List<RouteLocInfoRealm> path = new ArrayList<>();
        if (mRouteLine.getStartList() != null) {
            path.addAll(mRouteLine.getStartList());
        }
        path.addAll(stations());
        if (mRouteLine.getEndList() != null) {
            path.addAll(mRouteLine.getEndList());
        }
        return path;
    }

    private String summary(RouteLineInfoModel route) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringUtils.nullStrToEmpty(route.getStartLocName())).append(" → ")
                .append(StringUtils.nullStrToEmpty(route.getEndLocName()));
        // A length of 0 leaves the distance out. Any other length is divided by 1000 and shown in
        // kilometres.
        if (route.getAllLength() > 0) {
            sb.append("  全程约").append(route.getAllLength() / 1000).append("公里");
        }
        sb.append("  途径").append(stations().size()).append("个站");
        return sb.toString();
    }

    private String typeName(RouteLocInfoRealm loc) {
        // Any type other than start or destination, TYPE_STATION included, is named as a charging
        // station.
        switch (loc.getType()) {
            case RouteLinePlanFrag.TYPE_START:
                return "起点";
            case RouteLinePlanFrag.TYPE_DEST:
                return "终点";
            default:
                return "充电站";
        }
    }

    private QuickAdapter<RouteLocInfoRealm> pointAdapter(List<RouteLocInfoRealm> list) {
        return new QuickAdapter<RouteLocInfoRealm>(getActivity(), R.layout.rv_item_route_point, list) {
            @Override
            protected void convert(RecyclerHolder holder, RouteLocInfoRealm data, int position) {
                holder.setText(R.id.pointTypeTv, typeName(data));
                holder.setText(R.id.pointNameTv, StringUtils.nullStrToEmpty(data.getInfo()));
            }
        };
    }

    private QuickAdapter<RouteLocInfoRealm> stationAdapter(List<RouteLocInfoRealm> list) {
        return new QuickAdapter<RouteLocInfoRealm>(getActivity(), R.layout.rv_item_route_station, list) {
            @Override
            protected void convert(RecyclerHolder holder, RouteLocInfoRealm data, int position) {
                holder.setText(R.id.stationNameTv, StringUtils.nullStrToEmpty(data.getStationName()));
                holder.setText(R.id.stationFreeTv, piles(data));
            }
        };
    }

    /**
     * The same pile text appears in the station list and in the panel that onPointClick fills.
     */
    private String piles(RouteLocInfoRealm station) {
        return "快充 空闲" + StringUtils.nullStrToEmpty(station.getDcFreeNums()) + "/共" + StringUtils.nullStrToEmpty(station.getDcNums())
                + "  慢充 空闲" + StringUtils.nullStrToEmpty(station.getAcFreeNums()) + "/共" + StringUtils.nullStrToEmpty(station.getAcNums());
    }

    private void showRouteOnMap() {
        // Clearing first keeps repeated calls from stacking duplicate markers.
        mRouteMapView.getMap().clear();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (RouteLocInfoRealm loc : path()) {
            LatLng latLng = new LatLng(loc.getLat(), loc.getLon());
            MarkerOptions options = new MarkerOptions().position(latLng).title(loc.getInfo());
            // Stations get an azure marker; start and destination keep the default marker.
            if (loc.getType() != RouteLinePlanFrag.TYPE_START && loc.getType() != RouteLinePlanFrag.TYPE_DEST) {
                options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
            }
            Marker marker = mRouteMapView.getMap().addMarker(options);
            // The point is stored on its marker so the click listener can hand it to onPointClick,
            // just like a list tap.
            marker.setObject(loc);
            bounds.include(latLng);
        }
        mRouteMapView.getMap().setOnMarkerClickListener(marker -> {
            if (marker.getObject() instanceof RouteLocInfoRealm) {
                onPointClick((RouteLocInfoRealm) marker.getObject());
                return true;
            }
            // Returning false for a marker without a point leaves the map's own click handling in
            // place.
            return false;
        });
        if (!path().isEmpty()) {
            // 48 dp of padding, e.g. 96 px at density 2.0. moveCamera jumps to the fitted view
            // without animating.
            int padding = (int) (48 * getResources().getDisplayMetrics().density);
            mRouteMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
        }
    }

    /**
     * Centres the map on the point; for a station also shows what is known and asks the server
     * for its details.
     */
    private void onPointClick(RouteLocInfoRealm loc) {
        mRouteMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(new LatLng(loc.getLat(), loc.getLon())));
        // Start and destination only move the camera; every other point is handled as a station.
        if (loc.getType() == RouteLinePlanFrag.TYPE_START || loc.getType() == RouteLinePlanFrag.TYPE_DEST) {
            return;
        }
        mRouteLineStationLl.setVisibility(View.VISIBLE);
        // Shows the stored name and pile counts right away, before the server's answer arrives.
        mRouteInfoDescStationTv.setText(StringUtils.nullStrToEmpty(loc.getStationName()) + "\n" + piles(loc));
        if (mNearMapPresenter != null) {
            // Only stations reach this request, since start and destination returned above; the
            // string id is converted to int for it.
            mNearMapPresenter.markerInfo(TypeConversionUtils.toInt(loc.getStationId()));
        }
    }

    /**
     * Called on the presenter's network thread.
     */
    @Override
    public void showMarkerInfo(ChargeStationResponse station) {
        onUi(() -> {
            // Skips the update when the panel field has already been cleared by the time the
            // answer runs.
            if (mRouteLineStationLl == null) {
                return;
            }
            mRouteLineStationLl.setVisibility(View.VISIBLE);
            // Replaces the quick text with the server's name, address, pile counts cast to int,
            // and distance rounded to one decimal, e.g. 3.456 shows as 3.5.
            mRouteInfoDescStationTv.setText(StringUtils.nullStrToEmpty(station.getStationName())
                    + "\n" + StringUtils.nullStrToEmpty(station.getStationAddr())
                    + "\n快充 空闲" + (int) station.getDcFreeNums() + "/共" + (int) station.getDcNums()
                    + "  慢充 空闲" + (int) station.getAcFreeNums() + "/共" + (int) station.getAcNums()
                    + "\n距起点" + String.format("%.1f", station.getDistance()) + "公里");
        });
    }

    /**
     * Distances of station details are measured from the route's start.
     */
    @Override
    public double lat() {
        List<RouteLocInfoRealm> start = mRouteLine == null ? null : mRouteLine.getStartList();
        // Without a model or a start point, 0 is returned for both coordinates.
        return start == null || start.isEmpty() ? 0 : start.get(0).getLat();
    }

    @Override
    public double lon() {
        List<RouteLocInfoRealm> start = mRouteLine == null ? null : mRouteLine.getStartList();
        return start == null || start.isEmpty() ? 0 : start.get(0).getLon();
    }

    /**
     * Stores the route in the same Realm file MyRouteLineFrag reads.
     */
    private void saveRouteLine() {
        // Realm.init must come before getInstance. Changing the file name or the schema version
        // here would write the routes to a different file from the one the route list opens.
        Realm.init(getActivity());
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("myRouteInfoRealm.realm").schemaVersion(0)
                .build());
        try {
            realm.beginTransaction();
            // Each point list is wrapped in a RealmList first; a null list becomes an empty one.
            realm.copyToRealm(new RouteLineInfoRealm(mRouteLine.getId(), mRouteLine.getStartLocName(),
                    mRouteLine.getEndLocName(), mRouteLine.getWayDesc(), mRouteLine.getAllLength(),
                    mRouteLine.getAllTime(), realmList(mRouteLine.getStartList()),
                    realmList(mRouteLine.getEndList()), realmList(mRouteLine.getWayStationList())));
            realm.commitTransaction();
        } finally {
            // The instance is closed even when the write throws; in that case the button and the
            // message below are skipped.
            realm.close();
        }
        // Hiding the button prevents a second save of the same route from this screen.
        mSubmitSaveRouteLine.setVisibility(View.GONE);
        showMsg("保存成功");
    }

    private RealmList<RouteLocInfoRealm> realmList(List<RouteLocInfoRealm> list) {
        RealmList<RouteLocInfoRealm> realmList = new RealmList<>();
        // A null list leaves the RealmList empty, so the saved route always has non-null point
        // lists.
        if (list != null) {
            realmList.addAll(list);
        }
        return realmList;
    }

    private void onUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void showLoading() {
        onUi(() -> tipDialog.show());
    }

    @Override
    public void hideLoading() {
        onUi(() -> tipDialog.dismiss());
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        // Goes through onUi, so the toast is dropped when the fragment has no activity.
        onUi(() -> Toasty.error(getContext(), message).show());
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
    public void onResume() {
        super.onResume();
        if (mRouteMapView != null) {
            mRouteMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRouteMapView != null) {
            mRouteMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRouteMapView != null) {
            mRouteMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRouteMapView != null) {
            mRouteMapView.onDestroy();
        }
    }
}
