/*
 * A simple screen that shows a back-navigable top bar and hands its lifecycle to an injected
 * presenter, which reports back through the view callbacks. The presenter's configuration result
 * is shown as a success toast, and errors as an error toast.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.contract.TestContract;
import com.ls.android.libs.Config;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.presenter.TestPresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import javax.inject.Inject;

public class TestFragment extends MVPBaseFragment implements TestContract.View {
    @Inject
    TestPresenter presenter;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @Override
    protected View onCreateView() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_helper, null);
        // Binding must come before the next lines, because topbar is only filled in by
        // ButterKnife.bind.
        ButterKnife.bind(this, layout);
        topbar.setTitle("充电指南");
        topbar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to run before the null check; if the component leaves presenter unset,
        // both setView and initialize are skipped, and the screen shows only its top bar.
        getComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.initialize();
        }
    }

    @Override
    public void initData(Config config) {
        // The message text from the loaded config is shown directly as a success toast.
        ToastUtils.toastSuccessMessage(getContext(), config.msg());
    }

    @Override
    public void showLoading() {
        // tipDialog comes from the base fragment; these two calls pair up around each presenter
        // operation.
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
        ToastUtils.toastError(getContext(), message);
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.toastSuccessMessage(getContext(), message);
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public Intent intent() {
        // Returns the host activity's launch intent, so the presenter reads extras from the
        // activity rather than from fragment arguments.
        return getActivity().getIntent();
    }


}
