/*
 * Binds the activity's views and listeners by id, and clears them again. The constructor looks up
 * every required view, failing with a message naming the field if one is missing. It attaches a
 * text watcher that forwards each change to searchTextCharge and a debounced click listener that
 * calls cancelClick. unbind nulls all the fields and detaches both listeners, and may run only
 * once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.ui.views.SearchHistoryView;

public class SearchStationActivity_ViewBinding implements Unbinder {
  private SearchStationActivity target;

  /**
   * The edit view and its watcher are kept so unbind can remove exactly this watcher.
   */
  private View searchEditViewView;

  private TextWatcher searchEditViewTextWatcher;

  private View cancelButtonView;

  @UiThread
  public SearchStationActivity_ViewBinding(SearchStationActivity target) {
    // Uses the window's decor view as root, so the layout must be set first; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStationActivity_ViewBinding(final SearchStationActivity target, View source) {
    this.target = target;

    View view;
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistoryView'", SearchHistoryView.class);
    view = Utils.findRequiredView(source, R.id.search_edit_view, "field 'searchEditView' and method 'searchTextCharge'");
    target.searchEditView = Utils.castView(view, R.id.search_edit_view, "field 'searchEditView'", EditText.class);
    searchEditViewView = view;
    // Only onTextChanged forwards, so filtering runs during each edit. The other two callbacks do
    // nothing.
    searchEditViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchTextCharge(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchEditViewTextWatcher);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.collectionRecycleview = Utils.findRequiredViewAsType(source, R.id.collection_recycleview, "field 'collectionRecycleview'", RecyclerView.class);
    target.defaultNestedscrollview = Utils.findRequiredViewAsType(source, R.id.default_nestedscrollview, "field 'defaultNestedscrollview'", NestedScrollView.class);
    target.collectionTitleTv = Utils.findRequiredViewAsType(source, R.id.collection_title_tv, "field 'collectionTitleTv'", TextView.class);
    target.collectionTitleLl = Utils.findRequiredViewAsType(source, R.id.collection_title_ll, "field 'collectionTitleLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancelClick'");
    cancelButtonView = view;
    // The debouncing listener drops rapid repeat taps, so back() is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStationActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHistoryView = null;
    target.searchEditView = null;
    target.recycleView = null;
    target.collectionRecycleview = null;
    target.defaultNestedscrollview = null;
    target.collectionTitleTv = null;
    target.collectionTitleLl = null;

    ((TextView) searchEditViewView).removeTextChangedListener(searchEditViewTextWatcher);
    searchEditViewTextWatcher = null;
    searchEditViewView = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
