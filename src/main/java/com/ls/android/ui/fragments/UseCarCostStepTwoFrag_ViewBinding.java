/*
 * Binds the four views of UseCarCostStepTwoFrag's layout into its fields, and nulls them on
 * unbind. Each lookup fails if its id is missing or has another view type. A binding can be
 * cleared only once; a second unbind() throws IllegalStateException.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;

public class UseCarCostStepTwoFrag_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which marks the binding as cleared.
   */
  private UseCarCostStepTwoFrag target;

  @UiThread
  public UseCarCostStepTwoFrag_ViewBinding(UseCarCostStepTwoFrag target, View source) {
    this.target = target;

    target.mSubmitStepTwoBtn = Utils.findRequiredViewAsType(source, R.id.submitStepTwoBtn, "field 'mSubmitStepTwoBtn'", Button.class);
    target.mModelImg = Utils.findRequiredViewAsType(source, R.id.modelImg, "field 'mModelImg'", SimpleDraweeView.class);
    target.mBrandTv = Utils.findRequiredViewAsType(source, R.id.brandTv, "field 'mBrandTv'", TextView.class);
    target.mPricTv = Utils.findRequiredViewAsType(source, R.id.pricTv, "field 'mPricTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarCostStepTwoFrag target = this.target;
    // This guard is what makes a repeated unbind() fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitStepTwoBtn = null;
    target.mModelImg = null;
    target.mBrandTv = null;
    target.mPricTv = null;
  }
}
