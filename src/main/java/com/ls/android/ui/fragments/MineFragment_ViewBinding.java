/*
 * Connects a MineFragment to the views of its layout. The constructor looks up each view by
 * resource id in source, stores it in the matching field of target, and gives the clickable ones a
 * debouncing listener that forwards the click to a no-argument method on target. Views that carry
 * listeners are also kept in this object's own fields, because unbind() needs them to remove the
 * listeners after the fragment's fields are nulled. The constructor must run on the UI thread
 * before the fragment reads any bound field, and unbind() may be called only once.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.ui.views.ListItemView;
import com.ls.android.widget.IconTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, which also marks the binding as cleared so
   * that a second unbind() fails.
   */
  private MineFragment target;

  /**
   * Each ...ClickView field holds a view that was given a click listener, so that unbind() can
   * remove that listener later.
   */
  private View settingTextViewClickView;
  private View myImageViewClickView;
  private View loginRelativeLayoutClickView;
  private View headerFrameLayoutClickView;
  private View couponLLClickView;
  private View feedBackItemViewClickView;
  private View helperItemViewClickView;
  private View aboutItemViewClickView;
  private View walletItemViewClickView;
  private View repairItemViewClickView;
  private View warnItemViewClickView;
  private View mineCarNoneRlClickView;
  private View mineCarRlClickView;
  private View collectionItemViewClickView;
  private View medalItemViewClickView;
  private View rlMedalClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // headerSdView is only stored and gets no listener.
    target.headerSdView = Utils.findRequiredViewAsType(source, R.id.header_sd_view, "field 'headerSdView'", SimpleDraweeView.class);
    View view;
    // The description string names both the field and the handler. It is used only in the error
    // message when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.setting_text_view, "field 'settingTextView' and method 'settingClick'");
    // castView checks the type of a view already found, so one lookup serves both the field and
    // the listener.
    target.settingTextView = Utils.castView(view, R.id.setting_text_view, "field 'settingTextView'", TextView.class);
    settingTextViewClickView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // quick double tap calls settingClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's final target, not this.target, so nulling the
        // field does not stop it. unbind() stops it by removing the listener.
        target.settingClick();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // This image, login_relative_layout and header_frame_layout all call loginClick. Each has its
    // own listener, and unbind() detaches each.
    view = Utils.findRequiredView(source, R.id.my_image_view, "field 'myImageView' and method 'loginClick'");
    target.myImageView = Utils.castView(view, R.id.my_image_view, "field 'myImageView'", SimpleDraweeView.class);
    myImageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'loginTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_relative_layout, "field 'loginRelativeLayout' and method 'loginClick'");
    target.loginRelativeLayout = Utils.castView(view, R.id.login_relative_layout, "field 'loginRelativeLayout'", RelativeLayout.class);
    loginRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.header_frame_layout, "field 'headerFrameLayout' and method 'loginClick'");
    target.headerFrameLayout = Utils.castView(view, R.id.header_frame_layout, "field 'headerFrameLayout'", FrameLayout.class);
    headerFrameLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    // walletLL is stored without a listener. The coupon layout below sends its clicks to
    // rechargeClick.
    target.walletLL = Utils.findRequiredViewAsType(source, R.id.wallet_linear_layout, "field 'walletLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_linear_layout, "field 'couponLL' and method 'rechargeClick'");
    target.couponLL = Utils.castView(view, R.id.coupon_linear_layout, "field 'couponLL'", LinearLayout.class);
    couponLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_item_view, "field 'feedBackItemView' and method 'feedBackClick'");
    // feedBackItemView and helperItemView are cast to FrameLayout, while the about, wallet, repair
    // and warn items are cast to ListItemView. castView throws if the view in the layout is not of
    // the requested type.
    target.feedBackItemView = Utils.castView(view, R.id.feed_back_item_view, "field 'feedBackItemView'", FrameLayout.class);
    feedBackItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.helper_item_view, "field 'helperItemView' and method 'helperClick'");
    target.helperItemView = Utils.castView(view, R.id.helper_item_view, "field 'helperItemView'", FrameLayout.class);
    helperItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_item_view, "field 'aboutItemView' and method 'aboutClick'");
    target.aboutItemView = Utils.castView(view, R.id.about_item_view, "field 'aboutItemView'", ListItemView.class);
    aboutItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_item_view, "field 'walletItemView' and method 'walletClick'");
    target.walletItemView = Utils.castView(view, R.id.wallet_item_view, "field 'walletItemView'", ListItemView.class);
    walletItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_item_view, "field 'repairItemView' and method 'repairClick'");
    target.repairItemView = Utils.castView(view, R.id.repair_item_view, "field 'repairItemView'", ListItemView.class);
    repairItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repairClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.warn_item_view, "field 'warnItemView' and method 'warnClick'");
    target.warnItemView = Utils.castView(view, R.id.warn_item_view, "field 'warnItemView'", ListItemView.class);
    warnItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_car_none_rl, "field 'mineCarNoneRl' and method 'mineCarNoneClick'");
    target.mineCarNoneRl = Utils.castView(view, R.id.mine_car_none_rl, "field 'mineCarNoneRl'", RelativeLayout.class);
    mineCarNoneRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineCarNoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_car_rl, "field 'mineCarRl' and method 'mineCarClick'");
    target.mineCarRl = Utils.castView(view, R.id.mine_car_rl, "field 'mineCarRl'", RelativeLayout.class);
    mineCarRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineCarClick();
      }
    });
    // The car texts, wallet and coupon texts, car image, tag list, card, mobile text and icon are
    // display-only: each is found and cast in one call and gets no listener.
    target.mineCarNameTv = Utils.findRequiredViewAsType(source, R.id.mine_car_name_tv, "field 'mineCarNameTv'", TextView.class);
    target.mineCarNoTv = Utils.findRequiredViewAsType(source, R.id.mine_car_no_tv, "field 'mineCarNoTv'", TextView.class);
    target.mineCarMileTv = Utils.findRequiredViewAsType(source, R.id.mine_car_mile_tv, "field 'mineCarMileTv'", TextView.class);
    target.walletText = Utils.findRequiredViewAsType(source, R.id.walletText, "field 'walletText'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.couponText, "field 'couponText'", TextView.class);
    target.mCarImgIv = Utils.findRequiredViewAsType(source, R.id.car_img_iv, "field 'mCarImgIv'", ImageView.class);
    target.tagRecycleView = Utils.findRequiredViewAsType(source, R.id.tag_recycle_view, "field 'tagRecycleView'", RecyclerView.class);
    target.carCardview = Utils.findRequiredViewAsType(source, R.id.car_cardview, "field 'carCardview'", CardView.class);
    target.mobileTextView = Utils.findRequiredViewAsType(source, R.id.mobileTextView, "field 'mobileTextView'", TextView.class);
    target.qiyeIcon = Utils.findRequiredViewAsType(source, R.id.qiyeIcon, "field 'qiyeIcon'", IconTextView.class);
    // These three views are found only to receive listeners. The fragment has no field for them,
    // so their ClickView fields are the only references this binding keeps.
    view = Utils.findRequiredView(source, R.id.collection_item_view, "method 'collectionClick'");
    collectionItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medal_item_view, "method 'medalClick'");
    medalItemViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medalClick();
      }
    });
    // rl_medal and medal_item_view both call medalClick, so a tap on either reaches the same
    // handler.
    view = Utils.findRequiredView(source, R.id.rl_medal, "method 'medalClick'");
    rlMedalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medalClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is nulled, so the assignments below still
    // reach the fragment. A repeat call finds null and throws IllegalStateException. @CallSuper
    // requires any override to call this method.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released while the fragment object outlives its
    // view. Code that reads these fields after unbind() gets null.
    target.headerSdView = null;
    target.settingTextView = null;
    target.titleTextView = null;
    target.myImageView = null;
    target.loginTextView = null;
    target.loginRelativeLayout = null;
    target.headerFrameLayout = null;
    target.walletLL = null;
    target.couponLL = null;
    target.feedBackItemView = null;
    target.helperItemView = null;
    target.aboutItemView = null;
    target.walletItemView = null;
    target.repairItemView = null;
    target.warnItemView = null;
    target.mineCarNoneRl = null;
    target.mineCarRl = null;
    target.mineCarNameTv = null;
    target.mineCarNoTv = null;
    target.mineCarMileTv = null;
    target.walletText = null;
    target.couponText = null;
    target.mCarImgIv = null;
    target.tagRecycleView = null;
    target.carCardview = null;
    target.mobileTextView = null;
    target.qiyeIcon = null;

    // Each listener is removed before its reference is dropped, because the listeners hold target
    // and would otherwise keep the fragment reachable from the views. These calls rely on the
    // constructor having completed, since it sets every ClickView field.
    settingTextViewClickView.setOnClickListener(null);
    settingTextViewClickView = null;
    myImageViewClickView.setOnClickListener(null);
    myImageViewClickView = null;
    loginRelativeLayoutClickView.setOnClickListener(null);
    loginRelativeLayoutClickView = null;
    headerFrameLayoutClickView.setOnClickListener(null);
    headerFrameLayoutClickView = null;
    couponLLClickView.setOnClickListener(null);
    couponLLClickView = null;
    feedBackItemViewClickView.setOnClickListener(null);
    feedBackItemViewClickView = null;
    helperItemViewClickView.setOnClickListener(null);
    helperItemViewClickView = null;
    aboutItemViewClickView.setOnClickListener(null);
    aboutItemViewClickView = null;
    walletItemViewClickView.setOnClickListener(null);
    walletItemViewClickView = null;
    repairItemViewClickView.setOnClickListener(null);
    repairItemViewClickView = null;
    warnItemViewClickView.setOnClickListener(null);
    warnItemViewClickView = null;
    mineCarNoneRlClickView.setOnClickListener(null);
    mineCarNoneRlClickView = null;
    mineCarRlClickView.setOnClickListener(null);
    mineCarRlClickView = null;
    collectionItemViewClickView.setOnClickListener(null);
    collectionItemViewClickView = null;
    medalItemViewClickView.setOnClickListener(null);
    medalItemViewClickView = null;
    rlMedalClickView.setOnClickListener(null);
    rlMedalClickView = null;
  }
}
