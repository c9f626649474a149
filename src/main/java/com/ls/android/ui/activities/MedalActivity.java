/*
 * Shows three medal figures on a screen with a back-enabled top bar. In onCreate it sets the
 * layout, binds the widgets, and subscribes to the view model's success output. Each success value
 * fills the three text views. Every onResume sends a resume input to the view model.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.Medal;
import com.ls.android.viewmodels.MedalViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@RequiresActivityViewModel(MedalViewModel.ViewModel.class)
public class MedalActivity extends MVVMBaseActivity<MedalViewModel.ViewModel> {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.charge_text_view)
  TextView chargeTextView;
  @BindView(R.id.co2_text_view)
  TextView co2TextView;
  @BindView(R.id.oli_text_view)
  TextView oliTextView;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, because binding looks up the widgets in the
    // window's view tree.
    setContentView(R.layout.activity_medal_);
    ButterKnife.bind(this);

    initTopBar();
    initPageData();
  }

  private void initTopBar() {
    topBar.setTitle("节能勋章");
    topBar.addLeftBackImageButton()
        .setOnClickListener(v -> back());
  }

  private void initPageData() {
    // The subscription is made in onCreate, before the first onResume sends its input.
    // bindToLifecycle ties it to the activity's lifecycle.
    viewModel.outputs.success()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);
  }

  private void onSuccess(Medal medal) {
    chargeTextView.setText(getString(R.string.u_f, TypeConversionUtils.toDouble(medal.chcPq())));
    co2TextView.setText(getString(R.string.u_f, TypeConversionUtils.toDouble(medal.carbonTotal())));
    oliTextView.setText(getString(R.string.u_f, TypeConversionUtils.toDouble(medal.gasolineAmount())));
  }

  @Override protected void onResume() {
    super.onResume();
    // Sent on every resume, not just the first, so the view model gets a signal each time the
    // screen returns to the foreground.
    viewModel.inputs.resume();
  }
}
