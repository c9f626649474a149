/*
 * Shows a paged list of past invoice requests. onCreate binds the views and routes the list's
 * pull-to-refresh and load-more callbacks to the view model's refresh and loadMore inputs. It then
 * subscribes to the error, success and loadMoreSuccess outputs and requests the first page. A
 * success replaces the whole list and toggles the empty view, a load-more result is appended, and
 * an error ends the refresh and shows a toast.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.InvoiceHistory;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.InvoiceHistoryViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

@RequiresActivityViewModel(InvoiceHistoryViewModel.ViewModel.class)
public class InvoiceHistoryActivity extends MVVMBaseActivity<InvoiceHistoryViewModel.ViewModel> implements HTRefreshListener, HTLoadMoreListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recycleView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    /**
     * Starts empty, is replaced wholesale by onSuccess and is appended to by onLoadMoreSuccess.
     */
    private QuickAdapter<InvoiceHistory.Invoice> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoicehistory_);
        ButterKnife.bind(this);

        topBar.setTitle("开票历史");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around an empty list so the list view can be attached before any
        // data arrives.
        adapter = adapter(new ArrayList<>());
        recycleView.setOnRefreshListener(this);
        recycleView.setOnLoadMoreListener(this);
        recycleView.setAdapter(adapter);

        // bindToLifecycle ties each subscription to the activity's lifecycle, so results that
        // arrive after the activity is gone reach no handler.
        this.viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        this.viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);

        // The first page is requested only after all three outputs have subscribers, so its result
        // has a handler.
        this.viewModel.inputs.refresh();
    }

    private void onError(final String s) {
        // The refresh state is ended on failure too, so the list does not stay in its loading
        // state after an error toast.
        recycleView.setRefreshCompleted(true);
        Toasty.error(this, s).show();
    }

    private void onLoadMoreSuccess(final List<InvoiceHistory.Invoice> invoiceList) {
        if(!ListUtils.isEmpty(invoiceList))
            adapter.addData(invoiceList);

        // Only a page of exactly 20 items passes true, and any other size passes false. For
        // example, 20 items gives true and 7 items gives false.
        if(invoiceList.size() == 20) recycleView.setRefreshCompleted(true);
        else recycleView.setRefreshCompleted(false);

    }

    /**
     * Replaces the whole list, as opposed to the append in onLoadMoreSuccess. An empty or missing
     * result shows the empty view with its title text instead of the list.
     */
    private void onSuccess(final List<InvoiceHistory.Invoice> invoiceList) {
        recycleView.setRefreshCompleted(true);
        adapter.setNewData(invoiceList);
        if (!ListUtils.isEmpty(invoiceList)) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setTitleText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        this.viewModel.inputs.refresh();
    }

    @Override
    public void onLoadMore() {
        this.viewModel.inputs.loadMore();
    }

    /**
     * Fills each row from one invoice: the amount is given the 元 suffix and the status is given a
     * label prefix.
     */
    private QuickAdapter<InvoiceHistory.Invoice> adapter(final List<InvoiceHistory.Invoice> data) {
        return new QuickAdapter<InvoiceHistory.Invoice>(R.layout.rv_item_invoice_history, data) {
            @Override
            protected void convert(final QuickHolder holder, final InvoiceHistory.Invoice invoice) {
                holder.setText(R.id.no,invoice.invoiceAppNo());
                holder.setText(R.id.time,invoice.appTime());
                holder.setText(R.id.title,invoice.invoiceTitle());
                holder.setText(R.id.money,invoice.invoiceAmt()+" 元");
                holder.setText(R.id.status,"开票状态:"+invoice.invoiceStatusName());
            }
        };
    }
}
