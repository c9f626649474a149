/*
 * Looks up MedalActivity's four widgets by id, casts each to its expected type and stores it in
 * the activity's fields. unbind later nulls those fields, and it may be called once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MedalActivity_ViewBinding implements Unbinder {
  private MedalActivity target;

  @UiThread
  public MedalActivity_ViewBinding(MedalActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalActivity_ViewBinding(MedalActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.chargeTextView = Utils.findRequiredViewAsType(source, R.id.charge_text_view, "field 'chargeTextView'", TextView.class);
    target.co2TextView = Utils.findRequiredViewAsType(source, R.id.co2_text_view, "field 'co2TextView'", TextView.class);
    target.oliTextView = Utils.findRequiredViewAsType(source, R.id.oli_text_view, "field 'oliTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalActivity target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.chargeTextView = null;
    target.co2TextView = null;
    target.oliTextView = null;
  }
}
