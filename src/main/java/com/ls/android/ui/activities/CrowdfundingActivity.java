/*
 * Lists crowdfunding applications (Gather.QueryListBean) in a pull-to-refresh, load-more list
 * backed by CrowdfundingViewModel. Refresh asks the view model for page 1 and load-more asks it
 * for the next page. Its refresh stream replaces the adapter data, its loadMore stream appends to
 * it, and its error stream only ends the refresh indicator. Every onResume starts an auto refresh,
 * so the list reloads each time the screen comes back, for example after the add button has opened
 * CrowdFundingStepOneAct. Tapping a row opens CrowdfundingDetailActivity with that bean.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.Gather;
import com.ls.android.viewmodels.CrowdfundingViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

@RequiresActivityViewModel(CrowdfundingViewModel.class)
public class CrowdfundingActivity extends MVVMBaseActivity<CrowdfundingViewModel> implements HTRefreshListener, HTLoadMoreListener, MultiItemTypeAdapter.OnItemClickListener {


    /**
     * Created with null data in onCreate; onRefreshSuccess replaces its contents and
     * onLoadMoreSuccess appends to them.
     */
    private QuickAdapter<Gather.QueryListBean> adapter;

    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.addBtn)
    Button mAddBtn;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crowdfunding_);
        ButterKnife.bind(this);
        topBar.setTitle("众筹建桩");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CrowdfundingActivity.this, CrowdFundingStepOneAct.class);
                startActivity(intent);
                TransitionUtils.transition(CrowdfundingActivity.this, TransitionUtils.slideInFromRight());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts with no data; the first rows arrive through the refresh output after the
        // auto refresh posted in onResume.
        adapter = adapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        // Each view-model stream is tied to the activity lifecycle with bindToLifecycle and passed
        // through observeForUI before its callback touches views.
        viewModel.errors.error().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(e -> onErrors());
        viewModel.outputs.refresh().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRefreshSuccess);
        viewModel.outputs.loadMore().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);
    }

    /**
     * Only the refresh indicator is ended; rows already shown stay in place and no message is
     * displayed.
     */
    private void onErrors() {
        recyclerView.setRefreshCompleted(true);
    }

    private void onRefreshSuccess(List<Gather.QueryListBean> data) {
        adapter.replaceAll(data);
        recyclerView.setRefreshCompleted(true);
    }

    /**
     * Items are appended in both branches, and only the flag given to setRefreshCompleted depends
     * on the count. Exactly 20 items gives true, while any other size, such as 7 or 0, gives
     * false.
     */
    private void onLoadMoreSuccess(List<Gather.QueryListBean> data) {
        if (data.size() == 20) {
            adapter.addAll(data);
            recyclerView.setRefreshCompleted(true);
        } else {
            adapter.addAll(data);
            recyclerView.setRefreshCompleted(false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh is posted to the decor view, so it starts on a later pass of the main loop
        // and not inside onResume itself.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page; the resulting list comes back through
        // outputs.refresh().
        viewModel.inputs.page(1);
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page; its items come back through outputs.loadMore().
        viewModel.inputs.addPage();
    }

    private QuickAdapter<Gather.QueryListBean> adapter(List<Gather.QueryListBean> mDatas) {
        return new QuickAdapter<Gather.QueryListBean>(CrowdfundingActivity.this, R.layout.rv_item_crowdfunding, mDatas) {
            @Override
            protected void convert(RecyclerHolder holder, Gather.QueryListBean item, int position) {
                // Each row shows the application id, its creation time and its address.
                holder.setText(R.id.no, item.gatherId());
                holder.setText(R.id.time, item.createTime());
                holder.setText(R.id.address, item.addr());
            }
        };
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
        // The cast relies on the adapter being typed to Gather.QueryListBean, so every row's data
        // has that type.
        Gather.QueryListBean bean = (Gather.QueryListBean) data;
        startActivityCrowdfundingDetailActivity(bean);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object data, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    private void startActivityCrowdfundingDetailActivity(Gather.QueryListBean item) {
        // The extra key must match the one CrowdfundingDetailActivity reads in onCreate.
        Intent intent = new Intent(this, CrowdfundingDetailActivity.class)
                .putExtra("com.selmenix.intent_gather", item);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
