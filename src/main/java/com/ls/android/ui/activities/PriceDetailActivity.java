/*
 * Shows a price-standard list built once in onCreate from a DefAmtBean passed in the intent
 * extras. Each row shows a charge item's range and charge price together with the service amount
 * shared by all rows. The refresh and load-more callbacks only forward to the view model's inputs.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.models.ChargeStationDetailResult;
import com.ls.android.models.WalletLog;
import com.ls.android.ui.adapters.QuickAdapter;
import com.ls.android.ui.adapters.QuickHolder;
import com.ls.android.viewmodels.WalletLoggerViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

/**
 * The annotation names the view model class that the base activity supplies as viewModel.
 */
@RequiresActivityViewModel(WalletLoggerViewModel.ViewModel.class)
public class PriceDetailActivity extends MVVMBaseActivity<WalletLoggerViewModel.ViewModel>
                          implements HTRefreshListener, HTLoadMoreListener {
    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.recycle_view) HTRefreshRecyclerView recycleView;
    /**
     * Stays null when no bean arrives or its charge item list is empty.
     */
    private QuickAdapter<ChargeStationDetailResult.ChargeItemBean> adapter;
    /**
     * Read by the adapter for every row, so all rows show the same service amount.
     */
    private ChargeStationDetailResult.DefAmtBean defamt;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walletlogger_);
        ButterKnife.bind(this);
        // getExtras returns null when the intent carries no extras, so the bean is read only when
        // a bundle exists.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            defamt = bundle.getParcelable("com.selmenix.DefAmtBean");
        }

        topBar.setTitle("价格标准");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // An adapter is attached only when the bean exists and its item list is non-empty;
        // otherwise the list has no adapter.
        if (defamt != null) {
             if (!ListUtils.isEmpty(defamt.chargeItemList())) {
                 adapter = adapter(defamt.chargeItemList());
                 recycleView.setAdapter(adapter);
             }
        }
        recycleView.setRefreshCompleted(false);
    }

    private void onLoadMoreSuccess(WalletLog walletLog) {
    }

    /**
     * Marks the refresh as completed with true, while onCreate marks it with false.
     */
    private void onSuccess(WalletLog walletLog) {
        recycleView.setRefreshCompleted(true);
    }

    /**
     * The anonymous subclass fills one row per charge item; because holders are recycled, both
     * visibility branches must be set on every bind.
     */
    private QuickAdapter<ChargeStationDetailResult.ChargeItemBean> adapter(List<ChargeStationDetailResult.ChargeItemBean> items) {
        QuickAdapter<ChargeStationDetailResult.ChargeItemBean> adapter = new QuickAdapter<ChargeStationDetailResult.ChargeItemBean>(R.layout.rv_price_detail_item, items) {
            @Override
            protected void convert(QuickHolder holder, ChargeStationDetailResult.ChargeItemBean logger) {
                // The range joins start and end with a hyphen, so a start of 1 and an end of 5
                // would show "1-5".
                holder.setText(R.id.time_tv, logger.startValue()+"-"+logger.endValue());
                // An empty or null price hides the whole price row with GONE, so the row takes no
                // space.
                if (!TextUtils.isEmpty(logger.chargePrice())) {
                    holder.getView(R.id.price_item_ll).setVisibility(View.VISIBLE);
                    holder.setText(R.id.price_cost_tv, logger.chargePrice());
                }else {
                    holder.getView(R.id.price_item_ll).setVisibility(View.GONE);
                }
                // The service row depends only on defamt, so it is either shown on every row or
                // hidden on every row.
                if (defamt != null && !TextUtils.isEmpty(defamt.serviceAmt())) {
                    holder.getView(R.id.service_item_ll).setVisibility(View.VISIBLE);
                    holder.setText(R.id.service_cost_tv, defamt.serviceAmt());
                }else {
                    holder.getView(R.id.service_item_ll).setVisibility(View.GONE);
                }
            }
        };
        return adapter;
    }

    // Maps a trade type code to its icon text and color resource.
    private Pair<SpannableString, Integer> icon(String iconStr){
        SpannableString iconayStr;
        int color;
        // A switch on a String throws NullPointerException when iconStr is null; "02" and any
        // unknown code share the default case.
        switch (iconStr) {
            case "01":
                iconayStr = new SpannableString(getResources().getString(R.string.recharge_icon));
                color = R.color.app_color_blue;
                break;
            case "09":
                iconayStr = new SpannableString(getResources().getString(R.string.退款_icon));
                color = R.color.app_color_blue;
                break;
            case "05":
                iconayStr = new SpannableString(getResources().getString(R.string.提现_icon));
                color = R.color.kelly_green;
                break;
            case "06":
                iconayStr = new SpannableString(getResources().getString(R.string.补收_icon));
                color = R.color.kelly_green;
                break;
            case "02":
            default:
                iconayStr = new SpannableString(getResources().getString(R.string.consumption_icon));
                color = R.color.kelly_green;
                break;
        }
        // The second value is a color resource id, not a resolved color.
        return new Pair<>(iconayStr, color);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh forwards to the view model input without touching the adapter.
        viewModel.inputs.refresh();
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.loadMore();
    }
}
