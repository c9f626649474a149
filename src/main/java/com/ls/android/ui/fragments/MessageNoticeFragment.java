/*
 * Shows announcements from the message center as a pull-to-refresh, load-more list and opens the
 * one a user taps. Gestures call the view model's refresh and loadMore inputs. Its success,
 * loadMoreSuccess and error outputs return to handlers that replace all rows, append rows or show
 * a toast. A page counts as full at 20 rows, both for the first page and for later pages, when
 * deciding what to pass to setRefreshCompleted. Tapping a row whose flag is "01" sends a read
 * request. No read-success output is subscribed here, so a row's red point changes only when a
 * later page brings a new flag.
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
import com.ls.android.models.MsgCenterListResult;
import com.ls.android.ui.activities.WebViewActivity;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.MessageNoticeFragmentViewModel;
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
 * viewModel comes from MVVMBaseFragment, typed by the ViewModel class named in this annotation;
 * the fragment listens for item clicks, load-more and refresh itself.
 */
@RequiresFragmentViewModel(MessageNoticeFragmentViewModel.ViewModel.class)
public class MessageNoticeFragment extends MVVMBaseFragment<MessageNoticeFragmentViewModel.ViewModel> implements BaseQuickAdapter.OnItemClickListener, HTLoadMoreListener, HTRefreshListener{
    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;

    /**
     * Holds the rows shown; onSuccess replaces its data and onLoadMoreSuccess appends to it.
     */
    private QuickAdapter<MsgCenterListResult.Message> adapter;

    @NonNull
    public static Fragment newInstance(int position) {
        MessageNoticeFragment fragment = new MessageNoticeFragment();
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
        // Must run before recyclerView or emptyView are used, since both fields are filled only by
        // this binding.
        ButterKnife.bind(this, layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);

        // Every output is bound to the lifecycle and passed through observeForUI before its
        // handler updates views.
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

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh on every resume, so coming back to the fragment reloads the first page.
        recyclerView.startAutoRefresh();
    }

    private void onLoadMoreSuccess(List<MsgCenterListResult.Message> messages) {
        // For example, 7 rows pass false and 20 rows pass true, the same threshold onSuccess
        // applies to the first page.
        if (ListUtils.isEmpty(messages)||messages.size()<20){
            recyclerView.setRefreshCompleted(false);
        }else {
            recyclerView.setRefreshCompleted(true);
        }
        adapter.addData(messages);
    }

    private void onSuccess(List<MsgCenterListResult.Message> messages) {
        // An empty first page shows the empty view and clears the adapter's current rows. A
        // non-empty page replaces all rows.
        if(ListUtils.isEmpty(messages)){
            emptyView.setTitleText("暂无公告");
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setRefreshCompleted(false);
            adapter.setNewData(new ArrayList<>());
        }else {
            emptyView.setVisibility(View.GONE);
            // Passes true only when the first page is full, for example 20 rows gives true and 15
            // gives false.
            recyclerView.setRefreshCompleted(messages.size()>=20);
            adapter.setNewData(messages);
        }
    }

    private void onError(String message) {
        // Shows the message emitted on the view model's error stream.
        Toasty.error(getContext(), message).show();
    }


    /**
     * Creates the adapter over the given list, using the notice row layout.
     */
    private QuickAdapter<MsgCenterListResult.Message> adapter(List<MsgCenterListResult.Message> list) {
        return new QuickAdapter<MsgCenterListResult.Message>(R.layout.message_module_rv_item_message_notice, list) {
            @Override
            protected void convert(QuickHolder helper, MsgCenterListResult.Message item) {
                helper.setText(R.id.title, item.noticeTitle());
                helper.setText(R.id.time, item.sendTime());
                helper.setText(R.id.content, item.remark());
                // Only flag "01" shows the red point; any other value, including null, takes the
                // else branch and passes false to setGone.
                if ("01".equals(item.readFlag())){
                    helper.setVisible(R.id.red_point_iv,true);
                }else {
                    helper.setGone(R.id.red_point_iv,false);
                }
            }
        };

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is used because the parameter of the same name shadows the field; only flag
        // "01" triggers a read request, with the id converted to a String.
        if("01".equals(this.adapter.getData().get(position).readFlag())){
            viewModel.inputs.read(this.adapter.getData().get(position).noticeId()+"");
        }

        // Navigation runs for every tap, read or not, with the content URL, a fixed label, title,
        // remark and send time.
        ApplicationUtils.notifyToActivity(getActivity(),this.adapter.getData().get(position).contentUrl(),"公告", this.adapter.getData().get(position).noticeTitle(),this.adapter.getData().get(position).remark(),this.adapter.getData().get(position).sendTime());
    }

    @Override
    public void onRefresh() {
        // Requests the first page; it comes back through success() to onSuccess.
        viewModel.inputs.refresh();
        // timer fires once after 6 s, unless a first page arrives before then, and ends the
        // refresh so it does not keep spinning when no page comes back.
        Observable.timer(6000L, TimeUnit.MILLISECONDS)
                .takeUntil(viewModel.outputs.success())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(ignored -> {
                    recyclerView.setRefreshCompleted(true);
                });
    }

    @Override
    public void onLoadMore() {
        // The next page is delivered through loadMoreSuccess() to onLoadMoreSuccess, which appends
        // it.
        viewModel.inputs.loadMore();
    }

    /**
     * Passes the url, notice id and toolbar title to WebViewActivity under the "com.selmenix."
     * keys.
     */
    private void startActivityWebActivity(String url,String title,String noticeId) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // The URL is parsed and turned back into a String before it goes into the intent.
        intent.putExtra("com.selmenix.intent_url", Uri.parse(url).toString())
                .putExtra("com.selmenix.notice_id", noticeId)
                .putExtra("com.selmenix.intent_toolbar_title", title);
        startActivity(intent);
    }

}
