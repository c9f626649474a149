/*
 * Wires the views of a StationsTwoVersionActivity layout into the activity's fields and sends
 * clicks on the back button and the search text to backClick and searchClick. The constructor
 * looks up every view by id under one root view and fails if any view is missing or has the wrong
 * type. The two clickable views are also kept here, so that unbind can later null the activity's
 * fields and detach both listeners. unbind works only once.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class StationsTwoVersionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as cleared, which is how a
   * second unbind call is caught.
   */
  private StationsTwoVersionActivity target;

  private View backButtonView;

  private View searchTextViewView;

  @UiThread
  public StationsTwoVersionActivity_ViewBinding(StationsTwoVersionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationsTwoVersionActivity_ViewBinding(final StationsTwoVersionActivity target, View source) {
    this.target = target;

    View view;
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_linear_layout, "field 'topLinearLayout'", LinearLayout.class);
    // The view is looked up once and used twice: it is cast into the field and it also gets the
    // click listener. The description string names both uses, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", IconButton.class);
    backButtonView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls backClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_text_view, "field 'searchTextView' and method 'searchClick'");
    target.searchTextView = Utils.castView(view, R.id.search_text_view, "field 'searchTextView'", TextView.class);
    searchTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_linear_layout, "field 'bodyLinearLayout'", LinearLayout.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationsTwoVersionActivity target = this.target;
    // A second unbind, or an unbind after a failed one, ends here because target was already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLinearLayout = null;
    target.backButton = null;
    target.recyclerView = null;
    target.searchTextView = null;
    target.bodyLinearLayout = null;
    target.mTabSegment = null;

    // Removing the listeners drops the anonymous callbacks that capture the activity, so a view
    // that outlives the activity no longer reaches back into it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchTextViewView.setOnClickListener(null);
    searchTextViewView = null;
  }
}
