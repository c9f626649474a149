/*
 * Hosts SelectRouteLineDetailFrag. It passes the RouteLineInfoModel taken from the intent and the
 * viewType extra to the fragment as arguments, under the keys "RouteLineInfoModel" and "viewType".
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.models.RouteLineInfoModel;
import com.ls.android.ui.fragments.SelectRouteLineDetailFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

public class SelectRouteLineAct extends MVPBaseActivity {

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    private RxPermissions mRxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        RouteLineInfoModel routeLineInfoModel = getIntent().getParcelableExtra("com.selmenix.intent_route_line_info_model");

        // The fragment is added only on first creation. After recreation, the restored fragment is
        // used, so no duplicate is stacked.
        if (savedInstanceState == null) {
            Bundle mBund = new Bundle();
            mBund.putParcelable("RouteLineInfoModel", routeLineInfoModel);
            // viewType falls back to 0 when the intent does not carry it.
            mBund.putInt("viewType", getIntent().getIntExtra("viewType", 0));
            SelectRouteLineDetailFrag mFrag = new SelectRouteLineDetailFrag();
            mFrag.setArguments(mBund);
            startFragment(mFrag);
        }
    }
}
