/*
 * Looks up the animation view and the banner image in a LauncherFragment's layout and stores them
 * in the fragment; unbind clears both fields. A missing id makes construction throw, and so does a
 * second call to unbind.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ls.android.R;

public class LauncherFragment_ViewBinding implements Unbinder {
  private LauncherFragment target;

  @UiThread
  public LauncherFragment_ViewBinding(LauncherFragment target, View source) {
    this.target = target;

    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherFragment target = this.target;
    // target becomes null only through an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animationView = null;
    target.bannerIv = null;
  }
}
