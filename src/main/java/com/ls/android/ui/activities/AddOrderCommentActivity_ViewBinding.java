/*
 * Connects AddOrderCommentActivity's view fields to the views in its layout, sends edits of the
 * content field to onContentTextChanged and clicks on the submit button to submitClick, and undoes
 * all of this in unbind. The constructor looks up each view by id under a root view and assigns it
 * to the activity. It also keeps the two views that carry listeners, so that unbind can detach
 * them later. A binding must be created after the layout is set and can be unbound only once,
 * because a second unbind throws.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddOrderCommentActivity_ViewBinding implements Unbinder {
  private AddOrderCommentActivity target;

  /**
   * The content view and its watcher are kept as a pair so that unbind removes exactly the watcher
   * added here.
   */
  private View contentView;
  private TextWatcher contentTextWatcher;
  private View submitView;
  @UiThread
  public AddOrderCommentActivity_ViewBinding(AddOrderCommentActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderCommentActivity_ViewBinding(final AddOrderCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception quoting the description string if the id is absent or the
    // view has another type, so a layout change shows up as a crash that names the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
    target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
    target.average = Utils.findRequiredViewAsType(source, R.id.average, "field 'average'", SimpleRatingBar.class);
    target.rating1TextView = Utils.findRequiredViewAsType(source, R.id.rating1TextView, "field 'rating1TextView'", TextView.class);
    // The rating bars with ids rating1 to rating3 are assigned to fields park, newOld and speed,
    // while their text labels keep the numbered names.
    target.park = Utils.findRequiredViewAsType(source, R.id.rating1, "field 'park'", SimpleRatingBar.class);
    target.rating2TextView = Utils.findRequiredViewAsType(source, R.id.rating2TextView, "field 'rating2TextView'", TextView.class);
    target.newOld = Utils.findRequiredViewAsType(source, R.id.rating2, "field 'newOld'", SimpleRatingBar.class);
    target.rating3TextView = Utils.findRequiredViewAsType(source, R.id.rating3TextView, "field 'rating3TextView'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.rating3, "field 'speed'", SimpleRatingBar.class);
    target.evaluateLinearLayout = Utils.findRequiredViewAsType(source, R.id.evaluateLinearLayout, "field 'evaluateLinearLayout'", LinearLayout.class);
    // The view is looked up as a plain View first because the same view serves both the field cast
    // and the listener registration.
    view = Utils.findRequiredView(source, R.id.content, "field 'contentEditText' and method 'onContentTextChanged'");
    target.contentEditText = Utils.castView(view, R.id.content, "field 'contentEditText'", EditText.class);
    contentView = view;
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the current text is passed on; the start, before and count arguments are dropped,
        // and the other two callbacks do nothing.
        target.onContentTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(contentTextWatcher);
    target.bottomFrameLayout = Utils.findRequiredViewAsType(source, R.id.bottomFrameLayout, "field 'bottomFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitView = view;
    // The debouncing listener drops extra taps that arrive before it re-arms, so a quick double
    // tap calls submitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.submitFrameLayout = Utils.findRequiredViewAsType(source, R.id.submitFrameLayout, "field 'submitFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the clearing means a second unbind hits the null check and throws
    // instead of clearing twice.
    AddOrderCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.no = null;
    target.status = null;
    target.image = null;
    target.tip1 = null;
    target.tip2 = null;
    target.average = null;
    target.rating1TextView = null;
    target.park = null;
    target.rating2TextView = null;
    target.newOld = null;
    target.rating3TextView = null;
    target.speed = null;
    target.evaluateLinearLayout = null;
    target.contentEditText = null;
    target.bottomFrameLayout = null;
    target.submitButton = null;
    target.submitFrameLayout = null;

    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
