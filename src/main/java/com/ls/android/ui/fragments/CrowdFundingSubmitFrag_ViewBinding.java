/*
 * Wires the views of the crowd-funding submit form into CrowdFundingSubmitFrag's fields and clears
 * them again. The constructor looks up seven views in the given source view by id and assigns each
 * to a target field. unbind later nulls those same fields, and it can run only once per binding.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CrowdFundingSubmitFrag_ViewBinding implements Unbinder {
  private CrowdFundingSubmitFrag target;

  @UiThread
  public CrowdFundingSubmitFrag_ViewBinding(CrowdFundingSubmitFrag target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all seven ids.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEt'", EditText.class);
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEt'", EditText.class);
    target.mPlaceTv = Utils.findRequiredViewAsType(source, R.id.place, "field 'mPlaceTv'", TextView.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddressEt'", EditText.class);
    target.mDescEt = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDescEt'", EditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdFundingSubmitFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.mNameEt = null;
    target.mMobileEt = null;
    target.mPlaceTv = null;
    target.mAddressEt = null;
    target.mDescEt = null;
    target.mSubmitBtn = null;
    target.topBar = null;
  }
}
