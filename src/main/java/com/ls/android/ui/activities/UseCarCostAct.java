/*
 * Starts a UseCarCostFrag in the container R.id.cyc on first creation. It also creates an
 * RxPermissions instance, which is only kept in a field.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.UseCarCostFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

public class UseCarCostAct extends MVPBaseActivity {
    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    private RxPermissions mRxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on every onCreate; nothing in this class reads it afterwards.
        mRxPermissions = new RxPermissions(this);
        // On recreation the saved state is non-null and the fragment is not started again, so a
        // second copy is not added.
        if (savedInstanceState == null) {
            UseCarCostFrag mFrag = new UseCarCostFrag();
            startFragment(mFrag);
        }
    }
}
