/*
 * Shows the user's withdrawal records in a list with pull-to-refresh and load-more. onCreate wires
 * an initially empty adapter, subscribes to the view model's error, success and loadMoreSuccess
 * streams, and then asks for the first page. Refresh results replace the rows and toggle the empty
 * view. Load-more results are appended. Both hand setRefreshCompleted a flag that is true only for
 * a batch of exactly 20 items. Tapping a row opens WithdrawalsDetailActivity with that record.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.CashLogModel;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.CashLogViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

@RequiresActivityViewModel(CashLogViewModel.ViewModel.class)
public class CashLogActivity extends MVVMBaseActivity<CashLogViewModel.ViewModel> implements HTRefreshListener, HTLoadMoreListener{

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    private QuickAdapter<CashLogModel.QueryListBean> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashlog_);
        ButterKnife.bind(this);
        topBar.setTitle("提现记录");

        topBar.addLeftBackImageButton().setOnClickListener((v) -> back());

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Starting from an empty list lets the recycler view and the click listener work before
        // the first response arrives.
        adapter = adapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CashLogModel.QueryListBean> beans = adapter.getData();
                // Checks the position against the adapter's current data, so a tap on a row index
                // the list no longer holds does nothing.
                if (!ListUtils.isEmpty(beans) && beans.size() > position) {
                    CashLogModel.QueryListBean bean = beans.get(position);
                    startActivityCashLogDetatilActivity(bean);
                }
            }
        });
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(this);
        recycleView.setOnLoadMoreListener(this);

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);

        // onResume follows onCreate on first launch, so at startup the view model receives refresh
        // and then resume.
        viewModel.inputs.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.inputs.resume();
    }

    private void onError(String error) {
        // Ends the refresh state before the toast, so a failed request does not leave the list
        // waiting for data.
        recycleView.setRefreshCompleted(true);
        Toasty.error(this, error).show();
    }

    private void onLoadMoreSuccess(List<CashLogModel.QueryListBean> myRuleModels){

        if (!ListUtils.isEmpty(myRuleModels)) {
            // Empty or null batches are not appended, but they still reach the flag check below.
            adapter.addData(myRuleModels);
        }

        // Only a batch of exactly 20 passes true. For example, 20 items pass true, while 13 items
        // or null pass false. onSuccess applies the same rule.
        if (myRuleModels != null && myRuleModels.size() == 20) {
            recycleView.setRefreshCompleted(true);
        } else {
            recycleView.setRefreshCompleted(false);
        }
    }

    private void onSuccess(List<CashLogModel.QueryListBean> myRuleModels){
        // Replaces every row, so a refresh drops pages that were loaded earlier.
        adapter.setNewData(myRuleModels);

        if (!ListUtils.isEmpty(myRuleModels)) {
            emptyView.setVisibility(View.GONE);
        }else {
            emptyView.setTitleText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
        }

        if (myRuleModels != null && myRuleModels.size() == 20) {
            recycleView.setRefreshCompleted(true);
        } else {
            recycleView.setRefreshCompleted(false);
        }
    }

    @Override
    public void onRefresh() {
        viewModel.inputs.refresh();
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.loadMore();
    }

    private QuickAdapter<CashLogModel.QueryListBean> adapter(List<CashLogModel.QueryListBean> list){
        QuickAdapter<CashLogModel.QueryListBean> quickAdapter = new QuickAdapter<CashLogModel.QueryListBean>(R.layout.rv_item_cashlog, list) {

            @Override
            protected void convert(QuickHolder holder, CashLogModel.QueryListBean item) {

                // A null item leaves the row's views as they were bound before.
                if(item != null){

                    // An empty amount shows blank text. Otherwise the amount is formatted through
                    // the cash_log_rmb_s string resource.
                    holder.setText(R.id.money_tv, TextUtils.isEmpty(item.getAppAmountX())?"":getString(R.string.cash_log_rmb_s, item.getAppAmountX()));
                    holder.setText(R.id.deal_status_tv, item.getAppStatusNameX());
                    holder.setText(R.id.time_tv, item.getAppTimeX());

                }
            }
        };

        return quickAdapter;
    }

    private void startActivityCashLogDetatilActivity(CashLogModel.QueryListBean bean) {
        // The record travels as an intent extra, so its type must be one that putExtra accepts,
        // such as Serializable or Parcelable.
        Intent intent = new Intent(this, WithdrawalsDetailActivity.class)
                .putExtra("com.selmenix.cash_log", bean);
        startActivity(intent);
        // The slide-in transition is applied right after startActivity, for the screen that was
        // just launched.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

}
