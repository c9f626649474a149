/*
 * Shows MySelectCouponFrag through startFragment when the activity starts without saved state.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.MySelectCouponFrag;

public class MySelectCouponAct extends MVPBaseActivity {

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    private MySelectCouponFrag mFrag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation this branch is skipped, so mFrag stays null.
        if (savedInstanceState == null) {
            mFrag = new MySelectCouponFrag();
            startFragment(mFrag);
        }
    }
}
