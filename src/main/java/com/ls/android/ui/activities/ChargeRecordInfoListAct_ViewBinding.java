/*
 * Binds ChargeRecordInfoListAct's views by id under a root view and wires three clicks to its
 * addCarClick, backClick and searchClick methods. Each clicked view is also kept in a field of
 * this binding so unbind can detach its listener. unbind assumes the constructor completed,
 * because it dereferences those fields without checks.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;

public class ChargeRecordInfoListAct_ViewBinding implements Unbinder {
  private ChargeRecordInfoListAct target;

  private View addCarTvClickView;

  private View backClickView;

  private View searchTvClickView;

  @UiThread
  public ChargeRecordInfoListAct_ViewBinding(ChargeRecordInfoListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeRecordInfoListAct_ViewBinding(final ChargeRecordInfoListAct target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.addCarStatementTv = Utils.findRequiredViewAsType(source, R.id.add_car_statement_tv, "field 'addCarStatementTv'", TextView.class);
    View view;
    // add_car_tv needs both a field and a click handler. It is found once as a plain View, cast
    // for the field, and the same instance gets the listener. The text names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.add_car_tv, "field 'addCarTv' and method 'addCarClick'");
    target.addCarTv = Utils.castView(view, R.id.add_car_tv, "field 'addCarTv'", TextView.class);
    addCarTvClickView = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession, so a double
    // tap calls addCarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCarClick();
      }
    });
    target.tagRecycleView = Utils.findRequiredViewAsType(source, R.id.tag_recycle_view, "field 'tagRecycleView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.carTitleTv = Utils.findRequiredViewAsType(source, R.id.car_title_tv, "field 'carTitleTv'", TextView.class);
    target.chargeRecordTv = Utils.findRequiredViewAsType(source, R.id.charge_record_tv, "field 'chargeRecordTv'", TextView.class);
    // back and search_tv only get click handlers; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchClick'");
    searchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeRecordInfoListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.addCarStatementTv = null;
    target.addCarTv = null;
    target.tagRecycleView = null;
    target.searchEditText = null;
    target.carTitleTv = null;
    target.chargeRecordTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity after unbinding.
    addCarTvClickView.setOnClickListener(null);
    addCarTvClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
  }
}
