/*
 * Hosts one MySelectCouponPayOrderFrag in the container whose id getContextViewId returns, and
 * passes it to startFragment only on a fresh launch.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.MySelectCouponPayOrderFrag;

public class MySelectCouponPayOrderAct extends MVPBaseActivity {

    private MySelectCouponPayOrderFrag mFrag;

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring from saved state, so a second fragment is not started; in that
        // case mFrag stays null.
        if (savedInstanceState == null) {
            mFrag = new MySelectCouponPayOrderFrag();
            startFragment(mFrag);
        }
    }
}
