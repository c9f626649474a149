/*
 * Binds the views of QuestionDetailActivityActivity to its fields and forwards clicks on the add
 * and submit buttons to the activity's addClick and submitClick. Both buttons are kept in private
 * fields so unbind can detach their listeners after it nulls the activity fields. A repeated
 * unbind throws IllegalStateException.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconButton;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class QuestionDetailActivityActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivityActivity target;

  /**
   * This field and the next one exist only for unbind, which needs the views to remove their click
   * listeners.
   */
  private View addButtonView;

  private View submitButtonView;

  @UiThread
  public QuestionDetailActivityActivity_ViewBinding(QuestionDetailActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivityActivity_ViewBinding(QuestionDetailActivityActivity target,
      View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    // Found once as a plain View, then cast to IconButton for the field and reused to attach the
    // click handler.
    View view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'addClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", IconButton.class);
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // Reuses the view variable, so after this line only submitButtonView still refers to the add
    // button's successor view.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", IconButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", HTRefreshRecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivityActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.statusTextView = null;
    target.titleTextView = null;
    target.addButton = null;
    target.submitButton = null;
    target.recycleView = null;
    target.bottom = null;

    // Clearing each listener drops the anonymous listener that references the activity.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
