/*
 * Hosts a ReceivelCouponFrag, creating and starting it only on first creation.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.ReceivelCouponFrag;

public class ReceiveCouponAct  extends MVPBaseActivity{

    private ReceivelCouponFrag mFrag;

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation savedInstanceState is non-null, so no new fragment is started and mFrag
        // stays null in that instance.
        if (savedInstanceState == null) {
            mFrag = new ReceivelCouponFrag();
            startFragment(mFrag);
        }
    }
}
