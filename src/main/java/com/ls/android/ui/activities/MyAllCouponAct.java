/*
 * Hosts MyAllCouponFrag as its screen content.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.MyAllCouponFrag;

public class MyAllCouponAct extends MVPBaseActivity {

    private MyAllCouponFrag mFrag;

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is created only on first launch. After a restore, mFrag stays null.
        if (savedInstanceState == null) {
            mFrag = new MyAllCouponFrag();
            startFragment(mFrag);
        }
    }
}
