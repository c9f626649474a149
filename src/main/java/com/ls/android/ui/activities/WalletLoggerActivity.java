/*
 * Lists wallet transactions in a recycler with pull-to-refresh and paging. onCreate binds the
 * views, registers this activity as the refresh and load-more listener, subscribes to the
 * first-page and next-page outputs, and requests the first page. A first page replaces the rows or
 * shows an empty message; a later page is appended, and whether it holds 20 rows decides the flag
 * passed to setRefreshCompleted. Each row's sign, icon and color come from the transaction's
 * appType code.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.WalletLog;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.WalletLoggerViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

@RequiresActivityViewModel(WalletLoggerViewModel.ViewModel.class)
public class WalletLoggerActivity extends MVVMBaseActivity<WalletLoggerViewModel.ViewModel> implements
        HTRefreshListener, HTLoadMoreListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;
    /**
     * Created once in onCreate with an empty list. onSuccess replaces its data and
     * onLoadMoreSuccess appends to it.
     */
    private QuickAdapter<WalletLog.Logger> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walletlogger_);
        ButterKnife.bind(this);
        topBar.setTitle("交易记录");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(this);
        recycleView.setOnLoadMoreListener(this);
        viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onSuccess);
        viewModel.outputs.loadMoreSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onLoadMoreSuccess);
        // Sends the same input as a pull-to-refresh, so the first page loads without any user
        // action.
        viewModel.inputs.refresh();
    }

    /**
     * Appends a next page. The flag is true only for a full page of exactly 20 rows, treating it
     * as possibly followed by more: 20 rows pass true, 13 rows pass false.
     */
    private void onLoadMoreSuccess(WalletLog walletLog) {
        if (!ListUtils.isEmpty(walletLog.queryList())) {
            adapter.addData(walletLog.queryList());
        }
        if (walletLog.queryList().size() == 20) {
            recycleView.setRefreshCompleted(true);
        } else {
            recycleView.setRefreshCompleted(false);
        }
    }

    /**
     * Handles a first page. The indicator is completed with true whatever arrived. Rows replace
     * the list, while a null or empty list shows the empty view with its title instead.
     */
    private void onSuccess(WalletLog walletLog) {
        recycleView.setRefreshCompleted(true);
        if (!ListUtils.isEmpty(walletLog.queryList())) {
            emptyView.setVisibility(View.GONE);
            adapter.setNewData(walletLog.queryList());
        } else {
            emptyView.setTitleText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the row adapter. The sign prefix depends on appType: "01" and "09" get "+ ", "02",
     * "05" and "06" get "- ", and any other code shows amt() with no sign. appType must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    private QuickAdapter<WalletLog.Logger> adapter(List<WalletLog.Logger> dataList) {
        QuickAdapter<WalletLog.Logger> adapter = new QuickAdapter<WalletLog.Logger>(R.layout.rv_item_wallet_logger, dataList) {
            @Override
            protected void convert(QuickHolder holder, WalletLog.Logger item) {
                switch (item.appType()) {
                    case "01":
                    case "09":
                        holder.setText(R.id.money, "+ " + item.amt());
                        break;
                    case "02":
                    case "05":
                    case "06":
                        holder.setText(R.id.money, "- " + item.amt());
                        break;
                    default:
                        holder.setText(R.id.money, item.amt());
                        break;
                }
                holder.setText(R.id.title, item.remark());
                holder.setText(R.id.time, item.createTime());
                holder.setSpanText(R.id.icon, icon(item.appType()));
            }
        };
        return adapter;
    }

    /**
     * Maps an appType to an icon string resource and a color resource id. "01" and "09" use
     * app_color_blue and every other code uses kelly_green, with unknown codes falling back to the
     * consumption icon. type must be non-null for the same switch reason.
     */
    private Pair<SpannableString, Integer> icon(String type) {
        Pair<SpannableString, Integer> pair;
        switch (type) {
            case "01":
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.recharge_icon)), R.color.app_color_blue);
                break;
            case "02":
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
                break;
            case "05":
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.提现_icon)), R.color.kelly_green);
                break;
            case "06":
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.补收_icon)), R.color.kelly_green);
                break;
            case "09":
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.退款_icon)), R.color.app_color_blue);
                break;
            default:
                pair = new Pair<>(new SpannableString(getResources().getString(R.string.consumption_icon)), R.color.kelly_green);
                break;
        }
        return pair;
    }

    /**
     * Pull-to-refresh and load-more only forward to the view model. The results come back through
     * the subscriptions made in onCreate.
     */
    @Override
    public void onRefresh() {
        viewModel.inputs.refresh();
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.loadMore();
    }
}
