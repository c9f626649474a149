/*
 * Hosts the destination search screen. On first creation it places a SelectPoiFrag in the
 * container named by getContextViewId; after recreation the fragment is restored instead.
 * TYPE_START and TYPE_DEST label start and destination searches.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.SelectPoiFrag;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * 搜索目的地
 */

public class SearchPoiAct extends MVPBaseActivity{
    public final static int TYPE_START = 0;

    private RxPermissions mRxPermissions;

    public final static int TYPE_DEST = 1;
    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(this);
        // Only when there is no saved state, so a restored activity does not add a second
        // fragment.
        if(savedInstanceState==null){
            SelectPoiFrag mFrag = new SelectPoiFrag();
            startFragment(mFrag);
        }

    }
}
