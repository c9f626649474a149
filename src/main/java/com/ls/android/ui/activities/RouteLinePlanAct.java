/*
 * Hosts RouteLinePlanFrag in the cyc container and forwards activity results to that fragment
 * while it holds a reference to it.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.RouteLinePlanFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

//规划路径的act界面
public class RouteLinePlanAct extends MVPBaseActivity {
    private RxPermissions mRxPermissions;
    private RouteLinePlanFrag mFrag;

    @Override
    protected int getContextViewId() {
        // Id of the container view that this activity reports to its base class.
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        // Skipped when state is being restored, so a second fragment is not started.
        if (savedInstanceState==null){
            mFrag = new RouteLinePlanFrag();
            startFragment(mFrag);
        }
    }

    /** 将回调结果转给路径规划的fragment */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //重建后mFrag未被重新赋值
        if (mFrag != null) {
            mFrag.onActivityResult(requestCode, resultCode, data);
        }
    }
}
