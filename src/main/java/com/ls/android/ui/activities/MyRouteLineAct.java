/*
 * Shows MyRouteLineFrag through the base class's startFragment, adding it only when the activity
 * starts without saved state.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.MyRouteLineFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

public class MyRouteLineAct extends MVPBaseActivity {

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    private RxPermissions mRxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        // After recreation savedInstanceState is non-null, and no new fragment is started.
        if (savedInstanceState == null) {
            MyRouteLineFrag mFrag = new MyRouteLineFrag();
            startFragment(mFrag);
        }
    }
}
