/*
 * Lists pile declarations with pull-to-refresh and load-more, and opens either the add form or a
 * detail screen. The refresh and load-more callbacks forward to the view model's inputs. Its
 * refreshSuccess, loadMoreSuccess and error outputs return on the UI thread to handlers that fill
 * the adapter and complete the refresh indicator. onResume starts an automatic refresh, so the
 * list reloads each time the screen becomes visible, including after returning from the add form.
 * Tapping a row passes its accInfoId to the detail screen.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.SendPileModel;
import com.ls.android.viewmodels.SendPilesViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

@RequiresActivityViewModel(SendPilesViewModel.ViewModel.class)
public class SendPilesActivity extends MVVMBaseActivity<SendPilesViewModel.ViewModel> implements HTRefreshListener, HTLoadMoreListener, MultiItemTypeAdapter.OnItemClickListener {

    @BindView(R.id.empty)
    TextView emptyTextView;
    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.addBtn)
    Button mAddBtn;

    /**
     * Created once in onCreate with no initial data. Refresh results replace its rows and
     * load-more results are appended.
     */
    private QuickAdapter<SendPileModel.AppListBean> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendpiles_);
        ButterKnife.bind(this);

        topBar.setTitle("建桩申报");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data and gets rows only from the first refresh result.
        mAdapter = adapter(null);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);

        // All three outputs are bound to the lifecycle and observed for UI, so the handlers touch
        // views on the main thread and stop with the activity.
        viewModel.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::fail);

        viewModel.outputs.refreshSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::refreshOnSuccess);

        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::loadMoreOnSuccess);

        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SendPilesActivity.this, SendPileActivity.class);
                startActivity(intent);
                TransitionUtils.transition(SendPilesActivity.this,
                        TransitionUtils.slideInFromRight());
            }
        });

    }

    /**
     * Shows the message as a short toast and completes the refresh indicator with true, so a
     * failed request does not leave the indicator running.
     */
    private void fail(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        recyclerView.setRefreshCompleted(true);
    }

    /**
     * The empty label is shown when ListUtils.isEmpty reports the list empty and hidden otherwise.
     * The rows are then replaced, not appended.
     */
    private void refreshOnSuccess(List<SendPileModel.AppListBean> list) {
        if (ListUtils.isEmpty(list)) {
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }

        mAdapter.replaceAll(list);

        recyclerView.setRefreshCompleted(true);
    }

    /**
     * Only a result of exactly 20 items passes true. Any other count, or null, passes false. For
     * example, 20 rows give true, while 7 or 0 rows give false. The items are appended in both
     * cases.
     */
    private void loadMoreOnSuccess(final List<SendPileModel.AppListBean> list) {
        if (null == list || list.size() != 20) {
            mAdapter.addAll(list);
            recyclerView.setRefreshCompleted(false);
        } else {
            mAdapter.addAll(list);

            recyclerView.setRefreshCompleted(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posting to the decor view defers startAutoRefresh to a later pass of the main thread's
        // message queue, after onResume has returned.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    private QuickAdapter<SendPileModel.AppListBean> adapter(final List<SendPileModel.AppListBean> orders) {

        // Each row shows the subNo, addr and createTime of its AppListBean.
        return new QuickAdapter<SendPileModel.AppListBean>(this, R.layout.rv_item_send_pile, orders) {
            @Override
            protected void convert(RecyclerHolder holder, SendPileModel.AppListBean appListBean, int position) {
                holder.setText(R.id.noTv, appListBean.getSubNo());
                holder.setText(R.id.addressTv, appListBean.getAddr());
                holder.setText(R.id.timeTv, appListBean.getCreateTime());
            }
        };
    }

    @Override
    public void onRefresh() {
        viewModel.inputs.refresh();
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.loadMore();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {

        // The cast holds because the adapter is built only with AppListBean items.
        SendPileModel.AppListBean bean = (SendPileModel.AppListBean) o;
        startActivitySendPileDetailActivity(bean.getAccInfoId());

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }



    private void  startActivitySendPileDetailActivity(String accInfoId) {
        // The id travels as a string extra under this key, so the receiving side must read the
        // same key.
        Intent intent = new Intent(this, SendPileDetailActivity.class).putExtra("com.selmenix.intent_acc_info_id",accInfoId);
        startActivity(intent);
        TransitionUtils.transition(this,
                TransitionUtils.slideInFromRight());

    }
}
