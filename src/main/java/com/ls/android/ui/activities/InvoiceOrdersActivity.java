/*
 * Lists orders that can be invoiced and lets the user tick them one by one, tick the loaded page,
 * or tick every order. It shows the count and total of ticked orders and opens the invoice form
 * with them. Data comes from the view model's success, loadMoreSuccess and allSuccess outputs;
 * allSuccess answers a single fetch of up to totalNum orders, and that limit grows while results
 * fill it. The two checkboxes and the row checkboxes trigger one another through checked-change
 * listeners, so the isSelecting and isLoadModeCheck flags keep programmatic changes from
 * re-running selection logic.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.InvoiceOrders;
import com.ls.android.services.InvoiceParams;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.InvoiceOrdersViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RequiresActivityViewModel(InvoiceOrdersViewModel.ViewModel.class)
public class InvoiceOrdersActivity extends MVVMBaseActivity<InvoiceOrdersViewModel.ViewModel> implements HTRefreshListener, HTLoadMoreListener {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.recycle_view)
    HTRefreshRecyclerView recycleView;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.location_check)
    CheckBox locationCheck;
    @BindView(R.id.money_sum_tv)
    TextView moneySumTv;
    @BindView(R.id.submit_button)
    QMUIAlphaButton submitButton;
    @BindView(R.id.emptyView)
    QMUIEmptyView emptyView;

    private QuickAdapter<InvoiceOrders.Order> adapter;
    /**
     * Row limit for the select-all fetch. It is reset to 1000 when the all box is ticked and
     * raised by 1000 each time a result fills it.
     */
    private int totalNum = 1000;
    /**
     * Total of ticked orders as of the last showMoneyInfo call; onViewClicked compares it with
     * 200.
     */
    private double moneySum;
    /**
     * Count of ticked orders, recomputed as a side effect of each getMoneySum call.
     */
    private int moneySumCount;
    /**
     * Re-entry guard for while one checkbox handler changes the other box, whose listener would
     * otherwise run its own handler.
     */
    private boolean isSelecting;
    /**
     * When true, the next change of locationCheck is consumed by its listener without calling
     * locationCheckOnClick. This lets code set the box without ticking or clearing any rows.
     */
    private boolean isLoadModeCheck = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoiceorders_);
        ButterKnife.bind(this);

        topBar.setTitle("开票");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = adapter(new ArrayList<>());
        recycleView.setAdapter(adapter);
        recycleView.setOnRefreshListener(this);
        recycleView.setOnLoadMoreListener(this);

        locationCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                if(isLoadModeCheck){
                    isLoadModeCheck = false;
                }else{
                    locationCheckOnClick();
                }
            }
        });

        allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                allCheckOnClick();
            }
        });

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

        this.viewModel.outputs.setSubmitButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setSubmitButtonIsEnabled);

        this.viewModel.outputs.allSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAllSuccess);

        this.viewModel.inputs.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.viewModel.inputs.resume();
    }

    private void setSubmitButtonIsEnabled(final Boolean aBoolean) {
        submitButton.setEnabled(aBoolean);
    }

    private void onError(final String s) {
        recycleView.setRefreshCompleted(true);
        Toasty.error(this, s).show();
    }

    private void onLoadMoreSuccess(final List<InvoiceOrders.Order> invoiceOrderList) {
        if(!ListUtils.isEmpty(invoiceOrderList))
            adapter.addData(invoiceOrderList);

        if(invoiceOrderList != null && invoiceOrderList.size() == 20) recycleView.setRefreshCompleted(true);
        else recycleView.setRefreshCompleted(false);
        // New rows arrive unticked, so a ticked page box would no longer be accurate. It is
        // cleared with isLoadModeCheck set, so the existing ticks stay.
        if(locationCheck.isChecked()) {
            isLoadModeCheck = true;
            locationCheck.setChecked(false);
        }
    }

    private void onSuccess(final List<InvoiceOrders.Order> invoiceOrderList) {
        // Checkbox listeners fire only on a real change. If the page box was ticked, clearing it
        // runs locationCheckOnClick, which unticks the old rows and clears the all box under the
        // isSelecting guard.
        locationCheck.setChecked(false);
        allCheck.setChecked(false);
        adapter.setNewData(invoiceOrderList);
        showMoneyInfo();

        if (invoiceOrderList!=null && invoiceOrderList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            if(invoiceOrderList.size() == 20) recycleView.setRefreshCompleted(true);
            else recycleView.setRefreshCompleted(false);
        } else {
            emptyView.setTitleText("暂无数据");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showMoneyInfo() {
        moneySum = getMoneySum();
        String content1 = moneySumCount+"个订单，共"+moneySum+"元";
        SpannableString ss1 = new SpannableString(content1);
        // The first span colours the count and the second runs from 共 up to 元. In "3个订单，共45.5元",
        // that colours "3" and "共45.5".
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2196F3)), 0, content1.indexOf("个"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue_2196F3)), content1.indexOf("共"), content1.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        moneySumTv.setText(ss1);
    }

    /**
     * A result exactly as large as totalNum may have been cut off, so the limit grows by 1000 and
     * the fetch repeats. For example, 1000 rows leads to a request for 2000, while 1450 rows stops
     * the loop and ticks everything.
     */
    private void onAllSuccess(final List<InvoiceOrders.Order> invoiceOrderList) {
        if (invoiceOrderList.size() == totalNum) {
            totalNum = totalNum + 1000;
            this.viewModel.inputs.refreshAll(totalNum);
        } else {
            List<InvoiceOrders.Order> orders = adapter.getData();
            // If the full result has the same size as the loaded list, the page box is ticked
            // through its listener, which ticks the rows already shown. Otherwise it is ticked
            // below with isLoadModeCheck set. Either way, the returned orders are ticked directly.
            if(orders != null && invoiceOrderList != null && orders.size() == invoiceOrderList.size()){
                locationCheck.setChecked(true);
            }
            for (InvoiceOrders.Order order : invoiceOrderList) {
                order.setCheck(true);
            }
            if(!locationCheck.isChecked()) {
                isLoadModeCheck = true;
                locationCheck.setChecked(true);
            }
            // The full result replaces the loaded pages, and the count and total are recomputed
            // from it.
            adapter.setNewData(invoiceOrderList);
            showMoneyInfo();
        }
        // Passes false, as onLoadMoreSuccess does for any page that is not exactly 20 items.
        recycleView.setRefreshCompleted(false);
    }
    @OnClick(R.id.submit_button)
    public void onViewClicked() {
        // moneySum is the cached total from showMoneyInfo, which every row tick and every data
        // load recomputes.
        if(moneySum < 200d) {
            ToastUtils.toastWarning(this, "单次开票金额需满200元");
            return;
        }
        startActivityAddInvoiceActivity();
    }
    public void locationCheckOnClick() {
        if(isSelecting) return;
        isSelecting = true;
        // The box's new state is copied to every loaded row. Setting the box again to the same
        // state fires no event.
        boolean b = locationCheck.isChecked();
        List<InvoiceOrders.Order> orders = adapter.getData();
        if (!ListUtils.isEmpty(orders)) {
            for (InvoiceOrders.Order order:orders) {
                order.setCheck(b);
            }
        }
        adapter.notifyDataSetChanged();
        locationCheck.setChecked(b);
        // Clearing the page box also clears the all box. That fires allCheckOnClick, which returns
        // at once because isSelecting is still true, so no reload is requested.
        if(!b){
            allCheck.setChecked(false);
        }
        isSelecting = false;
    }
    public void allCheckOnClick() {
        if(isSelecting) {
            return;
        }
        isSelecting = true;
        // Ticking requests every order, starting with a limit of 1000 rows. Unticking reloads the
        // first page, and its success handler clears the ticks.
        if(allCheck.isChecked()){
            totalNum = 1000;
            this.viewModel.inputs.refreshAll(totalNum);
        }else {
            this.viewModel.inputs.refresh();
        }
        isSelecting = false;
    }
    @Override
    public void onRefresh() {
        this.viewModel.inputs.refresh();
    }

    @Override
    public void onLoadMore() {
        this.viewModel.inputs.loadMore();
    }

    private QuickAdapter<InvoiceOrders.Order> adapter(final List<InvoiceOrders.Order> data) {
        return new QuickAdapter<InvoiceOrders.Order>(R.layout.rv_item_invoice_order, data) {
            @Override
            protected void convert(final QuickHolder holder, final InvoiceOrders.Order order) {
                holder.setText(R.id.no,order.orderNo());
                holder.setText(R.id.time,order.successTime());
                holder.setText(R.id.type,order.orderTypeName());
                holder.setText(R.id.money,getString(R.string.rmb_f_u, order.invoiceAmt()));
                holder.setChecked(R.id.checkbox, order.isCheck());
                holder.setOnCheckedChangeListener(R.id.checkbox,(buttonView, isChecked) -> {
                    // The order is looked up by the holder's current position instead of the bound
                    // item, because a RecyclerView holder is reused for other rows.
                    InvoiceOrders.Order order1 = adapter.getData().get(holder.getLayoutPosition());
                    order1.setCheck(isChecked);
                    // The whole list, not only the changed order, goes to the view model, and the
                    // shown total is then recomputed.
                    viewModel.inputs.orders(adapter.getData());
                    showMoneyInfo();
                });
            }
        };
    }
    private double getMoneySum() {
        double sum = 0;
        moneySumCount = 0;
        for(InvoiceOrders.Order item : adapter.getData()){
            if(item.isCheck()){
                // Each addition goes through BigDecimal built from decimal strings, so 0.1 plus
                // 0.2 gives 0.3 rather than the double sum 0.30000000000000004.
                BigDecimal b1 = new BigDecimal(Double.toString(sum));
                BigDecimal b2 = new BigDecimal(Double.toString(item.invoiceAmt()));
                sum = b1.add(b2).doubleValue();
                moneySumCount++;
            }
        }
        return sum;
    }
    /**
     * Passes the checked orders as JSON along with their total. This total is added through
     * BigDecimal, as in getMoneySum.
     */
    private void startActivityAddInvoiceActivity() {
        List<InvoiceParams.Order> orders_part = new ArrayList<>();
        double sum = 0;
        for(InvoiceOrders.Order item : adapter.getData()){
            if(item.isCheck()){
                // The amount is passed to the form as a string made by concatenation.
                InvoiceParams.Order order = new InvoiceParams.Order(item.orderNo(), item.orderType(), item.invoiceAmt()+"", item.successTime());
                orders_part.add(order);
                sum = new BigDecimal(Double.toString(sum)).add(new BigDecimal(Double.toString(item.invoiceAmt()))).doubleValue();
            }
        }
        // Both values travel as extras under these keys; the ticked orders are serialized to a
        // JSON string with Gson.
        Intent intent = new Intent(this, AddInvoiceActivity.class)
                .putExtra("com.selmenix.money", sum)
                .putExtra("com.selmenix.invoices", new Gson().toJson(orders_part));
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
