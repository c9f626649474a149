/*
 * Fills the read-only fields of SendPileDetailActivity with views found under a root view, and
 * clears them again on unbind. No listeners are attached, so unbind only has to null the
 * activity's nine fields. It throws if called a second time.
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

public class SendPileDetailActivity_ViewBinding implements Unbinder {
  private SendPileDetailActivity target;

  @UiThread
  public SendPileDetailActivity_ViewBinding(SendPileDetailActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs; onCreate
    // does this by calling setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendPileDetailActivity_ViewBinding(SendPileDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the found
    // view is not a TextView.
    target.noTextView = Utils.findRequiredViewAsType(source, R.id.no, "field 'noTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTextView'", TextView.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.mElecModeTv = Utils.findRequiredViewAsType(source, R.id.elecModeTv, "field 'mElecModeTv'", TextView.class);
    target.mCapacitanceTv = Utils.findRequiredViewAsType(source, R.id.capacitanceTv, "field 'mCapacitanceTv'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTextView'", TextView.class);
    // topBar is looked up as QMUITopBar, so the layout's topbar view must be of that type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendPileDetailActivity target = this.target;
    // A null target means unbind already ran. Clearing target next makes any later call throw
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTextView = null;
    target.addressTextView = null;
    target.timeTextView = null;
    target.mobileTextView = null;
    target.nameTextView = null;
    target.mElecModeTv = null;
    target.mCapacitanceTv = null;
    target.statusTextView = null;
    target.topBar = null;
  }
}
