/*
 * Connects the fragment's view fields to the inflated layout and later detaches them. The
 * constructor finds each view by id in source and casts it to the field's type.
 * findRequiredViewAsType throws an exception naming the field when an id is missing or the view
 * has a different type, so the layout must contain all six views. unbind clears the stored target
 * first and then sets every field to null.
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
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CrowdFundingStepOneFrag_ViewBinding implements Unbinder {
  private CrowdFundingStepOneFrag target;

  @UiThread
  public CrowdFundingStepOneFrag_ViewBinding(CrowdFundingStepOneFrag target, View source) {
    this.target = target;

    target.needCodesRecyclerView = Utils.findRequiredViewAsType(source, R.id.needCodesRecyclerView, "field 'needCodesRecyclerView'", RecyclerView.class);
    target.codesRecyclerView = Utils.findRequiredViewAsType(source, R.id.codesRecyclerView, "field 'codesRecyclerView'", RecyclerView.class);
    target.mHaveInputEt = Utils.findRequiredViewAsType(source, R.id.haveInputEt, "field 'mHaveInputEt'", EditText.class);
    target.mNeedInputEt = Utils.findRequiredViewAsType(source, R.id.needInputEt, "field 'mNeedInputEt'", EditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdFundingStepOneFrag target = this.target;
    // A second unbind finds the target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.needCodesRecyclerView = null;
    target.codesRecyclerView = null;
    target.mHaveInputEt = null;
    target.mNeedInputEt = null;
    target.mSubmitBtn = null;
    target.topBar = null;
  }
}
