/*
 * Collects a start and a destination from SearchPoiAct results, marks them on a map and lists them
 * in two rows, then sends their coordinates and the typed range to the presenter. mStart and mDest
 * are the shared state: onActivityResult is the only place that sets them, and the list, the map,
 * submit and routeLine all read them. The presenter answers through getRouteLineSuccess, fail or
 * hideLoadingFail. Each of these moves to the UI thread and dismisses the loading dialog, then
 * either opens SelectRouteLineAct with a RouteLineInfoModel built here or shows an error.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.ls.android.R;
import com.ls.android.contract.RouteLinePlanContract;
import com.ls.android.libs.ActivityRequestCodes;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.PlanChargeStationsInfoModel;
import com.ls.android.models.RouteLineInfoModel;
import com.ls.android.models.RouteLocInfoRealm;
import com.ls.android.presenter.RouteLinePlanPresenter;
import com.ls.android.ui.activities.MyRouteLineAct;
import com.ls.android.ui.activities.SearchPoiAct;
import com.ls.android.ui.activities.SelectRouteLineAct;
import com.qmuiteam.qmui.widget.QMUITopBar;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 路线规划: the user picks a start and a destination (through SearchPoiAct) and the car's range;
 * the server names a charging station on the way, and the planned route opens in
 * SelectRouteLineAct.
 */
public class RouteLinePlanFrag extends MVPBaseFragment implements RouteLinePlanContract.View {
    /**
     * Location types of RouteLocInfoRealm.
     */
    public static final int TYPE_START = SearchPoiAct.TYPE_START;
    /**
     * Takes its value from SearchPoiAct.TYPE_DEST, so a type chosen here and one coming from the
     * search screen compare equal.
     */
    public static final int TYPE_DEST = SearchPoiAct.TYPE_DEST;
    /**
     * Marks the way station added in routeLine; SelectRouteLineDetailFrag treats any type other
     * than start or destination as a station.
     */
    public static final int TYPE_STATION = 2;

    /**
     * Result codes SelectPoiFrag sets for a start point and a destination.
     */
    private static final int RESULT_START = 100;
    /**
     * onActivityResult accepts only these two codes and ignores every other result, including a
     * cancelled one.
     */
    private static final int RESULT_DEST = 200;

    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.navi_view)
    MapView mRouteMapView;

    @Inject
    RouteLinePlanPresenter mMyRouteLinePresenter;

    /**
     * Looked up by hand with findViewById rather than bound, so it is null if the layout lacks
     * mileage_et; submit allows for that.
     */
    private EditText mMileageEt;
    private QuickAdapter<RouteLocInfoRealm> mAdapter;
    /**
     * Null until the user picks a point. The list shows placeholders in their place, but the map
     * code and submit read these fields directly.
     */
    private RouteLocInfoRealm mStart;
    private RouteLocInfoRealm mDest;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_route_line_plan, null);
        ButterKnife.bind(this, view);
        mMileageEt = (EditText) view.findViewById(R.id.mileage_et);
        topBar.setTitle("路线规划");
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        topBar.addRightTextButton("我的路线", R.id.screen_button)
                .setOnClickListener(v -> startActivity(new Intent(getActivity(), MyRouteLineAct.class)));
        // The MapView needs onCreate before use, and the lifecycle methods below forward the rest
        // of its lifecycle. Passing a null bundle means no saved map state is restored.
        mRouteMapView.onCreate(null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is injected and given this view before initialize wires the submit button
        // that leads to it.
        getComponent().inject(this);
        if (mMyRouteLinePresenter != null) {
            mMyRouteLinePresenter.setView(this);
        }
        initialize();
    }

    private void initialize() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = pointAdapter(points());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Row 0 is always the start and row 1 the destination, because points() builds the
                // list in that order.
                choosePoint(position == 0 ? TYPE_START : TYPE_DEST);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
        mSubmit.setOnClickListener(v -> submit());
    }

    /**
     * The two rows: start then destination. A point not chosen yet is an empty placeholder.
     */
    private List<RouteLocInfoRealm> points() {
        List<RouteLocInfoRealm> list = new ArrayList<>();
        // A placeholder has a type but no info, which makes convert show the prompt text instead
        // of a name.
        list.add(mStart != null ? mStart : placeholder(TYPE_START));
        list.add(mDest != null ? mDest : placeholder(TYPE_DEST));
        return list;
    }

    private RouteLocInfoRealm placeholder(int type) {
        RouteLocInfoRealm loc = new RouteLocInfoRealm();
        loc.setType(type);
        return loc;
    }

    private QuickAdapter<RouteLocInfoRealm> pointAdapter(List<RouteLocInfoRealm> list) {
        return new QuickAdapter<RouteLocInfoRealm>(getActivity(), R.layout.rv_item_route_point, list) {
            @Override
            protected void convert(RecyclerHolder holder, RouteLocInfoRealm data, int position) {
                // Any type other than TYPE_START is labelled as the destination.
                boolean start = data.getType() == TYPE_START;
                holder.setText(R.id.pointTypeTv, start ? "起点" : "终点");
                if (TextUtils.isEmpty(data.getInfo())) {
                    holder.setText(R.id.pointNameTv, start ? "请选择起点" : "请选择终点");
                } else {
                    holder.setText(R.id.pointNameTv, data.getInfo());
                }
            }
        };
    }

    /**
     * SearchPoiAct is started from the activity, which hands every result on to this fragment.
     */
    private void choosePoint(int pointType) {
        Intent intent = new Intent(getActivity(), SearchPoiAct.class)
                .putExtra("pointType", pointType)
                .putExtra("title", pointType == TYPE_START ? "选择起点" : "选择终点");
        // onActivityResult never checks this request code; only the result code decides which
        // point gets set.
        getActivity().startActivityForResult(intent, ActivityRequestCodes.REQUEST_SEARCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent, or a result code other than 100 or 200, leaves both points unchanged.
        if (data == null || (resultCode != RESULT_START && resultCode != RESULT_DEST)) {
            return;
        }
        Poi poi = data.getParcelableExtra("poi");
        // Without coordinates there is nothing to mark or to route to, so the pick is dropped.
        if (poi == null || poi.getCoordinate() == null) {
            return;
        }
        int type = resultCode == RESULT_START ? TYPE_START : TYPE_DEST;
        // Only the id, coordinates, name and type are filled. The station fields stay null because
        // this point is not a station.
        RouteLocInfoRealm loc = new RouteLocInfoRealm(poi.getPoiId(), poi.getCoordinate().latitude,
                poi.getCoordinate().longitude, poi.getName(), null, null, null, null, null, null, null, type);
        if (type == TYPE_START) {
            mStart = loc;
        } else {
            mDest = loc;
        }
        if (mAdapter != null) {
            // Rebuilding from points() replaces the placeholder with the chosen point in the same
            // row.
            mAdapter.replaceAll(points());
        }
        showPointsOnMap();
    }

    private void showPointsOnMap() {
        if (mRouteMapView == null) {
            return;
        }
        // Clearing first removes the marker of a replaced point, so the map shows at most the two
        // current points.
        mRouteMapView.getMap().clear();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        LatLng last = null;
        // Example: with only a start chosen, one marker is added, last holds its position and the
        // camera zooms there at level 14. With both points chosen, bounds spans two positions and
        // the camera fits them.
        for (RouteLocInfoRealm loc : new RouteLocInfoRealm[]{mStart, mDest}) {
            if (loc != null) {
                last = new LatLng(loc.getLat(), loc.getLon());
                mRouteMapView.getMap().addMarker(new MarkerOptions().position(last).title(loc.getInfo()));
                bounds.include(last);
            }
        }
        if (mStart != null && mDest != null) {
            // 48 dp of padding keeps both markers off the screen edges; at density 3.0 that is 144
            // px.
            int padding = (int) (48 * getResources().getDisplayMetrics().density);
            mRouteMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
        } else if (last != null) {
            mRouteMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(last, 14F));
        }
    }

    private void submit() {
        if (mStart == null) {
            Toasty.warning(getContext(), "请选择起点").show();
            return;
        }
        if (mDest == null) {
            Toasty.warning(getContext(), "请选择终点").show();
            return;
        }
        // A missing field counts as empty input, so submit stops with the same warning.
        String mileage = mMileageEt == null ? "" : mMileageEt.getText().toString().trim();
        // Only emptiness is checked; the text is passed on to the presenter as typed, without
        // parsing.
        if (TextUtils.isEmpty(mileage)) {
            Toasty.warning(getContext(), "请输入续航里程").show();
            return;
        }
        // The dialog is shown before the request is sent, and every answer path, success or
        // failure, calls hideDialog.
        showLoading();
        // For both points the longitude is passed before the latitude.
        mMyRouteLinePresenter.getRouteLine(String.valueOf(mStart.getLon()), String.valueOf(mStart.getLat()),
                String.valueOf(mDest.getLon()), String.valueOf(mDest.getLat()), mileage);
    }

    /**
     * The presenter calls back on its network thread; the route is built and opened on the UI
     * thread.
     */
    @Override
    public void getRouteLineSuccess(PlanChargeStationsInfoModel planChargeStationsInfoModel) {
        // onUi does nothing once the fragment has no activity, so a late answer is dropped instead
        // of opening a screen.
        onUi(() -> {
            hideDialog();
            startSelectRouteLine(routeLine(planChargeStationsInfoModel));
        });
    }

    /**
     * Start, the station the server named (if any) and destination. The length is the straight
     * distance along those points, in metres; the time is not known here and stays 0.
     */
    private RouteLineInfoModel routeLine(PlanChargeStationsInfoModel model) {
        List<RouteLocInfoRealm> stations = new ArrayList<>();
        // A null or empty station id means the server named no station, and the path then runs
        // straight from the start to the destination.
        if (!TextUtils.isEmpty(model.getStationId())) {
            // The station id also serves as the point id, and the station name fills both the info
            // and the station name. This is what lets the detail screen label the stop and request
            // its details by id.
            stations.add(new RouteLocInfoRealm(model.getStationId(),
                    TypeConversionUtils.toDouble(model.getStationLat()),
                    TypeConversionUtils.toDouble(model.getStationLon()),
                    model.getStationName(), model.getStationId(), model.getStationName(),
                    model.getDcNums(), model.getDcFreeNums(), model.getAcNums(), model.getAcFreeNums(),
                    model.getFreeNums(), TYPE_STATION));
        }
        List<RouteLocInfoRealm> path = new ArrayList<>();
        path.add(mStart);
        path.addAll(stations);
        path.add(mDest);
        // Example: start to station 30000 m plus station to destination 45000 m gives a length of
        // 75000. These are straight-line distances, not road distances.
        float length = 0;
        for (int i = 1; i < path.size(); i++) {
            length += AMapUtils.calculateLineDistance(
                    new LatLng(path.get(i - 1).getLat(), path.get(i - 1).getLon()),
                    new LatLng(path.get(i).getLat(), path.get(i).getLon()));
        }
        List<RouteLocInfoRealm> startList = new ArrayList<>();
        startList.add(mStart);
        List<RouteLocInfoRealm> endList = new ArrayList<>();
        endList.add(mDest);
        // The current time in milliseconds becomes the route id, which the detail screen later
        // stores with the route. The way description is empty when no station was named.
        return new RouteLineInfoModel(String.valueOf(System.currentTimeMillis()), mStart.getInfo(),
                mDest.getInfo(), stations.isEmpty() ? "" : model.getStationName(), (int) length, 0,
                startList, endList, stations);
    }

    private void startSelectRouteLine(RouteLineInfoModel routeLineInfoModel) {
        Intent intent = new Intent(getActivity(), SelectRouteLineAct.class);
        intent.putExtra("com.selmenix.intent_route_line_info_model", routeLineInfoModel);
        // SelectRouteLineDetailFrag shows its save button for any viewType other than 0.
        intent.putExtra("viewType", 1);
        startActivity(intent);
    }

    @Override
    public void fail(String msg) {
        onUi(() -> {
            hideDialog();
            // An empty message from the presenter falls back to a generic failure text.
            showError(TextUtils.isEmpty(msg) ? "路线规划失败" : msg);
        });
    }

    @Override
    public void hideLoadingFail() {
        onUi(() -> {
            hideDialog();
            showError("路线规划失败，请稍后重试");
        });
    }

    /**
     * Presenter callbacks arrive off the UI thread; if no activity is attached, the runnable is
     * dropped rather than run.
     */
    private void onUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    private void hideDialog() {
        // Skips dismissal when no tip dialog exists.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        onUi(() -> tipDialog.show());
    }

    @Override
    public void hideLoading() {
        onUi(this::hideDialog);
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        // Runs on the calling thread; the failure paths call it from inside onUi.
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
        // The presenter is released together with the map view when the fragment is destroyed.
        if (mMyRouteLinePresenter != null) {
            mMyRouteLinePresenter.destroy();
        }
    }
}
