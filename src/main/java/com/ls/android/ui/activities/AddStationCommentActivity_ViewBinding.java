/*
 * Connects AddStationCommentActivity's annotated fields and handlers to the views of its layout.
 * The constructor finds each required view under the given root and stores it on the activity. It
 * attaches a text watcher that forwards onTextChanged to textChanged, and a click listener that
 * calls commentClick. The edit text, watcher and button are kept so unbind can detach both
 * listeners and null every field it set.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddStationCommentActivity_ViewBinding implements Unbinder {
  private AddStationCommentActivity target;

  private View contentEditTextView;
  private TextWatcher contentEditTextWatcher;
  private View commentButtonView;

  @UiThread
  public AddStationCommentActivity_ViewBinding(AddStationCommentActivity target) {
    // With no root given, the search covers the activity's whole decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStationCommentActivity_ViewBinding(final AddStationCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the description
    // string names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.content_edit_text, "field 'contentEditText' and method 'textChanged'");
    target.contentEditText = Utils.castView(view, R.id.content_edit_text, "field 'contentEditText'", EditText.class);
    contentEditTextView = view;
    // Only onTextChanged is forwarded, so textChanged sees every change to the text, including
    // ones made in code.
    contentEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contentEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentButton' and method 'commentClick'");
    target.commentButton = Utils.castView(view, R.id.comment_button, "field 'commentButton'", QMUIAlphaButton.class);
    commentButtonView = view;
    // The debouncing listener suppresses rapid repeated taps, so one burst does not run
    // commentClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStationCommentActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ratingBar = null;
    target.recycleView = null;
    target.contentEditText = null;
    target.commentButton = null;

    ((TextView) contentEditTextView).removeTextChangedListener(contentEditTextWatcher);
    contentEditTextWatcher = null;
    contentEditTextView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
  }
}
