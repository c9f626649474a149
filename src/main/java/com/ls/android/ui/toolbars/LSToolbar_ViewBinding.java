/*
 * Connects an LSToolbar to its layout. The constructor looks up an optional title text view and an
 * optional back button, and wires a debounced click on the button to backButtonClick. unbind later
 * clears both, so the toolbar stops holding the views.
 */
package com.ls.android.ui.toolbars;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;

public class LSToolbar_ViewBinding implements Unbinder {
  private LSToolbar target;

  /**
   * Kept only so unbind can detach the click listener; it stays null when the layout has no back
   * button.
   */
  private View view2131296342;

  @UiThread
  public LSToolbar_ViewBinding(LSToolbar target) {
    // Uses the toolbar itself as the root to search for views.
    this(target, target);
  }

  @UiThread
  public LSToolbar_ViewBinding(final LSToolbar target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    view = Utils.findOptionalViewAsType(source, R.id.back_button, "method 'backButtonClick'", View.class);
    if (view != null) {
      view2131296342 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backButtonClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    LSToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    if (view2131296342 != null) {
      view2131296342.setOnClickListener(null);
      view2131296342 = null;
    }
  }
}
