/*
 * Wires StationsActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view by id, casts it and stores it into the activity, then attaches debouncing
 * listeners that call backClick and searchClick. unbind clears those fields and listeners, and a
 * second call throws.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconButton;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class StationsActivity_ViewBinding implements Unbinder {
  private StationsActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view2131296342;

  /**
   * Kept so unbind can detach the search text view's click listener.
   */
  private View view2131297074;

  @UiThread
  public StationsActivity_ViewBinding(StationsActivity target) {
    // Searches from the window's decor view, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationsActivity_ViewBinding(final StationsActivity target, View source) {
    this.target = target;

    View view;
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_linear_layout, "field 'topLinearLayout'", LinearLayout.class);
    // Fails with an exception naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", IconButton.class);
    view2131296342 = view;
    // Debouncing drops a second click that arrives before the first is handled, so backClick's
    // animation and timer do not start twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_text_view, "field 'searchTextView' and method 'searchClick'");
    target.searchTextView = Utils.castView(view, R.id.search_text_view, "field 'searchTextView'", TextView.class);
    view2131297074 = view;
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
    StationsActivity target = this.target;
    // Guards against a second unbind: it throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLinearLayout = null;
    target.backButton = null;
    target.viewPage = null;
    target.searchTextView = null;
    target.bodyLinearLayout = null;
    target.mTabSegment = null;

    // Listeners are removed so the views stop holding the activity through these callbacks.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
