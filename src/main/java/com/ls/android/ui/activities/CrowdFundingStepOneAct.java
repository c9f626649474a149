/*
 * Opens the first crowdfunding step by handing a new CrowdFundingStepOneFrag to startFragment, and
 * getContextViewId supplies R.id.cyc to the base class. The fragment is started only on a fresh
 * launch, and after recreation the saved state is left in place.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.CrowdFundingStepOneFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

public class CrowdFundingStepOneAct extends MVPBaseActivity {
    private RxPermissions mRxPermissions;

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        if (savedInstanceState == null) {
            CrowdFundingStepOneFrag mFrag = new CrowdFundingStepOneFrag();
            startFragment(mFrag);
        }
    }
}
