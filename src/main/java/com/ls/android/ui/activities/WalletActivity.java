/*
 * Shows the user's wallet: a large total balance, a withdrawable amount, a frozen total, an amount
 * for one account type, and a recharge promotion line. It also opens the related screens. onCreate
 * fills every tile with a "¥ - -" placeholder, subscribes to the view model's error, wallet and
 * discount outputs, requests discounts and builds the balance-statement dialog. Values formatted
 * in onSuccess and the discount picked in onDiscount are kept in fields, so the withdrawal and
 * recharge screens can be started with them. A customer phone number read from the injected
 * Environment is dialled from the dialog.
 */
package com.ls.android.ui.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.Environment;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.AppUtils;
import com.ls.android.libs.utils.LSDailogUtils;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.DiscountResult;
import com.ls.android.models.Wallet;
import com.ls.android.ui.views.ListItemView;
import com.ls.android.ui.views.WalletGridView;
import com.ls.android.viewmodels.WalletViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.math.BigDecimal;

import javax.inject.Inject;

@RequiresActivityViewModel(WalletViewModel.ViewModel.class)
public class WalletActivity extends MVVMBaseActivity<WalletViewModel.ViewModel> {

    @BindView(R.id.back_button)
    ImageView backButton;
    @BindView(R.id.balance_text_view)
    TextView balanceTextView;
    @BindView(R.id.make_balance)
    WalletGridView makeBalance;
    @BindView(R.id.get_balance)
    WalletGridView getBalance;
    @BindView(R.id.frozen_balance)
    WalletGridView frozenBalance;

    @BindView(R.id.invoice)
    ListItemView invoice;  //发票

    @BindView(R.id.transaction_record)
    ListItemView transactionRecord;  //流水

    @BindView(R.id.recharge_info_tv)
    TextView rechargeInfoTv;

    /**
     * Built once by initBalanceDialog at the end of onCreate and reopened from the title-side icon
     * of the withdrawable tile; that listener's null check covers the time before it exists.
     */
    private AlertDialog mBalanceStatementDialog;

    /**
     * Withdrawable amount as formatted by onSuccess, with two decimals. It stays an empty string
     * until the first wallet result and is sent as an extra to the withdrawal screen.
     */
    private String balance_rmb = "";
    /**
     * Total balance formatted by onSuccess and sent with balance_rmb to the withdrawal screen; it
     * is empty before the first wallet result.
     */
    private String balance = "";
    /**
     * The discount activity accepted by onDiscount. It is null until one matches and is then
     * handed to the recharge screen as it is.
     */
    private DiscountResult.DiscountBean mDiscountBean;
    /**
     * Set by the application component's inject call in onCreate through
     * WalletActivity_MembersInjector, which assigns it directly, so it must not become private.
     */
    @Inject
    Environment mEnvironment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Views are bound first so the field references below are non-null. The injection that
        // follows sets mEnvironment, which is only read later, when callCustomPhone runs after a
        // tap.
        ButterKnife.bind(this);
        ((LSApplication) getApplication()).component().inject(this);
        backButton.setOnClickListener(v -> {
            back();
        });
        // Placeholder until onSuccess. The span covers index 0 to 1, which is just the "¥" sign,
        // drawn at 20dp while the rest keeps the view's own size.
        SpannableString spSpan = new SpannableString("¥ - -");
        spSpan.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dp2px(this, 20)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceTextView.setText(spSpan);
        makeBalance.setTitle("可取金额");
        makeBalance.setValue("¥ - -");
        getBalance.setTitle("冻结金额");
        getBalance.setValue("¥ - -");
        // Only the withdrawable tile shows the title-side icon, and tapping it opens the balance
        // statement dialog.
        makeBalance.setTitleRightIcontextviewShow(true);
        makeBalance.setOnTitleRightIcontextviewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBalanceStatementDialog != null) {
                    mBalanceStatementDialog.show();
                }
            }
        });
        frozenBalance.setTitle("馈赠金额");
        frozenBalance.setValue("¥ - -");

        // Each output is bound to the activity lifecycle and routed through observeForUI before
        // its handler touches views. The subscriptions are made before getDiscount() is called, so
        // a reply to that request finds a subscriber waiting.
        viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);
        viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onSuccess);
        viewModel.outputs.discount().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onDiscount);
        viewModel.inputs.getDiscount();
        // Runs after the icon listener above is registered; until it finishes,
        // mBalanceStatementDialog is null, which is why that listener checks it.
        initBalanceDialog();
    }

    /**
     * Inflates the statement layout without a parent and wires its two buttons: one dismisses and
     * then dials customer service, the other only dismisses. The lambdas read the field at click
     * time, by which point the last line has assigned it.
     */
    private void initBalanceDialog() {
        View startFaliDialogView = getLayoutInflater().inflate(R.layout.dialog_wallet_balance_statement, null);
        startFaliDialogView.findViewById(R.id.add_car_tv).setOnClickListener(v -> {
            mBalanceStatementDialog.dismiss();
            callCustomPhone();
        });
        startFaliDialogView.findViewById(R.id.submit_tv).setOnClickListener(v -> {
            mBalanceStatementDialog.dismiss();
        });
        mBalanceStatementDialog = LSDailogUtils.getCustomerDialog(this, startFaliDialogView);
    }

    /**
     * Stores and shows the promotion text of the first activity whose prodBusiType is "02" and
     * whose sectionList is non-empty, then returns at once. For example, a list of a type "01"
     * entry followed by a type "02" entry with two sections picks the second. A ret other than
     * 200, or a null or empty actList, hides the text. A non-empty list with no match leaves the
     * visibility and mDiscountBean as they were. A "02" entry's sectionList must be non-null,
     * because its size is read directly.
     */
    private void onDiscount(DiscountResult discountResult) {
        if (discountResult.ret() == 200) {
            if (discountResult.actList() != null && discountResult.actList().size() > 0) {
                for (DiscountResult.DiscountBean discountBean : discountResult.actList()) {
                    if ("02".equals(discountBean.prodBusiType()) && discountBean.sectionList().size() > 0) {
                        mDiscountBean = discountBean;
                        rechargeInfoTv.setVisibility(View.VISIBLE);
                        rechargeInfoTv.setText(discountBean.actMarks());
                        return;
                    }
                }
            } else {
                rechargeInfoTv.setVisibility(View.GONE);
            }
        } else {
            rechargeInfoTv.setVisibility(View.GONE);
        }
    }

    /**
     * Dials only when an Environment and its current config exist; otherwise the tap ends with the
     * dialog closed. Every number that tel() emits while the activity is alive starts a call
     * through AppUtils.callPhone.
     */
    private void callCustomPhone() {
        if (mEnvironment != null && mEnvironment.currentConfig() != null) {
            mEnvironment.currentConfig().getConfig().list();
            mEnvironment.currentConfig().tel()
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribe(this::callPhone);
        }
    }

    private void callPhone(String phone) {
        AppUtils.callPhone(phone, this);
    }

    private void onError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the tiles from one wallet result, rounding amounts to two places with ROUND_HALF_DOWN,
     * so 12.345 becomes 12.34 and 12.346 becomes 12.35. The total goes to the large text with the
     * same 20dp "¥" span as the placeholder. The withdrawable amount goes to makeBalance and
     * balance_rmb.
     */
    private void onSuccess(Wallet wallet) {
        BigDecimal balanceBigDecimal = new BigDecimal(wallet.acctotalAmt());
        balance = balanceBigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
        SpannableString spSpan = new SpannableString("¥ " + balance);
        spSpan.setSpan(new AbsoluteSizeSpan(QMUIDisplayHelper.dp2px(this, 20)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceTextView.setText(spSpan);

        BigDecimal getAmtt = new BigDecimal(wallet.accGetAmt());
        balance_rmb = getAmtt.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
        makeBalance.setValue("¥ " + balance_rmb);

        // The first item with accType "07" supplies frozenBalance, shown as accFree returns it
        // without rounding. With no such item, or an empty list, the placeholder stays.
        if (!ListUtils.isEmpty(wallet.queryList())) {
            for (Wallet.Item item : wallet.queryList()) {
                if ("07".equals(item.accType())) {
                    frozenBalance.setValue("¥ " + item.accFree());
                    break;
                }
            }
        }

        // getBalance shows the sum of accFrozen over items of types 01, 03, 05, 06, 07 and 08,
        // skipping other types and null values. For example, 01 with 10.5, 03 with 2.255 and 02
        // with 5 give 12.755, which is displayed as 12.75. An empty list leaves the placeholder.
        if (!ListUtils.isEmpty(wallet.queryList())) {
            BigDecimal frozenTT = new BigDecimal("0");
            for (Wallet.Item item : wallet.queryList()) {
                if ("01".equals(item.accType()) ||
                        "03".equals(item.accType()) ||
                        "05".equals(item.accType()) ||
                        "06".equals(item.accType()) ||
                        "07".equals(item.accType()) ||
                        "08".equals(item.accType())) {
                    if (item.accFrozen() != null && item.accFrozen() != null) {
                        BigDecimal frozenAmount = new BigDecimal(item.accFrozen());
                        frozenTT = frozenTT.add(frozenAmount);
                    }
                }
            }
            getBalance.setValue("¥ " + frozenTT.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        }
    }

    /**
     * Forwards each return to the foreground to the view model. Whatever it emits reaches the
     * subscriptions made in onCreate, which always runs before onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resume();
    }

    /**
     * A single ButterKnife click handler for five views; a view whose id is not listed here never
     * reaches it.
     */
    @OnClick({R.id.invoice, R.id.transaction_record, R.id.recharge_tv, R.id.withdrawals,R.id.cashlog_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice:
                startInvoice();
                break;
            case R.id.transaction_record:
                startWalletLogger();
                break;
            case R.id.recharge_tv:
                startRechargeActivity();
                break;
            case R.id.withdrawals:
                startWithdrawals();
                break;
            case R.id.cashlog_tv:
                startCashLog();
                break;
        }
    }

    /**
     * CLEAR_TOP brings an existing instance of the target to the front and closes the activities
     * above it, instead of stacking a second copy. The slide-in transition is applied right after
     * the start.
     */
    private void startWalletLogger() {
        Intent intent = new Intent(this, WalletLoggerActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startInvoice() {
        Intent intent = new Intent(this, InvoiceActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * Passes both formatted amounts; before the first wallet result both are empty strings.
     */
    private void startWithdrawals() {
        Intent intent = new Intent(this, WithdrawalsActivity.class).putExtra("com.selmenix.balance", balance)
                .putExtra("com.selmenix.balance_rmb", balance_rmb);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startCashLog() {
        Intent intent = new Intent(this, CashLogActivity.class);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * Wraps mDiscountBean in a Bundle under the key "mDiscountBean". When onDiscount found no
     * match, that extra holds null.
     */
    private void startRechargeActivity() {
        Intent intent = new Intent(this, RechargeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("mDiscountBean", mDiscountBean);
        intent.putExtras(bundle);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
