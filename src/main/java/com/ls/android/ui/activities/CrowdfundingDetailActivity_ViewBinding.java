/*
 * Binds CrowdfundingDetailActivity's nine @BindView fields, namely the top bar and eight text
 * views, to views found under a source view, and sets them back to null on unbind. The
 * one-argument constructor searches the activity's window decor view. findRequiredViewAsType
 * throws when an id is absent or holds a view of another type, and the error message names the
 * field so a layout mismatch can be traced.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CrowdfundingDetailActivity_ViewBinding implements Unbinder {
  private CrowdfundingDetailActivity target;

  @UiThread
  public CrowdfundingDetailActivity_ViewBinding(CrowdfundingDetailActivity target) {
    // Uses the whole window content as the search root, so the activity's content view must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrowdfundingDetailActivity_ViewBinding(CrowdfundingDetailActivity target, View source) {
    this.target = target;

    target.noTextView = Utils.findRequiredViewAsType(source, R.id.no, "field 'noTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileTv'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descTextView'", TextView.class);
    target.mHaveCheckedInputTv = Utils.findRequiredViewAsType(source, R.id.haveCheckedInputTv, "field 'mHaveCheckedInputTv'", TextView.class);
    target.mNeedCheckedInputTv = Utils.findRequiredViewAsType(source, R.id.needCheckedInputTv, "field 'mNeedCheckedInputTv'", TextView.class);
    // The top bar is bound last here, although the fields are declared with the top bar first; the
    // order of lookups does not matter.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrowdfundingDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.noTextView = null;
    target.timeTextView = null;
    target.addressTextView = null;
    target.nameTextView = null;
    target.mobileTv = null;
    target.descTextView = null;
    target.mHaveCheckedInputTv = null;
    target.mNeedCheckedInputTv = null;
    target.topBar = null;
  }
}
