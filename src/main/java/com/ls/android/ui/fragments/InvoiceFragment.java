/*
 * Entry screen for invoices with a back button and two list items. One item opens the order list
 * for starting an invoice and the other opens the invoice history. Both open their screen with a
 * slide-in-from-right transition.
 */
package com.ls.android.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.R;
import com.ls.android.libs.BaseFragment;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.ui.activities.InvoiceHistoryActivity;
import com.ls.android.ui.activities.InvoiceOrdersActivity;
import com.ls.android.ui.views.ListItemView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 发票开具入口
 */
public class InvoiceFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.invoice)
    ListItemView invoice;
    @BindView(R.id.history)
    ListItemView history;

    @Override
    protected View onCreateView() {
        // Inflated with no parent, and cast to RelativeLayout, so the root of fragment_invoice
        // must be a RelativeLayout or this throws ClassCastException.
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_invoice, null);
        // Binding has to happen before topBar is used on the next line, because topBar is null
        // until then.
        ButterKnife.bind(this, contentView);
        topBar.setTitle("发票开具");
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        return contentView;
    }

    @OnClick({R.id.invoice, R.id.history})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, so no default case is needed.
        switch (view.getId()) {
            case R.id.invoice:
                startActivityInvoiceOrdersActivity();
                break;
            case R.id.history:
                startActivityInvoiceHistoryActivity();
                break;
        }
    }

    private void startActivityInvoiceOrdersActivity() {
        Intent intent = new Intent(getContext(), InvoiceOrdersActivity.class);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    private void startActivityInvoiceHistoryActivity() {
        Intent intent = new Intent(getContext(), InvoiceHistoryActivity.class);
        startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }
}
