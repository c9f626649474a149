/*
 * Lists the user's current charging orders and opens the detail screen for a tapped order. The
 * expected order count arrives in the intent and is used for the title. A pull to refresh asks for
 * the orders again and arms a 10-second timeout. Either an orders result or an error cancels the
 * timeout and stops the refresh indicator.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.OrdersResult;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.ChargingListViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

@RequiresActivityViewModel(ChargingListViewModel.ViewModel.class)
public class ChargingListActivity extends MVVMBaseActivity<ChargingListViewModel.ViewModel> implements HTRefreshListener{

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    private QuickAdapter<OrdersResult.Order> adapter;
    /**
     * Pending refresh timeout; it is replaced on each pull and cancelled by any result or error.
     */
    private Subscription refreshTimeout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charging_list);
        ButterKnife.bind(this);

        // A count of zero or less, including a missing extra, shows a toast and returns early. The
        // activity stays open without an adapter, subscriptions or a request.
        int name = getIntent().getIntExtra("com.selmenix.name", 0);
        if (name <= 0){
            Toast.makeText(this, getString(R.string.charge)+"信息获取异常请重试", Toast.LENGTH_SHORT).show();
            return;
        }

        // The count goes into the title; for example, 3 gives "3个" followed by the charge string
        // and "进度".
        topBar.setTitle(name+"个"+getString(R.string.charge)+"进度");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);

        // The order's status and number go to the detail screen. CLEAR_TOP closes any activities
        // above an existing instance of that screen.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            String status =  adapter.getItem(position).orderStatus();
            String no = adapter.getItem(position).orderNo();
            Intent intent = new Intent(this, ChargingThreeVersionActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("com.selmenix.no_status", status)
                    .putExtra("com.selmenix.no", no);
            startActivity(intent);
        });

        viewModel.outputs.ordersSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(data -> {
                    // The result arrived in time, so the pending timeout is cancelled before its
                    // toast can show.
                    if (refreshTimeout != null) refreshTimeout.unsubscribe();
                    recyclerView.setRefreshCompleted(true);
                    // The whole list is replaced on each result rather than appended.
                    adapter.setNewData(data.orderChargeList());
                });
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    if (refreshTimeout != null) refreshTimeout.unsubscribe();
                    recyclerView.setRefreshCompleted(true);
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                });

        viewModel.inputs.orders();
    }
    @Override
    public void onRefresh() {

        // Ten seconds after a pull with neither an orders result nor an error, the indicator is
        // stopped and the timeout toast is shown.
        // bindToLifecycle drops this if the activity ends first.
        if (refreshTimeout != null) refreshTimeout.unsubscribe();
        // Only the delay matters here; the emitted item is ignored.
        refreshTimeout = Observable.just("").delay(10, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(next -> {
                    recyclerView.setRefreshCompleted(true);
                    Toast.makeText(this, "充电信息获取超时", Toast.LENGTH_SHORT).show();
                });

        viewModel.inputs.orders();
    }

    /**
     * Only statuses "03" and "04" set the time visibility and the icon. Rows with other statuses
     * keep whatever a recycled view last showed for those two.
     */
    private QuickAdapter<OrdersResult.Order> adapter(List<OrdersResult.Order> list) {
        return new QuickAdapter<OrdersResult.Order>(R.layout.rv_item_charging_item, list) {

            @Override
            protected void convert(QuickHolder helper, OrdersResult.Order item) {
                helper.setText(R.id.title, item.displayGunName());
                if (item.orderStatus().equals("03")) {
                    helper.setGone(R.id.time, false);
                    helper.setImageResource(R.id.image,R.mipmap.icon_qidong);
                }
                if (item.orderStatus().equals("04")){
                    helper.setGone(R.id.time, true);
                    helper.setImageResource(R.id.image,R.mipmap.icon_dian);
                }
                helper.setText(R.id.time, item.applyTime());
                helper.setText(R.id.status, item.orderStatusName());
                helper.setTextColor(R.id.status, ContextCompat.getColor(getBaseContext(), statusText(item.orderStatus())));
                helper.setText(R.id.orderNo, "订单号："+ item.orderNo());
                helper.setBackgroundRes(R.id.more, status(item.orderStatus()));
            }
        };
    }

    /**
     * Background drawable for the row's more area: "03" gives the sunshade shape, "04" the blue
     * shape, and anything else the gray shape.
     */
    @DrawableRes
    private int status(String orderStatus) {
        int icon;
        switch (orderStatus) {
            case "03":
                icon = R.drawable.shape_rect_sunshade_bg;
                break;
            case "04":
                icon = R.drawable.shape_rect_blue_bg;
                break;
            default:
                icon = R.drawable.shape_rect_gray_bg;
                break;
        }
        return icon;
    }

    /**
     * Status text colour, using the same status split as the background: for example, "04" gives
     * colorAccent, and an unknown code gives gray.
     */
    @ColorRes
    private int statusText(String orderStatus) {
        int text;
        switch (orderStatus) {
            case "03":
                text = R.color.sunshade;
                break;
            case "04":
                text = R.color.colorAccent;
                break;
            default:
                text = R.color.gray;
                break;
        }
        return text;
    }
}
