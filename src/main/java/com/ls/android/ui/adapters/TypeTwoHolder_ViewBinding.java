/*
 * Fills eight view fields of TypeTwoHolder from a row view: gun id, name, power, status, a
 * progress bar, two more texts and the row's layout. unbind clears them again. There is only the
 * two-argument constructor, because a holder has no window to search, so the caller passes the
 * row's view. Each lookup is required and fails with an exception naming the field if the id is
 * missing or the type differs.
 */
package com.ls.android.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.QMUIProgressBarCustom;

public class TypeTwoHolder_ViewBinding implements Unbinder {
  private TypeTwoHolder target;

  @UiThread
  public TypeTwoHolder_ViewBinding(TypeTwoHolder target, View source) {
    this.target = target;

    target.gunIdTv = Utils.findRequiredViewAsType(source, R.id.gunId, "field 'gunIdTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.powerTv = Utils.findRequiredViewAsType(source, R.id.power, "field 'powerTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTv'", TextView.class);
    // The view is checked to be the custom QMUIProgressBarCustom, not the library's own bar.
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", QMUIProgressBarCustom.class);
    target.socTv = Utils.findRequiredViewAsType(source, R.id.soc_tv, "field 'socTv'", TextView.class);
    target.ldtimeTv = Utils.findRequiredViewAsType(source, R.id.ldtime_tv, "field 'ldtimeTv'", TextView.class);
    target.gunItemViewLl = Utils.findRequiredViewAsType(source, R.id.gun_item_view_ll, "field 'gunItemViewLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.gunIdTv = null;
    target.nameTv = null;
    target.powerTv = null;
    target.statusTv = null;
    target.circleProgressBar = null;
    target.socTv = null;
    target.ldtimeTv = null;
    target.gunItemViewLl = null;
  }
}
