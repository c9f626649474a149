/*
 * Shows charging stations on an AMap map as clustered markers and passes the user's location,
 * filter choices and tapped station ids to an injected StationPresenter. Results come back through
 * presenter output streams subscribed in onCreateView and onViewCreated and delivered on the UI
 * thread. Station lists rebuild every marker, detail results refill the shared station
 * bottom-sheet view, and recommendation results fill a bottom-sheet list. Setup runs in a fixed
 * order: views are bound and the presenter is injected when the view is created, map lifecycle
 * calls are forwarded, and once the map has loaded the location client, filter dialog and icon tip
 * dialog are built. setOperators, initMarkers and onDetailSuccess all rely on the operator lists
 * that initScreenDialog creates.
 */
package com.ls.android.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.android.ActivityManager;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.contract.BaseContract;
import com.ls.android.libs.ActivityRequestCodes;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.gaode.NavDialogManager;
import com.ls.android.libs.gaode.cluster.ClusterClickListener;
import com.ls.android.libs.gaode.cluster.ClusterItem;
import com.ls.android.libs.gaode.cluster.ClusterOverlay;
import com.ls.android.libs.gaode.cluster.ClusterRender;
import com.ls.android.libs.gaode.cluster.RegionItem;
import com.ls.android.libs.gaode.utils.CityModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.PreferenceUtil;
import com.ls.android.libs.utils.ScreenUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.ChargeStationResult;
import com.ls.android.models.ChcListBeanModel;
import com.ls.android.models.HomeMsgLoadingResult;
import com.ls.android.models.MsgUnreadResult;
import com.ls.android.models.OperatorsResult;
import com.ls.android.models.OrdersResult;
import com.ls.android.models.RecommendStationsResult;
import com.ls.android.models.SelectType;
import com.ls.android.presenter.StationPresenter;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.activities.ChargingActivity;
import com.ls.android.ui.activities.CitiesActivity;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.ui.activities.PayOrderActivity;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.ui.activities.SearchStationActivity;
import com.ls.android.ui.activities.StationDetailActivity;
import com.ls.android.ui.activities.StationsTwoVersionActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.ui.data.PayOrderData;
import com.ls.android.ui.views.RecommendStationDialogView;
import com.ls.android.ui.views.StationDialogView;
import com.ls.android.widget.HostMapWidget;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The map, the location client and the cluster overlay call back into this fragment: it receives
 * map-loaded, marker-click, location-update, cluster-render and cluster-click events.
 */
public class MapFragment extends BaseFragment implements BaseContract.View,
  AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMapLocationListener,
  ClusterRender, ClusterClickListener {

    /**
     * One header view is shared by every station tap. markerClick fills it from list data, and
     * onDetailSuccess later overwrites the counts, price, phone, hours and operator when the
     * detail arrives.
     */
    private StationDialogView stationInfoView;
    private RecommendStationDialogView recommendStationDialogView;
    /**
     * Created on the first recommendation result and reused, so later results only refresh the
     * shared recommendStationDialogView inside it.
     */
    private QMUIBottomSheet mRecommendDialog;
    /**
     * Filter dialog built by initScreenDialog, which runs only after the map has loaded.
     */
    private AlertDialog alertDialog;
    private AlertDialog iconTipDialog;
    private RecyclerView operatorRecyclerView;
    private QMUIDialog unCityQMUIDialog;

    /**
     * Three fixed pile-type entries; the position of the selected one becomes pileType.
     */
    private List<SelectType> types;
    /**
     * Operator grid entries. Entry 0 is the unrestricted choice with an empty id, and each later
     * entry carries a comma-joined list of buildIds.
     */
    private List<SelectType> operators;
    /**
     * Raw operator list kept by setOperators and searched by operId to find an operator's alias or
     * logo URL.
     */
    private List<OperatorsResult.Operator> operatorsOriginList;
    private QuickAdapter<SelectType> typeQuickAdapter;
    private QuickAdapter<SelectType> operatorQuickAdapter;
    /**
     * Position in the type grid (0, 1 or 2). It is sent to the presenter only when the filter
     * dialog's OK button is pressed.
     */
    private int pileType = 0;
    /**
     * Id of the chosen operator entry. It is empty for the unrestricted entry and may hold several
     * comma-joined buildIds.
     */
    private String operatorId = "";
    /**
     * Maps an operator alias, or the operator name when the alias is empty, to the comma-separated
     * buildIds grouped under it.
     */
    private Map<String, String> operateList;

    @BindView(R.id.menu_icon)
    IconButton menuIcon;
    @BindView(R.id.a_map)
    HostMapWidget aMapView;
    @BindView(R.id.notice_ll)
    LinearLayout mNoticeLl;
    @BindView(R.id.notice_alone_ll)
    LinearLayout mNoticeAloneLl;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.city_text_view)
    TextView mCityTv;
    @BindView(R.id.charging_show_tv)
    TextView mChargingShowTv;
    @BindView(R.id.search_icon)
    IconButton searchIcon;
    @BindView(R.id.red_point_alone_tv)
    TextView redPointAloneTv;
    /**
     * Injected in onCreateView. Every input, output and error stream used in this fragment goes
     * through it.
     */
    @Inject
    StationPresenter.Presenter presenter;

    @Inject
    CurrentUserType mCurrentUserType;

    /**
     * Created once by initLocation. A non-null value means location setup has already run. It is
     * also handed to NavDialogManager for navigation.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Last accepted fix. It stays null until the first successful fix, and the recenter, recommend
     * and distance features check it before use.
     */
    private AMapLocation mCurrLoc;
    /**
     * Example: moving from latitude 26.0800 to 26.0805 (a change of 0.0005) is ignored unless the
     * longitude changes by at least 0.001.
     */
    private double mIgnoreLLDiff = 0.001; /* 忽略小于0.001经纬度的变化 */
    private RxPermissions mRxPermissions;
    /**
     * 最近一次加载标记时的时间(毫秒数)
     */
    private long currentTimeMillis;

    /**
     * The injection has to run before anything touches the presenter, and ButterKnife binding has
     * to run before closeNotice, which uses the bound layouts.
     */
    @Override
    protected View onCreateView() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_map, null);
        ButterKnife.bind(this, view);
        ((LSApplication) context().getApplicationContext()).component().inject(this);

        stationInfoView = (StationDialogView) LayoutInflater.from(getActivity()).inflate(R.layout.model_charge_station_info, null);
        this.recommendStationDialogView = (RecommendStationDialogView) LayoutInflater.from(getActivity()).inflate(R.layout.model_recommend_station_info, null);

        if (presenter != null) {
            presenter.setView(this);
        }
        operateList = new HashMap<>();
        // The notice bar starts hidden and is only opened when homePageLoadingSuccess finds at
        // least one notice.
        closeNotice();

        // bindToLifecycle ends the subscription with the fragment's lifecycle. observeForUI
        // delivers values on the main thread so the view updates are allowed.
        presenter.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        presenter.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onStationsSuccess);

        presenter.outputs.recommendStationSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRecommendStationSuccess);

        // 筛选地图回调
        presenter.outputs.screenSuccess()
          .compose(Transformers.observeForUI())
          .subscribe(this::onStationsSuccess);

        // 地图详情回调
        presenter.outputs.detailSuccess()
          .compose(Transformers.observeForUI())
          .subscribe(this::onDetailSuccess);
        //获取cityName
        String cityName = PreferenceUtil.getStr(getActivity(), "com.selmenix.curr_city");
        // Restores the saved city name. When nothing is saved, the label keeps its layout text,
        // which onLocationChanged later compares against a placeholder.
        if (!TextUtils.isEmpty(cityName)) {
            mCityTv.setText(cityName);
        }
        // The dialog's only action finishes the host activity. It is shown only from
        // onLocationChanged.
        unCityQMUIDialog = new QMUIDialog.MessageDialogBuilder(getActivity()).setTitle("温馨提示")
          .setMessage("该城市暂未开通充电服务，敬请期待。")
          .addAction("离开", (dialog, index) -> {
              dialog.dismiss();
              if (getActivity() != null) {
                  getActivity().finish();
              }
          }).create();
        // Disabling cancel stops both the back key and outside taps from dismissing the dialog, so
        // leaving is the only way out.
        unCityQMUIDialog.setCancelable(false);
        unCityQMUIDialog.setCanceledOnTouchOutside(false);
        return view;
    }

    /**
     * 初始化筛选试图
     */
    private void initScreenDialog() {
        // Builds the type grid with three fixed entries, the first one selected. It also builds an
        // empty operator grid and wires the OK button to push the current selections to the
        // presenter.
        types = new ArrayList<>();
        operators = new ArrayList<>();
        operatorsOriginList = new ArrayList<>();
        types.add(SelectType.create("", true, "全部"));
        types.add(SelectType.create("", false, "交流"));
        types.add(SelectType.create("", false, "直流"));
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.dialog_screen, null);
        TextView cancelTextView = view.findViewById(R.id.cancel_text_view);
        TextView okTextView = view.findViewById(R.id.ok_text_view);
        Switch freeSwitch = view.findViewById(R.id.free_switch);
        cancelTextView.setOnClickListener(v -> alertDialog.dismiss());
        // The OK button sends pileType, operatorId and the free-switch state, then shows
        // tipDialog. onStationsSuccess and onError both dismiss tipDialog again.
        okTextView.setOnClickListener(v -> {
            alertDialog.dismiss();
            // 加载弹窗
            presenter.inputs.pileType(pileType);
            presenter.inputs.operatorId(operatorId);
            presenter.inputs.isFree(freeSwitch.isChecked());
            tipDialog.show();
        });
        RecyclerView typeRecyclerView = view.findViewById(R.id.recycle_view);
        typeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        typeQuickAdapter = typeAdapter(types);
        typeRecyclerView.setAdapter(typeQuickAdapter);
        builder.setView(view);
        alertDialog = builder.create();
        // Every entry is cleared first, and then the tapped entry is flipped, so it always ends up
        // selected. Example: tapping position 2 gives selections [false, false, true] and pileType
        // 2.
        typeQuickAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            pileType = position;
            cleanPileSelectAdapter();
            types.set(position, SelectType.create(types.get(position).id(), !types.get(position).select(), types.get(position).name()));
            typeQuickAdapter.setNewData(types);
        });
        operatorRecyclerView = view.findViewById(R.id.operator_recycler_view);
        operatorRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The operator adapter starts with a separate empty list. setOperators later replaces its
        // data with operators through setNewData.
        operatorQuickAdapter = typeAdapter(new ArrayList<SelectType>());
        operatorRecyclerView.setAdapter(operatorQuickAdapter);

        // 加载运营商
        presenter.inputs.initScreen();
    }


    /**
     * Stores the raw list, persists it as JSON and rebuilds the operator grid by grouping
     * operators that share an alias. initScreenDialog must have run first, because the lists
     * cleared here are created there.
     */
    public void setOperators(List<OperatorsResult.Operator> list) {
        operatorsOriginList.clear();
        operatorsOriginList.addAll(list);
        List<String> strList = new ArrayList<String>();
        Gson gson = new Gson();
        //把Operator对象转换json字符串
        for (OperatorsResult.Operator op : list) {
            strList.add(gson.toJson(op));
        }
        //把json字符串集合转换成  json格式
        PreferenceUtil.save(getActivity(), "com.selmenix.operators", new Gson().toJson(strList, new TypeToken<List<String>>() {
        }.getType()));

        // Any parse failure in this read-back is logged and does not stop the grid rebuild below.
        try {
            String jsonStr = PreferenceUtil.getStr(getActivity(), "com.selmenix.operators");
            List<String> strLists = new Gson().fromJson(jsonStr, new TypeToken<List<String>>() {
            }.getType());

            List<Object> groupsBeans = new Gson().fromJson(jsonStr, List.class);
            if (groupsBeans != null && groupsBeans.size() > 0) {
                Object object = groupsBeans.get(0);
                if (object != null) {
                    Map<String, String> map = new Gson().fromJson(object + "", new TypeToken<Map<String, String>>() {
                    }.getType());
                    String operAlias = map.get("operAlias");
                    String operName = map.get("operName");
                }
            }
        } catch (Exception e) {
            Log.e("e", e.getMessage() + "");
        }
        // Both collections are cleared so that repeated calls do not duplicate entries.
        operateList.clear();
        operators.clear();
        // With an empty list no entries are added, and setNewData and the click listener are not
        // touched.
        if (!ListUtils.isEmpty(list)) {
            operators.add(SelectType.create("", true, "不限"));
            for (OperatorsResult.Operator operatorsResult : list) {
                // Operators that share an alias merge into one entry. Example: alias A with
                // buildIds 11 and 12 becomes A mapped to "11,12". Without an alias, the name is
                // the key, and a later operator with the same name replaces the earlier id.
                if (!TextUtils.isEmpty(operatorsResult.operAlias())) {
                    String v = operateList.get(operatorsResult.operAlias());
                    if (!TextUtils.isEmpty(v)) {
                        v = v + "," + operatorsResult.buildId();
                    } else {
                        v = operatorsResult.buildId();
                    }
                    operateList.put(operatorsResult.operAlias(), v);
                } else {
                    operateList.put(operatorsResult.operName(), operatorsResult.buildId());
                }
            }
            // Keys come from a HashMap, so the entries after the unrestricted choice appear in no
            // fixed order.
            Iterator<String> it = operateList.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                operators.add(SelectType.create(operateList.get(key), false, key));
            }
            operatorQuickAdapter.setNewData(operators);

            // Uses the same rule as the type grid: all entries are cleared, then the tapped one
            // becomes selected. operatorId takes that entry's id, which is empty for position 0.
            operatorQuickAdapter.setOnItemClickListener((adapter, itemView, position) -> {
                operatorId = operators.get(position).id();
                cleanPoeratorSelectAdapter();
                operators.set(position, SelectType.create(operators.get(position).id(), !operators.get(position).select(), operators.get(position).name()));
                operatorQuickAdapter.setNewData(operators);
            });
        }
    }

    /**
     * 图标对话框
     */
    private void initTipDialog() {
        // The dialog is built once. Later calls return without doing anything, so tipClick can
        // always call this before showing it.
        if (iconTipDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View view = View.inflate(getContext(), R.layout.dialog_map_tip, null);
            TextView closeTextView = view.findViewById(R.id.close_icon);
            builder.setView(view);
            iconTipDialog = builder.create();
            closeTextView.setOnClickListener(v -> iconTipDialog.dismiss());
        }
    }

    /**
     * Handles the presenter's error stream. It closes the loading dialog so the error toast is not
     * hidden behind it.
     */
    private void onError(String s) {
        tipDialog.dismiss();
        ToastUtils.toastError(getActivity(), s);
    }

    /**
     * The map view's onCreate must receive the saved state before the map is used. The map
     * listeners registered here lead to onMapLoaded, which finishes the setup.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRxPermissions = new RxPermissions(getActivity());
        if (Build.VERSION.SDK_INT >= 23) {
            // Only runs on API 23 and above, where these permissions are granted at runtime.
            mRxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION,
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
              Manifest.permission.WRITE_SETTINGS,
              Manifest.permission.READ_PHONE_STATE
            ).subscribe(permission -> {
                // Only the location permission gets feedback, and only when it is denied. Results
                // for the other permissions are ignored.
                if (permission.granted && TextUtils.equals(permission.name, Manifest.permission.ACCESS_FINE_LOCATION)) {

                } else if (!permission.granted && TextUtils.equals(permission.name, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Toasty.error(getContext(), "获取到定位权限失败").show();
                }
            });
        }
        aMapView.onCreate(savedInstanceState);
        aMapView.getMap().setOnMapLoadedListener(this);
        aMapView.getMap().setOnMarkerClickListener(this);
        presenter.outputs.messageSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onMessageSuccess);

        presenter.outputs.homePageLoadingSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::homePageLoadingSuccess);



    }

    /**
     * Gives the list to the shared recommend view and rewires its listeners on every result. Item
     * taps open station details, and guide taps open the navigation dialog with that station's
     * coordinates.
     */
    private void onRecommendStationSuccess(List<RecommendStationsResult.RecommendStation> recommendStations) {
        tipDialog.dismiss();
        recommendStationDialogView.setRecommendStationList(recommendStations);
        recommendStationDialogView.setOnItemInfoClickListener(new RecommendStationDialogView.OnItemInfoClickListener() {
            @Override
            public void onItemClick(View view, RecommendStationsResult.RecommendStation data) {
                startDetail(TypeConversionUtils.toInt(data.stationId()));
            }

            @Override
            public void onGuideClick(View view, RecommendStationsResult.RecommendStation data) {
                NavDialogManager.show(mLocationClient, getContext(),
                        data.lat() + "",
                        data.lon() + "",
                        data.stationAddr());
            }

        });
        if (mRecommendDialog == null) {
            mRecommendDialog = new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
                    .addHeaderView(this.recommendStationDialogView)
                    .build();
        }
        // Stops the sheet from being shown twice when a new result arrives while it is already
        // open.
        if (!mRecommendDialog.isShowing()) {
            mRecommendDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        aMapView.onResume();

    }

    /**
     * Runs on every start, but only for a logged-in user.
     */
    @Override
    public void onStart() {
        super.onStart();
        if ((mCurrentUserType != null) && mCurrentUserType.exists()) {
            presenter.initialize();
        }
    }

    /**
     * Stops location updates while the fragment is paused. The map view also needs its pause call
     * forwarded.
     */
    @Override
    public void onPause() {
        super.onPause();
        aMapView.onPause();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        aMapView.onSaveInstanceState(outState);
    }

    /**
     * Null checks cover the case where the location client was never created because the map never
     * loaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

        if (aMapView != null) {
            aMapView.onDestroy();
        }
    }

    /**
     * The menu icon and the search icon both open station search.
     */
    @OnClick({R.id.menu_icon, R.id.search_icon})
    void searchClick() {
        startSearch();
    }

    /**
     * alertDialog exists only after onMapLoaded has run initScreenDialog.
     */
    @OnClick(R.id.screen_icon)
    void screenClick() {
        alertDialog.show();
    }

    /**
     * Recenters only on a fix with positive latitude and longitude. A fix at 0.0, 0.0 counts as no
     * location and shows the toast.
     */
    @OnClick(R.id.location_icon)
    void location() {
        if (aMapView != null) {
            if ((mCurrLoc != null) && (mCurrLoc.getLatitude() > 0.0) && (mCurrLoc.getLongitude() > 0.0)) {
                aMapView.onStartLocChanged(new LatLng(
                  mCurrLoc.getLatitude(), mCurrLoc.getLongitude()));
            } else {
                Toasty.error(getActivity(), "暂无定位信息，请到室外或信号开阔区域").show();
            }
        }
    }

    @OnClick(R.id.choose_stations_icon)
    void stationsClick() {
        Intent intent = new Intent(getActivity(), StationsTwoVersionActivity.class).setFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * initTipDialog builds the dialog on first use, so this works even before the map has loaded.
     */
    @OnClick(R.id.tip_icon)
    void tipClick() {
        initTipDialog();
        iconTipDialog.show();
    }

    @OnClick(R.id.city_tv_layout)
    void cityClick() {
        startCitiesActivity();
    }

    @OnClick(R.id.notice_close_icon)
    void noticeCloseClick() {
        closeNotice();
    }

    /**
     * A guest is sent to login. A logged-in user on API 23 or above must grant the camera
     * permission before the scanner opens.
     */
    @OnClick(R.id.scan_icon)
    void scanOnClick() {
        //未登录的话，点击扫码跳到登录界面
        if ((mCurrentUserType != null) && mCurrentUserType.exists()) {
            if (Build.VERSION.SDK_INT >= 23) {
                mRxPermissions.request(Manifest.permission.CAMERA).subscribe(grant -> {
                    if (grant) {
                        startScan();
                    } else {
                        Toasty.warning(getContext(), "未获取到相机权限").show();
                    }
                });
            } else {
                startScan();
            }
        } else {
            ApplicationUtils.resumeLoginActivity(getActivity());
        }
    }

    /**
     * Needs the same positive-coordinate fix as location(). The result arrives through
     * recommendStationSuccess and onRecommendStationSuccess.
     */
    @OnClick(R.id.recommend_station_click)
    void recommendClick() {
        if (aMapView != null) {
            if ((mCurrLoc != null) && (mCurrLoc.getLatitude() > 0.0) && (mCurrLoc.getLongitude() > 0.0)) {
                presenter.inputs.recommend();
            } else {
                Toasty.error(getActivity(), "暂未获取定位信息，请到室外或信号开阔区域").show();
            }
        }
    }

    /**
     * Passes HomeFragment's simple class name as the caller tag, not this fragment's.
     */
    private void startScan() {
        Intent scanIntent = new Intent(getActivity(), ScanActivity.class)
          .putExtra("com.selmenix.name", HomeFragment.class.getSimpleName())
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(scanIntent);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    /**
     * The message icon and the red point both open messages. A guest is sent to login instead.
     */
    @OnClick({R.id.message_icon, R.id.red_point_tv})
    void messageClick() {
        if ((mCurrentUserType != null) && mCurrentUserType.exists()) {
            ApplicationUtils.startMessagesActivity(getActivity());
        } else {
            ApplicationUtils.resumeLoginActivity(getActivity());
        }
    }

    /**
     * Exactly one of the two notice layouts is visible at a time. openNotice swaps them back.
     */
    private void closeNotice() {
        mNoticeLl.setVisibility(View.GONE);
        mNoticeAloneLl.setVisibility(View.VISIBLE);
    }

    private void openNotice() {
        mNoticeLl.setVisibility(View.VISIBLE);
        mNoticeAloneLl.setVisibility(View.GONE);
    }

    /**
     * Order matters: location starts first, then the filter dialog is built, which also asks the
     * presenter for operators, then the tip dialog.
     */
    @Override
    public void onMapLoaded() {
        initLocation();
        initScreenDialog();
        initTipDialog();
    }

    /**
     * Results with null data are ignored entirely, even when the result code is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // REQUEST_SEARCH is the request code used by startSearch and REQUEST_CHOOSE_CITY the
            // one used by startCitiesActivity.
            if ((ActivityRequestCodes.REQUEST_SEARCH == requestCode) &&
               (resultCode == Activity.RESULT_OK)) {
                // The search screen returns the station as a JSON string, which
                // markerClick(String) parses.
                markerClick(data.getStringExtra("com.selmenix.station"));
            } else if ((ActivityRequestCodes.REQUEST_CHOOSE_CITY == requestCode) &&
                      (resultCode == Activity.RESULT_OK)) {
                // Parses the chosen CityModel and posts a City event, with the current position or
                // null when there is no fix. It then updates the label and the saved city and
                // moves the camera to the city's coordinates.
                String currCityStr = data.getStringExtra("com.selmenix.curr_city");
                Gson gson = new Gson();
                CityModel cityModel = gson.fromJson(currCityStr, CityModel.class);
                //切城，发送城市事件
                if (mCurrLoc != null) {
                    EventBus.getDefault().post(new EventManager.City(cityModel, new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude())));
                } else {
                    EventBus.getDefault().post(new EventManager.City(cityModel, null));
                }
                mCityTv.setText(cityModel.getCity());
                PreferenceUtil.save(getActivity(), "com.selmenix.curr_city", cityModel.getCity());
                //更换当前地图的中心点位置
                aMapView.setMapCameraPos(new LatLng(cityModel.getLat(), cityModel.getLng()));
            }
        }
    }

    /**
     * 地图详情回调
     */
    public void onDetailSuccess(ChargeStationDetailResult chargeStationDetailResult) {
        //定位需要
        if ((mCurrLoc != null) && (mCurrLoc.getLatitude() > 0.0) && (mCurrLoc.getLongitude() > 0.0)) {
            // When a positive fix exists, the current position is sent again before the detail
            // fills the view.
            presenter.inputs.latLng(new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()), "");
        }
        // These values overwrite the counts that markerClick wrote from the list data.
        stationInfoView.setPilesTotalTextView(getString(R.string.station_pile_num, chargeStationDetailResult.dcNums() + chargeStationDetailResult.acNums() + ""));
        stationInfoView.setPilesQuickTextView(getString(R.string.station_pile_quick, chargeStationDetailResult.dcFreeNums() + "", chargeStationDetailResult.dcNums() + ""));
        stationInfoView.setPilesSlowTextView(getString(R.string.station_pile_slow, chargeStationDetailResult.acFreeNums() + "", chargeStationDetailResult.acNums() + ""));
        // The label prefix is shown even when no price remark is available.
        String chargPrice = "计费信息：";
        if (chargeStationDetailResult.defAmt() != null) {
            if (!TextUtils.isEmpty(chargeStationDetailResult.defAmt().priceRemark())) {
                chargPrice += chargeStationDetailResult.defAmt().priceRemark();
            }
        }
        stationInfoView.setPriceTextView(chargPrice);
        stationInfoView.setTelTextView(StringUtils.nullStrToEmpty(chargeStationDetailResult.serviceTel()));
        stationInfoView.setTimeTextView(StringUtils.nullStrToEmpty(chargeStationDetailResult.busiTime()));
        //展示运营商名称
        String showOperName = chargeStationDetailResult.operName();
        // The operator alias replaces the name from the detail when an operator with the same
        // operId is known and has an alias; otherwise operName is shown.
        for (OperatorsResult.Operator o : operatorsOriginList) {
            if (o != null && o.operId() != null) {
                if (o.operId().equals(chargeStationDetailResult.operId())) {
                    if (!TextUtils.isEmpty(o.operAlias())) {
                        showOperName = o.operAlias();
                    }
                    break;
                }
            }
        }
        // setEmptyHide here pairs with the setEmptyShow call in markerClick.
        stationInfoView.setOperatorTextView(showOperName);
        stationInfoView.setEmptyHide();
        //标签信息
        stationInfoView.setTagList(chargeStationDetailResult.tagList());
        //  停车信息
        stationInfoView.setParkCarInfo(StringUtils.nullStrToEmpty(chargeStationDetailResult.parkCarCost(), "无"));
    }

    /**
     * Serves both the normal station stream and the filter result stream. Either one closes the
     * loading dialog and redraws every marker.
     */
    private void onStationsSuccess(ChargeStationResult result) {
        tipDialog.dismiss();
        initMarkers(result.stations());
    }

    private void onOperateCompanySuccess(List<Map> result) {
    }

    /**
     * Shows the red point only when the unread count parses above zero. Nothing in this code hides
     * it again.
     */
    private void onMessageSuccess(MsgUnreadResult result) {
        tipDialog.dismiss();
        if (result != null && !TextUtils.isEmpty(result.unReadCount())) {
            if (TypeConversionUtils.toLong(result.unReadCount()) > 0) {
                redPointAloneTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Saves the first start-list entry's image and content URLs, writing empty strings when they
     * are missing so old values do not linger. It then builds one flipper item per notice.
     */
    private void homePageLoadingSuccess(HomeMsgLoadingResult result) {
        tipDialog.dismiss();
        if (result != null && result.homeMsgObj() != null) {
            if (!ListUtils.isEmpty(result.homeMsgObj().startList())) {
                HomeMsgLoadingResult.HomeLoadAdvImgListBean homeAdvImgListBean = result.homeMsgObj().startList().get(0);
                if (homeAdvImgListBean != null && !TextUtils.isEmpty(homeAdvImgListBean.imgUrl())) {
                    PreferenceUtil.save(getActivity(), "com.selmenix.app_launcher_img_url", homeAdvImgListBean.imgUrl());
                } else {
                    PreferenceUtil.save(getActivity(), "com.selmenix.app_launcher_img_url", "");
                }

                if (homeAdvImgListBean != null && !TextUtils.isEmpty(homeAdvImgListBean.contentUrl())) {
                    PreferenceUtil.save(getActivity(), "com.selmenix.app_launcher_content_url", homeAdvImgListBean.contentUrl());
                } else {
                    PreferenceUtil.save(getActivity(), "com.selmenix.app_launcher_content_url", "");
                }
            } else {
                PreferenceUtil.save(getActivity(), "com.selmenix.app_launcher_img_url", "");
                PreferenceUtil.save(getActivity(), "com.selmenix.app_launcher_content_url", "");
            }
            if (!ListUtils.isEmpty(result.homeMsgObj().noticeList())) {
                openNotice();
                for (final HomeMsgLoadingResult.HomeNoticeAdvImgListBean itemBean : result.homeMsgObj().noticeList()) {
                    //公告条目展示
                    View fliperView = LayoutInflater.from(getActivity()).inflate(R.layout.view_flipper_item, null);
                    TextView tv1 = fliperView.findViewById(R.id.tv_warning_content1);
                    tv1.setText(StringUtils.nullStrToEmpty(itemBean.noticeTitle()));
                    // A notice opens the detail screen only when it has a content URL. Otherwise
                    // the tap does nothing.
                    tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //公告文字点击跳转公告详情h5
                            if (!TextUtils.isEmpty(itemBean.contentUrl())) {
                                ApplicationUtils.notifyToActivity(getActivity(), itemBean.contentUrl(), "公告", itemBean.noticeTitle(), itemBean.remark(), "");
                            }
                        }
                    });
                    mViewFlipper.addView(fliperView);
                }
            } else {
                closeNotice();
            }
            mViewFlipper.setVisibility(View.VISIBLE);
            mViewFlipper.startFlipping();
        }
    }


    /**
     * 批量添加Marker覆盖物
     */

    private void initMarkers(List<ChargeStationResult.ChcGroupListBean.ChcListBean> list) {
        // Records when markers were last loaded.
        currentTimeMillis = System.currentTimeMillis();
        // Existing overlays are removed before redrawing, so the user marker has to be added again
        // right after.
        aMapView.getMap().clear(true);
        aMapView.initUserMarker(mCurrLoc);
        List<ClusterItem> items = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            ChargeStationResult.ChcGroupListBean.ChcListBean chcListBean = list.get(i);
            RegionItem regionItem = new RegionItem(list.get(i));
            // The first operator whose operId matches provides the logo URL. Without a match, the
            // item keeps no URL.
            if (!TextUtils.isEmpty(chcListBean.operId())) {
                String operId = chcListBean.operId() + "";
                for (OperatorsResult.Operator o : operatorsOriginList) {
                    if (o != null && o.operId() != null && o.operId().equals(operId)) {
                        regionItem.setOperUrl(o.operImgUrl());
                        break;
                    }
                }
            }
            items.add(regionItem);
        }
        // The overlay is built only while the fragment has a context. The cluster radius is 40dp
        // converted to pixels, and this fragment is both the renderer and the click listener.
        if (context() != null) {
            ClusterOverlay mClusterOverlay = new ClusterOverlay(aMapView.getMap(), items, ScreenUtils.dp2px(40.0F, context().getApplicationContext()), getContext());
            mClusterOverlay.setClusterRenderer(MapFragment.this);
            mClusterOverlay.setOnClusterClickListener(MapFragment.this);
        }
    }

    @Override
    public Drawable getDrawAble(int clusterNum, int operIndex, String operUrl) {
        return null;
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        // A single-item cluster opens that station's sheet. A larger cluster moves the camera
        // toward its items.
        if (clusterItems.size() == 1) {
            markerClick(clusterItems.get(0).station());
        } else {
            aMapView.setMapNextCameraPos(clusterItems);
        }
    }

    /**
     * Centers the map on the station, fills the shared view from list data, wires the detail,
     * navigation and comment buttons and shows a new bottom sheet. It then asks the presenter for
     * the detail, which onDetailSuccess applies.
     */
    private void markerClick(ChargeStationResult.ChcGroupListBean.ChcListBean station) {
        if (station != null) {
            aMapView.setMapCameraPos(new LatLng(station.lat(), station.lon()));
            stationInfoView.setTitle(station.stationName());
            stationInfoView.setAddress(station.stationAddr());
            stationInfoView.setPilesTotalTextView(getString(R.string.station_pile_num, station.dcNums() + station.acNums() + ""));
            stationInfoView.setPilesQuickTextView(getString(R.string.station_pile_quick, station.dcFreeNums() + "", station.dcNums() + ""));
            stationInfoView.setPilesSlowTextView(getString(R.string.station_pile_slow, station.acFreeNums() + "", station.acNums() + ""));
            if ((mCurrLoc != null) && (mCurrLoc.getLatitude() > 0.0) && (mCurrLoc.getLongitude() > 0.0)) {
                LatLng curLatLng = new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude());
                // The distance is set only when the fix has positive coordinates.
                stationInfoView.setDistanceTextView(getString(R.string.distance, station.distance(curLatLng)));
            }
            stationInfoView.setEmptyShow();
            stationInfoView.setOnDetailClick(v -> startDetail(station.stationId()));
            stationInfoView.setOnNavClick(v -> NavDialogManager.show(
              mLocationClient, getContext(), station.lat() + "", station.lon() + "", station.stationAddr()));
            stationInfoView.setOnCommentClick(v -> startStationComment(station.stationId()));
            new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
              .addHeaderView(stationInfoView)
              .build()
              .show();
            presenter.inputs.stationId(station.stationId());
        }
    }

    /**
     * 根据名称搜索
     */
    private void markerClick(String stationJson) {
        if (stationJson != null) {

            ChcListBeanModel station = new Gson().fromJson(stationJson, ChcListBeanModel.class);
            aMapView.setMapCameraPos(new LatLng(station.lat, station.lon));
            stationInfoView.setTitle(station.stationName);
            stationInfoView.setAddress(station.stationAddr);
            stationInfoView.setPilesTotalTextView(getString(R.string.station_pile_num, station.dcNums + station.acNums + ""));
            stationInfoView.setPilesQuickTextView(getString(R.string.station_pile_quick, station.dcFreeNums + "", station.dcNums + ""));
            stationInfoView.setPilesSlowTextView(getString(R.string.station_pile_slow, station.acFreeNums + "", station.acNums + ""));
            if (mCurrLoc != null) {
                LatLng curLatLng = new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude());
                stationInfoView.setDistanceTextView(getString(R.string.distance, station.distance(curLatLng)));
            }
            stationInfoView.setEmptyShow();
            stationInfoView.setOnDetailClick(view -> startDetail(station.stationId));
            stationInfoView.setOnNavClick(view -> NavDialogManager.show(
              mLocationClient, getContext(), station.lat + "", station.lon + "", station.stationAddr));
            stationInfoView.setOnCommentClick(view -> startStationComment(station.stationId));
            new QMUIBottomSheet.BottomListSheetBuilder(getActivity())
              .addHeaderView(stationInfoView)
              .build()
              .show();
            presenter.inputs.stationId(station.stationId);
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Runs once. The camera first jumps to the saved coordinates at zoom 16 when both are
        // positive, then the client starts. Fixes arrive in onLocationChanged.
        if (mLocationClient == null) {
            String lat = PreferenceUtil.getStr(getActivity(), "com.selmenix.location_lat");
            String lon = PreferenceUtil.getStr(getActivity(), "com.selmenix.location_lon");
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                if (TypeConversionUtils.toDouble(lat) > 0 && TypeConversionUtils.toDouble(lon) > 0) {
                    aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(TypeConversionUtils.toDouble(lat), TypeConversionUtils.toDouble(lon)), 16.0F));
                }
            }

            mLocationClient = new AMapLocationClient(getContext().getApplicationContext());

            // 设置定位监听
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        }
    }

    /**
     * Posts the order count for other listeners. With several orders, a tap switches MainActivity
     * to page 1. With one order, a tap opens that order. With none, the label is hidden and a
     * count of 0 is posted.
     */
    public void setOrder(List<OrdersResult.Order> orders) {
        if (!ListUtils.isEmpty(orders)) {
            EventBus.getDefault().post(new EventManager.UnOrderCounts(orders.size()));
            mChargingShowTv.setVisibility(View.VISIBLE);
            if (orders.size() > 1) {
                mChargingShowTv.setOnClickListener(v -> ((MainActivity) getActivity()).setCurrentItem(1));
            } else {
                OrdersResult.Order order = orders.get(0);
                mChargingShowTv.setOnClickListener(v -> {
                    if ((mCurrentUserType != null) && mCurrentUserType.exists()) {
                        if (order == null) {
                            ToastUtils.toastSuccessMessage(getContext(), "暂无充电订单");
                        } else {
                            // Status "02" opens the payment screen with an empty batch number. Any
                            // other status opens the charging screen.
                            if (order.orderStatus().equals("02")) {
                                startPayOrder(order.orderNo(), order.stationName(), "", order.equipName(), order.displayGunName());
                            } else {
                                startCharging(order.orderNo(), order.orderStatus());
                            }
                        }
                    } else {
                        ActivityManager.startLoginActivity(getActivity());
                    }
                });
            }
        } else {
            EventBus.getDefault().post(new EventManager.UnOrderCounts(0));
            mChargingShowTv.setVisibility(View.GONE);
        }
    }

    private void startCharging(String orderNo, String orderStatus) {
        Intent intent = new Intent(getContext(), ChargingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no_status", orderStatus)
                .putExtra("com.selmenix.no", orderNo);
        startActivity(intent);
    }

    private void startPayOrder(String tradeNo, String stationName, String batchNo, String gunNo, String displayGunNo) {
        Intent intent = new Intent(getContext(), PayOrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.pay_order", PayOrderData.create(tradeNo, stationName, batchNo, gunNo, displayGunNo));
        startActivity(intent);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Only fixes with error code 0 are used. The first fix also sends the position to the
     * presenter, saves the province and coordinates, and may fill the city label.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if ((aMapLocation != null) && (aMapLocation.getErrorCode() == 0)) {
            if (mCurrLoc == null) {
                presenter.inputs.latLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), "");
                PreferenceUtil.save(getActivity(), "com.selmenix.location_province_cn", aMapLocation.getProvince());
                PreferenceUtil.save(getActivity(), "com.selmenix.location_lat", aMapLocation.getLatitude() + "");
                PreferenceUtil.save(getActivity(), "com.selmenix.location_lon", aMapLocation.getLongitude() + "");
                //限制福州地区
                if ("nengrui".equals("huawei")) {
                    if (!aMapLocation.getCity().trim().equals("福州市")) {
                        if(!unCityQMUIDialog.isShowing()){
                            unCityQMUIDialog.show();
                        }
                    }
                }
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    // The label is replaced only while it still shows the placeholder text, so a
                    // city that was chosen or saved earlier is kept.
                    if ("全国".equals(mCityTv.getText().toString())) {
                        mCityTv.setText(aMapLocation.getCity());
                        PreferenceUtil.save(getActivity(), "com.selmenix.curr_city", aMapLocation.getCity());
                    }
                }

            }
            // A fix is accepted if it is the first one or if either coordinate moves at least
            // mIgnoreLLDiff. Example: 119.3000 to 119.3012 in longitude is a move of 0.0012, so
            // the fix is accepted, forwarded, and location then stops. Smaller moves keep the
            // client running.
            if ((mCurrLoc == null) ||
                    (Math.abs(mCurrLoc.getLatitude() - aMapLocation.getLatitude()) >= mIgnoreLLDiff) ||
                    (Math.abs(mCurrLoc.getLongitude() - aMapLocation.getLongitude()) >= mIgnoreLLDiff)) {
                mCurrLoc = aMapLocation;
                presenter.inputs.aMapLocation(aMapLocation);
                aMapView.onLocationChanged(mCurrLoc);
                mLocationClient.stopLocation();
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showMsg(String message) {

    }

    /**
     * Returns null while the fragment is detached, which is why initMarkers checks it.
     */
    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public Intent intent() {
        return getActivity().getIntent();
    }

    /**
     * Opens the detail screen, starting the activity through the fragment's context.
     */
    private void startDetail(int id) {
        Intent intent = new Intent(getContext(), StationDetailActivity.class)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          .putExtra("com.selmenix.id", id);
        getContext().startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    /**
     * The result comes back in onActivityResult under REQUEST_SEARCH.
     */
    private void startSearch() {
        Intent intent = new Intent(getContext(), SearchStationActivity.class)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          .putExtra("com.selmenix.activity", MapFragment.class.getSimpleName());
        startActivityForResult(intent, ActivityRequestCodes.REQUEST_SEARCH);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    /**
     * Differs from startDetail only by the extra position value 3.
     */
    private void startStationComment(int id) {
        Intent intent = new Intent(getContext(), StationDetailActivity.class)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          .putExtra("com.selmenix.id", id)
          .putExtra("com.selmenix.position", 3);
        getContext().startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    /**
     * Falls back to a fixed default city name when nothing is saved. The result comes back under
     * REQUEST_CHOOSE_CITY.
     */
    private void startCitiesActivity() {
        String currCity = PreferenceUtil.getStr(getActivity(), "com.selmenix.curr_city", "宁德市");
        Intent intent = new Intent(getActivity(), CitiesActivity.class)
          .putExtra("com.selmenix.curr_city", currCity);
        startActivityForResult(intent, ActivityRequestCodes.REQUEST_CHOOSE_CITY);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }


    /**
     * 筛选adapter
     */
    private QuickAdapter<SelectType> typeAdapter(List<SelectType> data) {
        // Both filter grids use this adapter. Selected entries get white text on the pressed
        // background, and the others get gray text on the normal background.
        return new QuickAdapter<SelectType>(R.layout.rv_item_money,
          data) {
            @Override
            protected void convert(QuickHolder helper, SelectType t) {
                helper.setText(R.id.money, t.name());
                if (t.select()) {
                    helper.setTextColor(R.id.money, ContextCompat.getColor(MapFragment.this.getContext(), R.color.qmui_config_color_white));
                    helper.setBackgroundRes(R.id.money, R.drawable.money_button_bg_press);
                } else {
                    helper.setTextColor(R.id.money, ContextCompat.getColor(MapFragment.this.getContext(), R.color.qmui_config_color_gray_6));
                    helper.setBackgroundRes(R.id.money, R.drawable.money_button_bg);
                }
            }
        };
    }

    /**
     * 充电桩类型，清空选中
     */

    private void cleanPileSelectAdapter() {
        // SelectType entries are replaced with unselected copies built through create, not edited
        // in place.
        for (int i = 0; i < typeQuickAdapter.getData().size(); i++) {
            types.set(i, SelectType.create(types.get(i).id(), false, types.get(i).name()));
        }
    }

    /**
     * 运营商，清空选中
     */

    private void cleanPoeratorSelectAdapter() {
        // Same clearing rule as cleanPileSelectAdapter, applied to the operators list.
        for (int i = 0; i < operatorQuickAdapter.getData().size(); i++) {
            operators.set(i, SelectType.create(operators.get(i).id(), false, operators.get(i).name()));
        }
    }

}
