/*
 * Binds eight views from UseCarCostFrag's layout into that fragment's fields, and clears them
 * again on unbind. The constructor looks up each view by id and casts it in one step. unbind()
 * nulls the same fields and works only once per binding.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UseCarCostFrag_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() runs, then becomes null so a second unbind can be
   * detected.
   */
  private UseCarCostFrag target;

  @UiThread
  public UseCarCostFrag_ViewBinding(UseCarCostFrag target, View source) {
    this.target = target;

    // The quoted field name is used only in ButterKnife's error message when the id is missing
    // from the layout or has another view type.
    target.mStepOneLL = Utils.findRequiredViewAsType(source, R.id.stepOneLL, "field 'mStepOneLL'", LinearLayout.class);
    target.mStepTwoLL = Utils.findRequiredViewAsType(source, R.id.stepTwoLL, "field 'mStepTwoLL'", LinearLayout.class);
    target.mStepThreeLL = Utils.findRequiredViewAsType(source, R.id.stepThreeLL, "field 'mStepThreeLL'", LinearLayout.class);
    target.mSelectBrandLl = Utils.findRequiredViewAsType(source, R.id.selectBrandLl, "field 'mSelectBrandLl'", LinearLayout.class);
    target.mSubmitStepOneBtn = Utils.findRequiredViewAsType(source, R.id.submitStepOneBtn, "field 'mSubmitStepOneBtn'", Button.class);
    target.mPkModeNameTv = Utils.findRequiredViewAsType(source, R.id.pkModeNameTv, "field 'mPkModeNameTv'", TextView.class);
    target.mElecPricEt = Utils.findRequiredViewAsType(source, R.id.elecPricEt, "field 'mElecPricEt'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarCostFrag target = this.target;
    // The check runs before clearing, so a repeated unbind() fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, and the local copy is then used to clear the
    // fragment's fields.
    this.target = null;

    target.mStepOneLL = null;
    target.mStepTwoLL = null;
    target.mStepThreeLL = null;
    target.mSelectBrandLl = null;
    target.mSubmitStepOneBtn = null;
    target.mPkModeNameTv = null;
    target.mElecPricEt = null;
    target.topBar = null;
  }
}
