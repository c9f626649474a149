package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ls.android.R;
import com.ls.android.libs.BaseFragmentActivity;
import com.ls.android.ui.fragments.InvoiceFragment;

public class InvoiceActivity extends BaseFragmentActivity {

  @Override
  protected int getContextViewId() {
    return R.id.cyc;
  }
  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A new InvoiceFragment is started only on first creation; on recreation the fragment
    // manager restores it.
    if (savedInstanceState == null) {
      startFragment(new InvoiceFragment());
    }
  }
}
