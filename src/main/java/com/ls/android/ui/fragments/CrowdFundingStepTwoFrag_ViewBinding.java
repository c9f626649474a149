/*
 * Connects CrowdFundingStepTwoFrag's @BindView fields to the views of its layout and clears them
 * again. The constructor looks up each id in the source view with Utils.findRequiredViewAsType,
 * which fails with a message naming the field if the view is missing or of another type. unbind
 * sets all three fields and the stored target to null, and a second call throws
 * IllegalStateException.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;

public class CrowdFundingStepTwoFrag_ViewBinding implements Unbinder {
  private CrowdFundingStepTwoFrag target;

  @UiThread
  public CrowdFundingStepTwoFrag_ViewBinding(CrowdFundingStepTwoFrag target, View source) {
    this.target = target;

    target.codesRecyclerView = Utils.findRequiredViewAsType(source, R.id.codesRecyclerView, "field 'codesRecyclerView'", RecyclerView.class);
    target.mNeedInputEt = Utils.findRequiredViewAsType(source, R.id.needInputEt, "field 'mNeedInputEt'", EditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdFundingStepTwoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codesRecyclerView = null;
    target.mNeedInputEt = null;
    target.mSubmitBtn = null;
  }
}
