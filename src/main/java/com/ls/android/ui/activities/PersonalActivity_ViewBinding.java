/*
 * Looks up the personal screen's views under a root view, stores them in PersonalActivity's fields
 * and routes taps to the activity. Taps on the image and on the image frame both call
 * bottomSheetClick, and taps on the nickname row call modify. Every lookup is required and fails
 * on a missing id, so the constructor must run after the activity's layout is set. unbind undoes
 * the work once, clearing the activity's fields and detaching the listeners kept in this object's
 * fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners; the image frame, kept in the
   * third of these fields, has no activity field of its own.
   */
  private View view2131296655;

  private View view2131296854;

  private View view2131296658;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The window's decor view is the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'bottomSheetClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", SimpleDraweeView.class);
    view2131296655 = view;
    // Debounced listener: a tap that arrives before the previous click has been handled is
    // dropped, so a double tap opens the bottom sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomSheetClick();
      }
    });
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nick_name_text_view, "field 'nickNameTextView'", TextView.class);
    target.telTextView = Utils.findRequiredViewAsType(source, R.id.tel_text_view, "field 'telTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nick_linear_layout, "field 'nickLinearLayout' and method 'modify'");
    target.nickLinearLayout = Utils.castView(view, R.id.nick_linear_layout, "field 'nickLinearLayout'", LinearLayout.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QMUITopBarLayout.class);
    // No activity field is assigned here; the frame only adds a second tap target for
    // bottomSheetClick.
    view = Utils.findRequiredView(source, R.id.image_frame_layout, "method 'bottomSheetClick'");
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomSheetClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nickNameTextView = null;
    target.telTextView = null;
    target.nickLinearLayout = null;
    target.toolbar = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listener classes.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
  }
}
