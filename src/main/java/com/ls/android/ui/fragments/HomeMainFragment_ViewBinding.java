/*
 * Connects a HomeMainFragment to the views under a layout root and routes taps on many of them to
 * the fragment's click methods. The constructor finds each view by id, casts it to the field's
 * declared type and stores it on the fragment. Every view that gets a listener is also kept in a
 * private field. unbind later uses those fields to detach the listeners, then clears every
 * fragment field it set. unbind can run only once per binding; a second call throws.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.ui.views.ListItemView;
import com.ls.android.widget.IconTextView;

public class HomeMainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings are already cleared.
   */
  private HomeMainFragment target;

  /**
   * This field and the View fields below it each hold one view that received a click listener, so
   * unbind can remove that listener later; the fragment never sees them.
   */
  private View view2131297084;

  private View view2131296835;

  private View view2131296743;

  private View view2131296500;

  private View view2131296587;

  private View view2131296641;

  private View view2131296283;

  private View view2131297308;

  private View view2131297017;

  private View view2131297311;

  private View view2131296806;

  private View view2131296807;

  private View view2131296798;

  private View view2131296468;

  private View view2131297056;

  private View view2131296784;

  /**
   * Every lookup here is required: if the source layout lacks an id, or the view has another type,
   * binding stops with an exception whose message carries the quoted description. The layout
   * passed as source must therefore contain all of these ids.
   */
  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so one lookup serves the fragment field,
    // the private field and the listener.
    View view;
    target.headerSdView = Utils.findRequiredViewAsType(source, R.id.header_sd_view, "field 'headerSdView'", SimpleDraweeView.class);
    // Found first and cast afterwards, because this one view both fills settingTextView and
    // receives the settingClick listener.
    view = Utils.findRequiredView(source, R.id.setting_text_view, "field 'settingTextView' and method 'settingClick'");
    target.settingTextView = Utils.castView(view, R.id.setting_text_view, "field 'settingTextView'", TextView.class);
    view2131297084 = view;
    // The debouncing listener drops a repeated tap that arrives before the previous tap has been
    // handled, so a fast double tap calls settingClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // The avatar image and the login layout below both call loginClick, so tapping either one
    // starts the same login flow.
    view = Utils.findRequiredView(source, R.id.my_image_view, "field 'myImageView' and method 'loginClick'");
    target.myImageView = Utils.castView(view, R.id.my_image_view, "field 'myImageView'", SimpleDraweeView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    target.loginTextView = Utils.findRequiredViewAsType(source, R.id.login_text_view, "field 'loginTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_relative_layout, "field 'loginRelativeLayout' and method 'loginClick'");
    target.loginRelativeLayout = Utils.castView(view, R.id.login_relative_layout, "field 'loginRelativeLayout'", RelativeLayout.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    target.headerFrameLayout = Utils.findRequiredViewAsType(source, R.id.header_frame_layout, "field 'headerFrameLayout'", FrameLayout.class);
    target.walletLL = Utils.findRequiredViewAsType(source, R.id.wallet_linear_layout, "field 'walletLL'", LinearLayout.class);
    // Tapping the coupon layout calls rechargeClick; walletLL, bound just above, gets no listener
    // here.
    view = Utils.findRequiredView(source, R.id.coupon_linear_layout, "field 'couponLL' and method 'rechargeClick'");
    target.couponLL = Utils.castView(view, R.id.coupon_linear_layout, "field 'couponLL'", LinearLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_item_view, "field 'feedBackItemView' and method 'feedBackClick'");
    // The feedback and helper views are cast to FrameLayout, while the about, wallet, repair and
    // warn views are cast to ListItemView; each fragment field must be declared with the matching
    // type or the cast fails.
    target.feedBackItemView = Utils.castView(view, R.id.feed_back_item_view, "field 'feedBackItemView'", FrameLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.helper_item_view, "field 'helperItemView' and method 'helperClick'");
    target.helperItemView = Utils.castView(view, R.id.helper_item_view, "field 'helperItemView'", FrameLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_item_view, "field 'aboutItemView' and method 'aboutClick'");
    target.aboutItemView = Utils.castView(view, R.id.about_item_view, "field 'aboutItemView'", ListItemView.class);
    view2131296283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_item_view, "field 'walletItemView' and method 'walletClick'");
    target.walletItemView = Utils.castView(view, R.id.wallet_item_view, "field 'walletItemView'", ListItemView.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_item_view, "field 'repairItemView' and method 'repairClick'");
    target.repairItemView = Utils.castView(view, R.id.repair_item_view, "field 'repairItemView'", ListItemView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repairClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.warn_item_view, "field 'warnItemView' and method 'warnClick'");
    target.warnItemView = Utils.castView(view, R.id.warn_item_view, "field 'warnItemView'", ListItemView.class);
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warnClick();
      }
    });
    // The two car layouts use separate handlers, mineCarNoneClick and mineCarClick, so the
    // fragment can tell the two cases apart by which layout it shows.
    view = Utils.findRequiredView(source, R.id.mine_car_none_rl, "field 'mineCarNoneRl' and method 'mineCarNoneClick'");
    target.mineCarNoneRl = Utils.castView(view, R.id.mine_car_none_rl, "field 'mineCarNoneRl'", RelativeLayout.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineCarNoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_car_rl, "field 'mineCarRl' and method 'mineCarClick'");
    target.mineCarRl = Utils.castView(view, R.id.mine_car_rl, "field 'mineCarRl'", RelativeLayout.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineCarClick();
      }
    });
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
    target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mConvenientBanner'", ConvenientBanner.class);
    target.redPointTv = Utils.findRequiredViewAsType(source, R.id.red_point_tv, "field 'redPointTv'", TextView.class);
    // From here on, views are bound only for their clicks: the fragment gets no field for them,
    // and the private field is their only reference.
    view = Utils.findRequiredView(source, R.id.message_icon, "method 'messageClick'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchItemLl, "method 'searchItemClick'");
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_item_view, "method 'collectionClick'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.medal_item_view, "method 'medalClick'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medalClick();
      }
    });
  }

  /**
   * Must run on the same binding at most once. The fragment loses its view references, and every
   * stored view loses its listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMainFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fragment's view fields stops it from keeping the old view tree in memory after
    // that tree is gone.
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
    target.mConvenientBanner = null;
    target.redPointTv = null;

    // Each anonymous listener holds the fragment as target, so removing it stops the views from
    // keeping the fragment in memory.
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296283.setOnClickListener(null);
    view2131296283 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
