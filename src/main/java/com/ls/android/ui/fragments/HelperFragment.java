/*
 * Shows a static charging guide page. onCreateView inflates the layout, binds topbar from it, sets
 * the bar's title and adds a back button that pops this fragment off the back stack.
 */
package com.ls.android.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HelperFragment extends BaseFragment {
  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;

  @Override
  protected View onCreateView() {
    final LinearLayout rootView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_helper, null);

    // Binding must come before the topbar calls below, since topbar stays null until ButterKnife
    // fills it from rootView.
    ButterKnife.bind(this, rootView);

    topbar.setTitle("充电指南");
    topbar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
