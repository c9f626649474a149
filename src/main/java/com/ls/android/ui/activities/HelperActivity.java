package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.BaseFragmentActivity;
import com.ls.android.ui.fragments.HelperFragment;

/**
 * 充电指南: hosts HelperFragment.
 */
public class HelperActivity extends BaseFragmentActivity {

  @Override
  protected int getContextViewId() {
    return R.id.cyc;
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After a restore the fragment manager brings the fragment back by itself.
    if (savedInstanceState == null) {
      startFragment(new HelperFragment());
    }
  }
}
