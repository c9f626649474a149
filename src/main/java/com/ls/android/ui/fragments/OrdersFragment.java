/*
 * Shows one tab of the user's orders as a pull-to-refresh, load-more list backed by
 * OrdersFragmentViewModel. onCreate subscribes to the view model's error, success and load-more
 * outputs. onCreateView builds the list and adapter and then asks for the first refresh, so
 * results only reach views that already exist. The page length, compared against 20, decides the
 * flag given to setRefreshCompleted. Tab position 1 also posts its order count over EventBus, and
 * login and order-refresh events from EventBus trigger reloads.
 */
package com.ls.android.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVVMBaseFragment;
import com.ls.android.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.OrdersResult;
import com.ls.android.ui.EventManager;
import com.ls.android.ui.activities.OrderActivity;
import com.ls.android.ui.adapters.DotStyleVerticalDownRefreshViewHolder;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.OrdersFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.schedulers.Schedulers;

@RequiresFragmentViewModel(OrdersFragmentViewModel.ViewModel.class)
public class OrdersFragment extends MVVMBaseFragment<OrdersFragmentViewModel.ViewModel> implements
        BaseQuickAdapter.OnItemClickListener, HTRefreshListener, HTLoadMoreListener {

    private QMUIEmptyView emptyView;
    private HTRefreshRecyclerView recyclerView;
    private QuickAdapter<OrdersResult.Order> adapter;


    /**
     * Set by the app component's inject call in onCreateView.
     */
    @Inject
    CurrentUserType currentUser;

    /**
     * The position is stored under "argument_id" and read back in onSuccess, where position 1 is
     * the tab that reports its order count.
     */
    @NonNull
    public static Fragment newInstance(int position) {
        Fragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        args.putInt("argument_id", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each subscription is tied to the fragment's lifecycle. The handlers use recyclerView and
        // emptyView, which already exist when any result arrives, because the first refresh is
        // requested at the end of onCreateView.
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
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ((LSApplication) getContext().getApplicationContext()).component().inject(this);

        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists. Registering twice without the matching unregister makes EventBus throw.
        EventBus.getDefault().register(this);

        FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.recycler_view, container, false);
        this.recyclerView = (HTRefreshRecyclerView) frameLayout.findViewById(R.id.recycle_view);
        this.emptyView = (QMUIEmptyView) frameLayout.findViewById(R.id.emptyView);
        // The adapter starts empty. onSuccess replaces its rows and onLoadMoreSuccess appends to
        // them.
        this.adapter = adapter(new ArrayList<>());
        final LinearLayoutManager manager = new LinearLayoutManager(this.recyclerView.getContext());
        final HTBaseViewHolder headerView = new DotStyleVerticalDownRefreshViewHolder(this.recyclerView.getContext());
        this.recyclerView.setRefreshViewHolder(headerView);
        this.recyclerView.setLayoutManager(manager);
        this.recyclerView.setAdapter(adapter);
        this.adapter.setOnItemClickListener(this);
        this.recyclerView.setOnRefreshListener(this);
        this.recyclerView.setOnLoadMoreListener(this);

        // Requests the first page each time the view is created.
        viewModel.inputs.refresh();
        return frameLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isPrepared comes from the base fragment. The check stops a visibility change that comes
        // before view setup from starting a refresh, and once the fragment is prepared, every
        // switch to visible reloads.
        if (isPrepared && isVisibleToUser) {
            viewModel.inputs.refresh();
        }
    }

    private void onError(@NonNull final String error) {
        // Ends the list's indicator even on failure, so it does not stay spinning.
        this.recyclerView.setRefreshCompleted(true);
        // The "un_login" error is not shown; every other message becomes an error toast.
        if (!error.equals("un_login")) {
            Toasty.error(getContext(), error).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

    }

    private void onLoadMoreSuccess(@NonNull final OrdersResult data) {
        // A short or empty page passes false and a full page passes true; for example, 12 orders
        // give false and 20 give true. The orders are appended either way, and an empty page
        // appends nothing.
        if (ListUtils.isEmpty(data.orderChargeList()) || data.orderChargeList().size() < 20) {
            this.recyclerView.setRefreshCompleted(false);
        } else {
            this.recyclerView.setRefreshCompleted(true);
        }
        this.adapter.addData(data.orderChargeList());
    }

    private void onSuccess(@NonNull final OrdersResult data) {

        // Only tab position 1 reports a count: an empty result posts 0, otherwise the list size is
        // posted, so 7 orders post UnOrderCounts(7).
        if (getArguments().getInt("argument_id") == 1 && ListUtils.isEmpty(data.orderChargeList())) {
            EventBus.getDefault().post(new EventManager.UnOrderCounts(0));
        } else if (getArguments().getInt("argument_id") == 1 && !ListUtils.isEmpty(data.orderChargeList())) {
            EventBus.getDefault().post(new EventManager.UnOrderCounts(data.orderChargeList().size()));
        }

        if (ListUtils.isEmpty(data.orderChargeList())) {
            this.emptyView.setTitleText("暂无订单");
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setRefreshCompleted(false);
            // An empty result clears the rows left from a previous load, but only when there are
            // rows to clear.
            if (this.adapter.getData().size() > 0) {
                this.adapter.setNewData(new ArrayList<>());
            }
        } else {
            this.emptyView.setVisibility(View.GONE);
            // Same 20-order rule as onLoadMoreSuccess, but here the rows are replaced rather than
            // appended.
            if (data.orderChargeList().size() < 20) {
                this.recyclerView.setRefreshCompleted(false);
            } else {
                this.recyclerView.setRefreshCompleted(true);
            }
            this.adapter.setNewData(data.orderChargeList());
        }

    }

    private QuickAdapter<OrdersResult.Order> adapter(@NonNull final List<OrdersResult.Order> orders) {
        // Each row shows the gun name, station, apply time, status text on a colored background,
        // and the total prefixed with "¥ ".
        return new QuickAdapter<OrdersResult.Order>(R.layout.rv_item_order, orders) {
            @Override
            protected void convert(QuickHolder helper, OrdersResult.Order item) {
                helper.setText(R.id.title, item.displayGunName());
                helper.setText(R.id.address, item.stationName());
                helper.setText(R.id.time, item.applyTime());
                helper.setText(R.id.status, item.orderStatusName());
                helper.setBackgroundRes(R.id.status, status(item.orderStatus()));
                helper.setText(R.id.price, "¥ " + item.orderTBal());
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped order is looked up in this fragment's adapter, not in the parameter.
        // CLEAR_TOP closes any activities above an existing OrderActivity in the task.
        final Intent intent = new Intent(getContext(), OrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.selmenix.no", this.adapter.getData().get(position).orderNo());

        startActivity(intent);
        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());
    }

    @Override
    public void onRefresh() {
        // Each pull starts a new request and its own 6-second fallback timer.
        viewModel.inputs.refresh();

        // Sets the refresh indicator to completed after 6 s if no result has arrived.
        // timer fires once, and is dropped when a result arrives first or bindToLifecycle ends it.
        Observable.timer(6000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .takeUntil(this.viewModel.outputs.success())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> this.recyclerView.setRefreshCompleted(true));
    }

    @Override
    public void onLoadMore() {
        // Paging state stays in the view model, and results come back through loadMoreSuccess.
        viewModel.inputs.loadMore();
    }


    // Background drawable for an order status code; unknown codes fall back to gray.
    private @DrawableRes
    int status(final String status) {
        @DrawableRes
        int background = R.drawable.shape_rect_gray_bg;
        // A switch on a String throws NullPointerException when status is null. For example, "03"
        // and "04" share the blue background.
        switch (status) {
            case "02":
                background = R.drawable.shape_rect_red_bg;
                break;
            case "03":
            case "04":
                background = R.drawable.shape_rect_blue_bg;
                break;
            case "07":
                background = R.drawable.shape_rect_sunshade_bg;
                break;
            default:
                break;
        }
        return background;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoggin(EventManager.Loggin event) {
        // Delivered on the main thread, as the annotation requests, because it touches the list
        // view.
        recyclerView.startAutoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderRefresh(EventManager.OrderRefresh event) {
        // Reloads the first page without the pull animation or the 6-second timer that onRefresh
        // adds.
        viewModel.inputs.refresh();
    }
}
