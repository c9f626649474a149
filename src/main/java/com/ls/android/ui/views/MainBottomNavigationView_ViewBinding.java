/*
 * Connects a MainBottomNavigationView to its inflated views. The constructor looks up every
 * required view and stores it in the matching field. For the six clickable containers it also
 * installs a debounced listener that forwards to target.onClick. unbind reverses this by nulling
 * the fields and removing those six listeners, and it may run only once per binding.
 */
package com.ls.android.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;

public class MainBottomNavigationView_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, and a null here marks the bindings as released.
   */
  private MainBottomNavigationView target;

  /**
   * This and the following five view fields each keep one clickable container, so unbind can
   * detach its listener after the target's own fields have been nulled.
   */
  private View view2131296429;

  private View view2131297042;

  private View view2131296809;

  private View view2131296691;

  private View view2131296905;

  private View view2131296646;

  @UiThread
  public MainBottomNavigationView_ViewBinding(MainBottomNavigationView target) {
    // Searches from the view itself, which is what ButterKnife.bind(this) in the view's init
    // passes.
    this(target, target);
  }

  @UiThread
  public MainBottomNavigationView_ViewBinding(final MainBottomNavigationView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing,
    // so a layout lacking any of these views fails at construction.
    view = Utils.findRequiredView(source, R.id.charge_linear_layout, "field 'chargeLinearLayout' and method 'onClick'");
    // castView checks the type and raises an error naming the field when the view is not a
    // LinearLayout.
    target.chargeLinearLayout = Utils.castView(view, R.id.charge_linear_layout, "field 'chargeLinearLayout'", LinearLayout.class);
    view2131296429 = view;
    // The debounced listener drops a repeat tap that arrives before the previous one is handled,
    // then passes the tapped view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "field 'scanLl' and method 'onClick'");
    target.scanLl = Utils.castView(view, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    // init replaces this listener when it calls scanLl.setOnClickListener after binding.
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_linear_layout, "field 'mineLinearLayout' and method 'onClick'");
    target.mineLinearLayout = Utils.castView(view, R.id.mine_linear_layout, "field 'mineLinearLayout'", LinearLayout.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icons and labels are plain lookups with no listener; findRequiredViewAsType does the lookup
    // and the cast in one step.
    target.chargeIcon = Utils.findRequiredViewAsType(source, R.id.charge_icon, "field 'chargeIcon'", IconTextView.class);
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mineIcon'", IconTextView.class);
    target.chargeTextView = Utils.findRequiredViewAsType(source, R.id.charge_text_view, "field 'chargeTextView'", TextView.class);
    target.mineTextView = Utils.findRequiredViewAsType(source, R.id.mine_text_view, "field 'mineTextView'", TextView.class);
    target.labIcon = Utils.findRequiredViewAsType(source, R.id.lab_icon, "field 'labIcon'", IconTextView.class);
    target.labTextView = Utils.findRequiredViewAsType(source, R.id.lab_text_view, "field 'labTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lab_linear_layout, "field 'labLinearLayout' and method 'onClick'");
    target.labLinearLayout = Utils.castView(view, R.id.lab_linear_layout, "field 'labLinearLayout'", LinearLayout.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'orderIcon'", IconTextView.class);
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.order_text_view, "field 'orderTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_linear_layout, "field 'orderLinearLayout' and method 'onClick'");
    target.orderLinearLayout = Utils.castView(view, R.id.order_linear_layout, "field 'orderLinearLayout'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge view is required here, so the null checks in showSignCountView matter only after
    // unbind.
    target.mSignCountTextView = Utils.findRequiredViewAsType(source, R.id.signCount, "field 'mSignCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_main_linear_layout, "field 'homeMainLinearLayout' and method 'onClick'");
    target.homeMainLinearLayout = Utils.castView(view, R.id.home_main_linear_layout, "field 'homeMainLinearLayout'", LinearLayout.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeMainIcon = Utils.findRequiredViewAsType(source, R.id.home_main_icon, "field 'homeMainIcon'", IconTextView.class);
    target.homeMainTextView = Utils.findRequiredViewAsType(source, R.id.home_main_text_view, "field 'homeMainTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBottomNavigationView target = this.target;
    // A second unbind call throws instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to child views, so methods such as clean
    // that dereference them need a new bind before they can run again.
    target.chargeLinearLayout = null;
    target.scanLl = null;
    target.mineLinearLayout = null;
    target.chargeIcon = null;
    target.mineIcon = null;
    target.chargeTextView = null;
    target.mineTextView = null;
    target.labIcon = null;
    target.labTextView = null;
    target.labLinearLayout = null;
    target.orderIcon = null;
    target.orderTextView = null;
    target.orderLinearLayout = null;
    target.mSignCountTextView = null;
    target.homeMainLinearLayout = null;
    target.homeMainIcon = null;
    target.homeMainTextView = null;

    // No null checks are needed because all six views were required and set in the constructor.
    // Setting null also clears the plain listener that init put on the scan container.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
