/*
 * Lets the user pick a place as a route start or destination: it shows a keyword box and a row
 * holding the device's current location, and tapping that row returns the location as a Poi to the
 * calling activity. onCreateView builds the views, then onViewCreated injects dependencies,
 * creates a fresh LocationHelper and wires everything through findViews and initialize, which ends
 * by asking for a single location fix. The fix arrives in the listener set in initLocation and is
 * kept in aMapLocation, which the location row's click handler later reads. Typing in the box or
 * pressing the search label only toggles the loading bar and the result list.
 */
package com.ls.android.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.ls.android.R;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.gaode.LocationHelper;
import com.ls.android.ui.activities.RouteLinePlanAct;
import com.ls.android.ui.adapters.SearchResultAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SelectPoiFrag extends MVPBaseFragment implements TextWatcher, AdapterView.OnItemClickListener, View.OnTouchListener,
        View.OnClickListener {

    private AutoCompleteTextView mKeywordText;
    private ListView resultList;
    private String city = "北京市";
    private ProgressBar loadingBar;
    private TextView tvMsg;
    private TextView mSearachTv;
    private RelativeLayout mLocationViewRl;
    private TextView mLocationTv;
    private TextView mChooseLocationTv;
    private SearchResultAdapter resultAdapter;
    /**
     * Values expected in the pointType intent extra; initialize maps them to the result codes 100
     * and 200 handed back with the chosen Poi.
     */
    public static final int TYPE_START = 0;
    public static final int TYPE_DEST = 1;

    /**
     * Read from the launching intent's pointType extra in initialize; it is -1 when the extra or
     * the whole extras bundle is absent, which leads to result code 0.
     */
    private int pointType;

    /**
     * Last fix accepted by the initLocation listener; the location row's click handler builds the
     * returned Poi from it.
     */
    private AMapLocation aMapLocation;
    private LocationHelper locationHelper;


    @BindView(R.id.topbar)
    QMUITopBar topBar;
    private Poi selectedPoi;

    @Override
    protected View onCreateView() {
        RelativeLayout mInflate = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.activity_search_poi, null);
        // Only topBar is bound by annotation; the other views are looked up by hand in findViews.
        ButterKnife.bind(SelectPoiFrag.this, mInflate);
        // The title comes from the host activity's intent, not from fragment arguments; a missing
        // or empty extra falls back to a fixed default title.
        String title = getActivity().getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        } else {
            topBar.setTitle("搜索地址");
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        return mInflate;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dependencies are injected from the fragment's component before any views are wired.
        getComponent().inject(this);
        // If the view is created again on the same instance, the helper from the earlier pass is
        // destroyed before a new one replaces it, so it is released rather than just dropped.
        if (locationHelper != null) {
            locationHelper.onDestroy();
        }
        // Uses the application context, so the location client is not tied to the activity's
        // context.
        locationHelper = new LocationHelper(new AMapLocationClient(getActivity().getApplicationContext()));
        findViews(view);
        // Listeners and the location callback are attached each time the view is created,
        // including when the instance is restored.
        initialize();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void initialize() {
        resultList.setOnItemClickListener(this);
        resultList.setOnTouchListener(this);
        tvMsg.setVisibility(View.GONE);
        mKeywordText.addTextChangedListener(this);

        // Same check as onTextChanged but on the untrimmed text, so input of only spaces counts as
        // non-empty here and shows the loading bar.
        mSearachTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = "" + mKeywordText.getText();
                if (!TextUtils.isEmpty(key)) {
                    setLoadingVisible(true);
                } else {
                    resultList.setVisibility(View.GONE);
                }
            }
        });

        mKeywordText.requestFocus();
        // Missing extras and a missing pointType key both yield -1.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            pointType = extras.getInt("pointType", -1);
        } else {
            pointType = -1;
        }
        // Returns the current location as a Poi built from the name and coordinates of
        // aMapLocation, with a null third argument, and closes the host activity. Result code:
        // TYPE_START gives 100, TYPE_DEST gives 200, anything else, such as -1, gives 0.
        mLocationViewRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Poi poi = new Poi(aMapLocation.getPoiName(), new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), null);
                Intent intent = new Intent(getActivity(), RouteLinePlanAct.class);
                intent.putExtra("poi", poi);
                int type = 0;
                if (pointType == TYPE_START)
                    type = 100;
                if (pointType == TYPE_DEST)
                    type = 200;
                getActivity().setResult(type, intent);
                getActivity().finish();
            }
        });
        // Started last, after the views and pointType are set up, since the callback writes to
        // mLocationViewRl and mLocationTv.
        initLocation();
    }


    private void initLocation() {
        // A fix is accepted only if latitude and longitude are both above zero and it carries a
        // Poi name. For example, 39.9, 116.4 with a name shows the row and stores the fix, while a
        // fix at 0, 0 or one without a name is ignored and leaves any earlier fix in place.
        locationHelper.setOnLocationChargeListener((aMapLocation) -> {
            if (aMapLocation.getLatitude() > 0 && aMapLocation.getLongitude() > 0 && !TextUtils.isEmpty(aMapLocation.getPoiName())) {
                mLocationViewRl.setVisibility(View.VISIBLE);
                mLocationTv.setText(aMapLocation.getPoiName());
                this.aMapLocation = aMapLocation;
            }
        });
        locationHelper.startSingleLocate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location helper created in onViewCreated.
        locationHelper.onDestroy();
    }

    /**
     * Plain lookups by id; this must run before initialize, whose listeners and callbacks use
     * these fields.
     */
    private void findViews(View view) {
        mKeywordText = (AutoCompleteTextView) view.findViewById(R.id.search_input);
        resultList = (ListView) view.findViewById(R.id.resultList);
        loadingBar = (ProgressBar) view.findViewById(R.id.search_loading);
        tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        mSearachTv = (TextView) view.findViewById(R.id.searachTv);
        mLocationTv = (TextView) view.findViewById(R.id.locationTv);
        mLocationViewRl = (RelativeLayout) view.findViewById(R.id.locationViewRl);
        mChooseLocationTv = (TextView) view.findViewById(R.id.chooseLocationTv);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Returning false leaves the touch to the list's normal handling, such as scrolling and
        // item clicks.
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs on each edit: hides the message view, then shows the loading bar for non-blank trimmed
     * text and hides the result list for blank text. For example, "  " trims to empty and hides
     * the list. Any Throwable is caught and only printed, so an error here does not propagate out
     * of the text callback.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (tvMsg.getVisibility() == View.VISIBLE)
                tvMsg.setVisibility(View.GONE);
            String key = s.toString().trim();
            if (!TextUtils.isEmpty(key)) {
                setLoadingVisible(true);
            } else {
                resultList.setVisibility(View.GONE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * True shows the progress bar; false sets it to GONE, so it takes no layout space.
     */
    private void setLoadingVisible(boolean b) {
        if (b) {
            loadingBar.setVisibility(View.VISIBLE);
        } else {
            loadingBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
