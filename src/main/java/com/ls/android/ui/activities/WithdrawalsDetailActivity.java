/*
 * Displays one withdrawal record: amount, the first bank entry, payee name, branch, application
 * time and status, plus the handling time and remark when present. It also subscribes to the view
 * model's walletSuccess stream and stores the account's free amount and the free amount of the
 * account item of type "01". The status "03" button passes those two values and the same record to
 * WithdrawalsActivity, which uses them as balance, upper limit and prefill.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.CashLogModel;
import com.ls.android.models.Wallet;
import com.ls.android.ui.views.DefaultItemTextView;
import com.ls.android.viewmodels.WithdrawalsDetailViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows one cash log record passed in as "com.selmenix.cash_log". For status "03" it offers a
 * button that reopens the withdrawal form prefilled from that record.
 */
@RequiresActivityViewModel(WithdrawalsDetailViewModel.ViewModel.class)
public class WithdrawalsDetailActivity extends MVVMBaseActivity<WithdrawalsDetailViewModel.ViewModel> {
    @BindView(R.id.toolbar) QMUITopBarLayout topbar;
    @BindView(R.id.money_tv) TextView moneyTextView;
    @BindView(R.id.bank)DefaultItemTextView bankTextView;
    @BindView(R.id.bank_no)DefaultItemTextView bankNoTextView;
    @BindView(R.id.name)DefaultItemTextView nameTextView;
    @BindView(R.id.bank_det_name)DefaultItemTextView bankDetNameDefaultItemTextView;
    @BindView(R.id.start_time)DefaultItemTextView startTimeItemTextView;
    @BindView(R.id.deal_result)DefaultItemTextView dealResultItemTextView;
    @BindView(R.id.deal_time)DefaultItemTextView dealTimeItemTextView;
    @BindView(R.id.remark)DefaultItemTextView remarkItemTextView;
    @BindView(R.id.submit_button) QMUIAlphaButton submitButton;
    /**
     * balance and balance_rmb stay null until walletSuccess emits, and those values are what
     * startWithdrawals passes on.
     */
    private String balance;
    private String balance_rmb;
    /**
     * Kept after onCreate so startWithdrawals can forward the same record for prefilling.
     */
    private CashLogModel.QueryListBean itemInfo;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_detail);
        ButterKnife.bind(this);
        ((LSApplication) getApplication()).component().inject(this);
        topbar.setTitle("提现详情");
        topbar.addLeftBackImageButton().setOnClickListener( v -> back() );
        itemInfo = getIntent().getParcelableExtra("com.selmenix.cash_log");
        // Without the extra, every view keeps its layout defaults, but the wallet subscription
        // below is still made.
        if(itemInfo!=null){
            moneyTextView.setText(getString(R.string.cash_log_rmb_s,
                        itemInfo.getAppAmountX()));
            // Only the first bank entry is shown, the same one WithdrawalsActivity uses for its
            // prefill.
            if (!ListUtils.isEmpty(itemInfo.getBankList())) {
                CashLogModel.QueryListBean.BankListBean bankListBean = itemInfo.getBankList().get(0);
                bankTextView.setRightText(bankListBean.getTransactionChannelNameX());
                bankNoTextView.setRightText(bankListBean.getCardNoX());
            }
            nameTextView.setRightText(itemInfo.getCardNameX());
            bankDetNameDefaultItemTextView.setRightText(itemInfo.getBankName());
            startTimeItemTextView.setRightText(StringUtils.nullStrToEmpty(itemInfo.getAppTimeX()));
            dealResultItemTextView.setRightText(StringUtils.nullStrToEmpty(itemInfo.getAppStatusNameX()));
            // Handling time and remark are made visible only when non-empty.
            if(!TextUtils.isEmpty(itemInfo.getHandleTime())){
                dealTimeItemTextView.setVisibility(View.VISIBLE);
                dealTimeItemTextView.setRightText(StringUtils.nullStrToEmpty(itemInfo.getHandleTime()));
            }
            if(!TextUtils.isEmpty(itemInfo.getHandleExp())){
                remarkItemTextView.setVisibility(View.VISIBLE);
                remarkItemTextView.setRightText(StringUtils.nullStrToEmpty(itemInfo.getHandleExp()));
            }

            // Calling equals on the literal keeps a null status from throwing; only "03" reveals
            // the button.
            if("03".equals(itemInfo.getAppStatusX())){
                submitButton.setVisibility(View.VISIBLE);
            }

        }
        viewModel.outputs.walletSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
    }

    /**
     * Walks every wallet item without stopping. Each item with accType "01" overwrites
     * balance_rmb, so the last match wins. If there is no such item, the previous value (null at
     * first) is kept. Appending "" turns accFree() into its string form, such as 12.5 into "12.5".
     */
    private void onSuccess(Wallet wallet) {
        balance = wallet.accFreeAmt();
        if (!ListUtils.isEmpty(wallet.queryList())) {
            for (Wallet.Item item: wallet.queryList()){
                if("01".equals(item.accType())){
                    balance_rmb = item.accFree()+"";
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.submit_button)
    void submitClick(){
        startWithdrawals();
    }

    /**
     * Opens the withdrawal form on top of this screen without finishing it, so Back returns to the
     * record.
     */
    private void startWithdrawals() {
        Intent intent = new Intent(this,WithdrawalsActivity.class)
                .putExtra("com.selmenix.balance",balance)
                .putExtra("com.selmenix.balance_rmb",balance_rmb)
                .putExtra("com.selmenix.cash_log",itemInfo);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
