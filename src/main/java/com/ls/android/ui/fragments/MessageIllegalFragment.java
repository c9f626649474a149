/*
 * Shows message-center entries as a pull-to-refresh, load-more list and opens the entry a user
 * taps. Refresh and load-more gestures go to the view model's inputs. Its success,
 * loadMoreSuccess, readSuccess and error outputs come back to handlers that replace all rows,
 * append rows, rewrite one row's read flag or show a toast. The position field links two steps:
 * onItemClick stores the tapped row, and onReadSuccess later edits the row at that index when the
 * read request succeeds.
 */
package com.ls.android.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseFragment;
import com.ls.android.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.MsgCenterListResult;
import com.ls.android.ui.activities.OrderActivity;
import com.ls.android.ui.activities.WebViewActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.MessageIllegalFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * viewModel is not declared here and comes from MVVMBaseFragment, typed by the ViewModel class
 * given in this annotation; the fragment itself acts as the refresh, load-more and item-click
 * listener.
 */
@RequiresFragmentViewModel(MessageIllegalFragmentViewModel.ViewModel.class)
public class MessageIllegalFragment extends MVVMBaseFragment<MessageIllegalFragmentViewModel.ViewModel> implements HTRefreshListener, HTLoadMoreListener, BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;
    /**
     * Backs the list: onSuccess swaps in a whole page, onLoadMoreSuccess appends, and
     * onReadSuccess overwrites one entry in place.
     */
    private QuickAdapter<MsgCenterListResult.Message> adapter;
    /**
     * Row index of the last tap, written by onItemClick and read by onReadSuccess; it stays 0
     * until the first tap.
     */
    private int position=0;
    @NonNull
    public static Fragment newInstance(int position) {
        MessageIllegalFragment fragment = new MessageIllegalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("argument_id", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.message_module_recycler_view_, container, false);
        // Binding must run before any use of recyclerView or emptyView, because both fields stay
        // null until ButterKnife fills them from the inflated layout.
        ButterKnife.bind(this, layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);

        // Each subscription is tied to the fragment lifecycle through bindToLifecycle and passes
        // through observeForUI before its handler touches views.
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

        viewModel.outputs.readSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onReadSuccess);

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is reloaded each time the
        // fragment comes back into view.
        recyclerView.startAutoRefresh();
    }

    private void onReadSuccess(String result) {
        // Replaces the entry at the stored tap position with the result of read("02"), then
        // redraws all rows so convert sees the new flag.
        adapter.getData().set(position,adapter.getData().get(position).read("02"));
        adapter.notifyDataSetChanged();
    }

    private void onLoadMoreSuccess(List<MsgCenterListResult.Message> messages) {
        // Only a page of 20 or more passes true; for example 12 rows or an empty page pass false,
        // and exactly 20 passes true.
        if (ListUtils.isEmpty(messages)||messages.size()<20){
            recyclerView.setRefreshCompleted(false);
        }else {
            recyclerView.setRefreshCompleted(true);
        }
        // Appends after the rows already shown, keeping earlier pages in place.
        adapter.addData(messages);
    }

    private void onSuccess(List<MsgCenterListResult.Message> messages) {
        // An empty first page shows the empty view and clears the adapter's current rows. A
        // non-empty page replaces all rows. Both cases pass false.
        if(ListUtils.isEmpty(messages)){
            emptyView.setTitleText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setRefreshCompleted(false);
            adapter.setNewData(new ArrayList<>());
        }else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setRefreshCompleted(false);
            adapter.setNewData(messages);
        }
    }

    private void onError(String message) {
        // The text comes straight from the view model's error stream.
        Toasty.error(getContext(), message).show();
    }


    /**
     * Builds the adapter on the given list, rendering each message into the illegal-message row
     * layout.
     */
    private QuickAdapter<MsgCenterListResult.Message> adapter(List<MsgCenterListResult.Message> list) {
        return new QuickAdapter<MsgCenterListResult.Message>(R.layout.message_module_rv_item_message_illegal, list) {
            @Override
            protected void convert(QuickHolder helper, MsgCenterListResult.Message item) {
                helper.setText(R.id.title, item.noticeTitle());
                helper.setText(R.id.time, item.sendTime());
                helper.setText(R.id.content, item.remark());
                // Passes true to setGone, showing the read view, whenever the flag is anything
                // other than "02", including before onReadSuccess rewrites it.
                helper.setGone(R.id.read,!item.readFlag().equals("02"));

            }
        };
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //标记已读
        this.position=position;
        // Only entries whose flag is exactly "01" send a read request; the notice id is turned
        // into a String by concatenation.
        if("01".equals(this.adapter.getData().get(position).readFlag())){
            viewModel.inputs.read(this.adapter.getData().get(position).noticeId()+"");
        }

        //跳转消息通知
        ApplicationUtils.notifyToActivity(getActivity(),this.adapter.getData().get(position).contentUrl(),"服务", this.adapter.getData().get(position).noticeTitle(),this.adapter.getData().get(position).remark(),this.adapter.getData().get(position).sendTime());
    }

    @Override
    public void onRefresh() {
        // Asks the view model for the first page; the result returns through success() to
        // onSuccess.
        viewModel.inputs.refresh();
        // timer fires once, 6 s after the refresh. setRefreshCompleted(true) runs once unless the
        // lifecycle binding ends the subscription first.
        Observable.timer(6000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(ignored -> {
                    recyclerView.setRefreshCompleted(true);
                });
    }

    @Override
    public void onLoadMore() {
        // The next page returns through loadMoreSuccess() to onLoadMoreSuccess.
        viewModel.inputs.loadMore();
    }
    /**
     * Opens the order screen with orderNo under "com.selmenix.no", sliding in from the right.
     */
    private void startActivityOrderCarDetailActivity(String orderNo) {
        Intent intent = new Intent(getContext(), OrderActivity.class)
                .putExtra("com.selmenix.no", orderNo);
        startActivity(intent);
        // The slide transition is applied after startActivity, so it affects the screen being
        // opened.
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }
    /**
     * Passes the url, notice id and toolbar title to WebViewActivity under the "com.selmenix."
     * keys.
     */
    private void startActivityWebActivity(String url,String title,String noticeId) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString())
                .putExtra("com.selmenix.notice_id", noticeId)
                .putExtra("com.selmenix.intent_toolbar_title", title);
        startActivity(intent);
    }


}
