/*
 * Connects AddQuestionActivity's view fields to its layout and routes UI events into it. Text
 * changes on the title and content views go to onTilteTextChanged and onContentTextChanged, and
 * submit-button clicks go to submitClick. Each view that carries a listener is kept with its
 * listener so that unbind, after nulling every bound field, detaches exactly what was attached.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.ls.android.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddQuestionActivity_ViewBinding implements Unbinder {
  private AddQuestionActivity target;

  private View titleView;
  private TextWatcher titleTextWatcher;
  private View contentView;
  private TextWatcher contentTextWatcher;
  private View submitView;
  @UiThread
  public AddQuestionActivity_ViewBinding(AddQuestionActivity target) {
    // Searching from the decor view means the layout must already be set, as in onCreate, where
    // setContentView runs before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQuestionActivity_ViewBinding(final AddQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", RecyclerView.class);
    target.imagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.images, "field 'imagesRecyclerView'", RecyclerView.class);
    // The title view is needed both as a field and as a listener target, so if the id is missing
    // the exception text names both.
    view = Utils.findRequiredView(source, R.id.title, "field 'titleTextView' and method 'onTilteTextChanged'");
    target.titleTextView = Utils.castView(view, R.id.title, "field 'titleTextView'", TextView.class);
    titleView = view;
    // The watcher forwards only the new text, and it fires for text set in code as well, so
    // setting the fixed title in onCreate also reaches onTilteTextChanged and the view model.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTilteTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    target.title1TextView = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'contentTextView' and method 'onContentTextChanged'");
    target.contentTextView = Utils.castView(view, R.id.content, "field 'contentTextView'", TextView.class);
    contentView = view;
    contentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'submitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitView = view;
    // Debounced, so repeated taps before the listener re-arms reach submitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail on the null check.
    this.target = null;

    target.topBar = null;
    target.tips = null;
    target.imagesRecyclerView = null;
    target.titleTextView = null;
    target.title1TextView = null;
    target.contentTextView = null;
    target.submitButton = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
    contentTextWatcher = null;
    contentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
