/*
 * Takes a VehicleInfoModel.PkModeListBean from the starting intent and passes it to a new
 * UseCarCostStepThreeFrag under the key "PkModeListBean". That fragment is started in R.id.cyc
 * only on first creation. An RxPermissions instance is also created and kept in a field.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.ui.fragments.UseCarCostStepThreeFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

public class UseCarCostStepThreeAct extends MVPBaseActivity {
    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    private RxPermissions mRxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        // Read on every creation. If the extra is absent this is null, and null is what ends up in
        // the fragment's arguments.
        VehicleInfoModel.PkModeListBean pkModeListBean = getIntent().getParcelableExtra("com.selmenix.intent_pk_mode_list");
        // Skipped on recreation, when the fragment and its arguments are restored from saved
        // state.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            // The fragment reads the bean back under this key, which differs from the intent
            // extra's key.
            bundle.putParcelable("PkModeListBean", pkModeListBean);
            UseCarCostStepThreeFrag mFrag = new UseCarCostStepThreeFrag();
            mFrag.setArguments(bundle);
            startFragment(mFrag);
        }
    }
}
