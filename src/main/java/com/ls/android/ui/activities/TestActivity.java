/*
 * Starts a TestFragment when the activity is created; getContextViewId gives the base
 * MVPBaseActivity the container id R.id.cyc.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;

import com.ls.android.R;
import com.ls.android.libs.MVPBaseActivity;
import com.ls.android.ui.fragments.TestFragment;

public class TestActivity extends MVPBaseActivity {
    @Override
    protected int getContextViewId() {
        return R.id.cyc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is started on every creation, whether or not a saved state is present.
        startFragment(new TestFragment());
    }
}
