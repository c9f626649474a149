/*
 * Binds nine views from UseCarCostStepThreeFrag's layout into that fragment's fields and clears
 * them again on unbind. The lookup happens when the fragment calls ButterKnife.bind in
 * onCreateView. Each required lookup fails if its id is absent or has another view type. unbind()
 * may run only once per binding.
 */
package com.ls.android.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;

public class UseCarCostStepThreeFrag_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the guard there uses this to reject a second call.
   */
  private UseCarCostStepThreeFrag target;

  @UiThread
  public UseCarCostStepThreeFrag_ViewBinding(UseCarCostStepThreeFrag target, View source) {
    this.target = target;

    // modelLeftImg and pkModelImg must be SimpleDraweeView instances in the layout, because the
    // fragment calls setImageURI on them.
    target.mModelImg = Utils.findRequiredViewAsType(source, R.id.modelLeftImg, "field 'mModelImg'", SimpleDraweeView.class);
    target.mPkModelImg = Utils.findRequiredViewAsType(source, R.id.pkModelImg, "field 'mPkModelImg'", SimpleDraweeView.class);
    target.mModeNameTv = Utils.findRequiredViewAsType(source, R.id.modeNameTv, "field 'mModeNameTv'", TextView.class);
    target.mModelCostTv = Utils.findRequiredViewAsType(source, R.id.modelCostTv, "field 'mModelCostTv'", TextView.class);
    target.mPkModelNameTv = Utils.findRequiredViewAsType(source, R.id.pkModelNameTv, "field 'mPkModelNameTv'", TextView.class);
    target.mPkModelCostTv = Utils.findRequiredViewAsType(source, R.id.pkModelCostTv, "field 'mPkModelCostTv'", TextView.class);
    // The two marker images are toggled between VISIBLE and INVISIBLE by the fragment's cost
    // comparison.
    target.mWinImgIv = Utils.findRequiredViewAsType(source, R.id.winImgIv, "field 'mWinImgIv'", ImageView.class);
    target.mPkWinImgIv = Utils.findRequiredViewAsType(source, R.id.pkWinImgIv, "field 'mPkWinImgIv'", ImageView.class);
    target.mPkDetailInfoTv = Utils.findRequiredViewAsType(source, R.id.pkDetailInfo, "field 'mPkDetailInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCarCostStepThreeFrag target = this.target;
    // Clearing is refused once the target is gone, so bindings are released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no views after
    // unbinding.
    target.mModelImg = null;
    target.mPkModelImg = null;
    target.mModeNameTv = null;
    target.mModelCostTv = null;
    target.mPkModelNameTv = null;
    target.mPkModelCostTv = null;
    target.mWinImgIv = null;
    target.mPkWinImgIv = null;
    target.mPkDetailInfoTv = null;
  }
}
