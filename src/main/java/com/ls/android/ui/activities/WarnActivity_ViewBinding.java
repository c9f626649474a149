/*
 * Connects WarnActivity's annotated fields to views found under a root view. It also routes
 * description text changes and debounced submit clicks to the activity's handlers. unbind undoes
 * all of this, clearing the fields and removing both listeners.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class WarnActivity_ViewBinding implements Unbinder {
  private WarnActivity target;

  /**
   * Keeps the watched and clicked views and the watcher so that unbind can detach exactly the
   * listeners added in the constructor.
   */
  private View descView;
  private TextWatcher descTextWatcher;
  private View submitView;

  @UiThread
  public WarnActivity_ViewBinding(WarnActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnActivity_ViewBinding(final WarnActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent or of another type, naming the field in its
    // message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.codeRecyclerView = Utils.findRequiredViewAsType(source, R.id.code_recycler_view, "field 'codeRecyclerView'", RecyclerView.class);
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imagesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.desc, "field 'descEditText' and method 'onDescTextChanged'");
    target.descEditText = Utils.castView(view, R.id.desc, "field 'descEditText'", EditText.class);
    descView = view;
    // Only onTextChanged forwards, passing the whole current text; the other two callbacks do
    // nothing.
    descTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDescTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descTextWatcher);
    target.descFrameLayout = Utils.findRequiredViewAsType(source, R.id.desc_frame_layout, "field 'descFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmitViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", QMUIAlphaButton.class);
    submitView = view;
    // The debouncing listener ignores a click that follows right after another, so a fast double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitViewClicked();
      }
    });
    target.imagesFrameLayout = Utils.findRequiredViewAsType(source, R.id.images_frame_layout, "field 'imagesFrameLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnActivity target = this.target;
    // A second call throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.codeRecyclerView = null;
    target.imagesRecyclerView = null;
    target.descEditText = null;
    target.descFrameLayout = null;
    target.submitButton = null;
    target.imagesFrameLayout = null;

    ((TextView) descView).removeTextChangedListener(descTextWatcher);
    descTextWatcher = null;
    descView = null;
    // Removing the click listener drops the anonymous listener's reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
