/*
 * Binds the car-choice screen's top bar, search box and list to the activity's fields. Each text
 * change in the search box goes to searchTextChange, and each click on the search icon goes to
 * searchClisk. unbind clears the fields and detaches both listeners. It can run only once and
 * throws if called again.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ChooseMyCarActivity_ViewBinding implements Unbinder {
  private ChooseMyCarActivity target;

  private View searchView;

  /**
   * The watcher is kept so unbind can pass this same instance to removeTextChangedListener.
   */
  private TextWatcher searchTextWatcher;

  private View searchIconView;

  @UiThread
  public ChooseMyCarActivity_ViewBinding(ChooseMyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMyCarActivity_ViewBinding(final ChooseMyCarActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBarLayout, "field 'topBarLayout'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'searchEt' and method 'searchTextChange'");
    target.searchEt = Utils.castView(view, R.id.search, "field 'searchEt'", EditText.class);
    searchView = view;
    // Only onTextChanged forwards anything, passing the whole new text. The before and after
    // callbacks are left empty.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The search icon has a click handler but no field on the activity, so it is looked up without
    // a cast.
    view = Utils.findRequiredView(source, R.id.searchIv, "method 'searchClisk'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClisk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMyCarActivity target = this.target;
    // A second call to unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.searchEt = null;
    target.recyclerView = null;

    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;

    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
