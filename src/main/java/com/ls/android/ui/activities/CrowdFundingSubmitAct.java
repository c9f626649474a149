/*
 * Hosts the submit step of the crowdfunding flow: it reads a GatherParamsModel parcelable from the
 * launching intent and, on a fresh start only, passes it to a new CrowdFundingSubmitFrag under the
 * "GatherParamsModel" argument key, then starts that fragment through MVPBaseActivity.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.models.GatherParamsModel;
import com.ls.android.ui.fragments.CrowdFundingSubmitFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

public class CrowdFundingSubmitAct extends MVPBaseActivity {

    private RxPermissions mRxPermissions;

    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        GatherParamsModel mParamsModel = getIntent().getParcelableExtra("com.selmenix.intent_gather_params_model");
        // This runs only on a fresh start; after recreation the fragment manager restores the
        // earlier fragment, so a second copy is not added.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("GatherParamsModel", mParamsModel);
            CrowdFundingSubmitFrag mFrag = new CrowdFundingSubmitFrag();
            mFrag.setArguments(bundle);
            startFragment(mFrag);
        }
    }
}
