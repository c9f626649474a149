/*
 * Collects a withdrawal request (payee name, bank, card number, mobile, amount and bank branch)
 * and forwards every edit to the inputs of WithdrawalsViewModel as it is typed, while keeping
 * local copies of some fields for the checks in submitClick. The balance and upper limit arrive as
 * intent extras, and an optional cash log record in "com.selmenix.cash_log" prefills the form.
 * submitClick validates locally, shows the progress dialog and asks the view model to submit. The
 * view model's error, button-enabled and success streams, subscribed in onCreate, then dismiss the
 * dialog, toggle the submit button, or open WithdrawalsSuccessActivity and close this screen.
 */
package com.ls.android.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ListUtils;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.CashLogModel;
import com.ls.android.models.Withdrawals;
import com.ls.android.ui.views.DefaultItemTextView;
import com.ls.android.viewmodels.WithdrawalsViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import org.joda.time.DateTime;

/**
 * 提现界面
 */
@RequiresActivityViewModel(WithdrawalsViewModel.ViewModel.class)
public class WithdrawalsActivity extends MVVMBaseActivity<WithdrawalsViewModel.ViewModel> {
    @BindView(R.id.balance)     DefaultItemTextView balanceTextView;
    @BindView(R.id.maxMoney)    DefaultItemTextView maxMoneyTextView;
    @BindView(R.id.name)        DefaultItemTextView nameTextView;
    @BindView(R.id.bank)        DefaultItemTextView bankTextView;
    @BindView(R.id.bank_no)      DefaultItemTextView bankNoTextView;
    @BindView(R.id.mobile)DefaultItemTextView mobileTextView;
    @BindView(R.id.money)DefaultItemTextView moneyTextView;
    @BindView(R.id.china_money)DefaultItemTextView chinaMoneyTextView;
    @BindView(R.id.submit)      Button submitButton;
    @BindView(R.id.toolbar) QMUITopBarLayout topbar;
    @BindView(R.id.bank_det_name) DefaultItemTextView bankDetNameDefaultItemTextView;
    @BindArray(R.array.items)   String[] bankItems;

    /**
     * Indeterminate progress dialog shown by submitClick and dismissed by onError, onSuccess and
     * onDestroy.
     */
    private MaterialDialog materialDialog;
    /**
     * Bank picker over R.array.items; the index it reports lines up with bankItems because both
     * read the same array resource.
     */
    private MaterialDialog bankDialog;

    /**
     * Index into R.array.items of the chosen bank, kept in step with what is sent to
     * viewModel.inputs.bankPosition.
     */
    private int bankPosition = 0;
    /**
     * These four strings are written only by their field's TextWatcher and read by submitClick;
     * each stays null until its field's text first changes.
     */
    private String bankDetName;
    private String takeMoney;
    private String mobile;
    private String bankNo;
    /**
     * Upper limit for one withdrawal, read from the "com.selmenix.balance_rmb" extra and compared
     * in submitClick.
     */
    private String mMaxMoney;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_);
        // Binding must run before any @BindView field below is touched.
        ButterKnife.bind(this);
        ((LSApplication) getApplicationContext()).component().inject(this);
        topbar.setTitle("余额提现");
        topbar.addLeftBackImageButton().setOnClickListener( v -> back() );
        materialDialog = new MaterialDialog.Builder(this)
                .progress(true, 15, true)
                .content(R.string.loading)
                .build();

        mMaxMoney = getIntent().getStringExtra("com.selmenix.balance_rmb");
        maxMoneyTextView.setRightText(getString(R.string.rmb_prefix,mMaxMoney));
        balanceTextView.setRightText(getString(R.string.rmb_prefix,getIntent().getStringExtra("com.selmenix.balance")));
        // The right toolbar button opens the withdrawal history without closing this form.
        topbar.addRightTextButton("提现记录",R.id.toolbar_withdrawals_right).setOnClickListener(v -> startCashLog());
        bankDialog = new MaterialDialog.Builder(this)
                .items(R.array.items)
                .itemsCallback((dialog, view, which, text) -> {
                    // A pick updates the local index, the visible label and the view model
                    // together, so all three agree.
                    bankPosition = which;
                    bankTextView.setRightText(text.toString());
                    viewModel.inputs.bankPosition(which);
                })
                .build();
        bankTextView.setonRightClick(v -> {
            bankDialog.show();
        });

        // The default label and index 0 are pushed before any prefill, so initLastViewData can
        // overwrite them when the record names a known bank.
        bankTextView.setRightText("工商银行");
        viewModel.inputs.bankPosition(0);

        // Each watcher forwards in onTextChanged, so the view model sees every keystroke; the
        // before/after callbacks are intentionally empty.
        nameTextView.rightText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.inputs.name(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Number-only keyboard; the length check in submitClick accepts 16 or 19 characters.
        bankNoTextView.rightText().setInputType(InputType.TYPE_CLASS_NUMBER);
        bankNoTextView.rightText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bankNo = s.toString();
                viewModel.inputs.bankNo(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mobileTextView.rightText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mobileTextView.rightText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mobile = s.toString();
                viewModel.inputs.mobile(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The decimal flag lets amounts such as "12.50" be typed.
        moneyTextView.rightText().setInputType(InputType.TYPE_CLASS_NUMBER
                |InputType.TYPE_NUMBER_FLAG_DECIMAL);
        moneyTextView.rightText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                takeMoney = s.toString();
                viewModel.inputs.money(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bankDetNameDefaultItemTextView.rightText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bankDetName = s.toString();
                viewModel.inputs.bankDetName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each stream is composed with bindToLifecycle, so its subscription ends with the
        // activity.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.setSubmitButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setSubmitButtonIsEnabled);

        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        // Prefill runs after the subscriptions, so any view model output caused by the prefilled
        // bank position reaches subscribed handlers.
        CashLogModel.QueryListBean itemInfo = getIntent().getParcelableExtra("com.selmenix.cash_log");
        if(itemInfo!=null){
            initLastViewData(itemInfo);
        }
    }

    /**
     * Copies name, mobile, branch and the first bank entry of a previous record into the form. The
     * loop looks the record's bank name up in bankItems: for items {"A","B","C"} and name "B",
     * bankPosition becomes 1 and the view model is told 1. With no match, the label shows the
     * record's name but the index stays at 0. The loop has no break, so a repeated name ends on
     * its last index.
     */
    private void initLastViewData(CashLogModel.QueryListBean itemInfo) {
         if(itemInfo!=null) {
             nameTextView.setRightText(StringUtils.nullStrToEmpty(itemInfo.getCardNameX()));
             if (!ListUtils.isEmpty(itemInfo.getBankList())) {
                 CashLogModel.QueryListBean.BankListBean bankListBean = itemInfo.getBankList().get(0);
                 bankTextView.setRightText(StringUtils.nullStrToEmpty(bankListBean.getTransactionChannelNameX()));
                 bankNoTextView.setRightText(StringUtils.nullStrToEmpty(bankListBean.getCardNoX()));
                 for (int i = 0; i < bankItems.length; i++) {
                     String bankItem = bankItems[i];
                     if(!TextUtils.isEmpty(bankItem) && bankItem.equals(bankListBean.getTransactionChannelNameX())){
                         bankPosition = i ;
                         bankTextView.setRightText(bankItem);
                         viewModel.inputs.bankPosition(i);
                     }
                 }
             }
             mobileTextView.setRightText(StringUtils.nullStrToEmpty(itemInfo.getMobile()));
             bankDetNameDefaultItemTextView.setRightText(StringUtils.nullStrToEmpty(itemInfo.getBankName()));
         }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from outliving its activity window.
        materialDialog.dismiss();
    }

    /**
     * Builds the data for the success screen from the returned chgNo, the current local time as
     * "yyyy-MM-dd HH:mm:ss", and the bank label and amount text as shown. It then finishes, so
     * Back does not return to the submitted form.
     */
    private void onSuccess(Withdrawals withdrawals) {
        materialDialog.dismiss();
        Intent intent = new Intent(this,WithdrawalsSuccessActivity.class)
                .putExtra("com.selmenix.bank_info",
                        Withdrawals.create(withdrawals.chgNo(),
                                DateTime.now().toString("yyyy-MM-dd HH:mm:ss")
                                ,bankTextView.rightText().getText().toString(),
                                moneyTextView.rightText().getText().toString()));
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        finish();
    }

    /**
     * Runs the checks in order, and the first one that fails shows an error toast and stops. The
     * amount must parse above 0, so "0" is rejected. It must not exceed mMaxMoney, so "50" against
     * "30" is rejected. The mobile must have exactly 11 characters, the card 16 or 19, and the
     * branch must be non-empty; the payee name is not checked here.
     */
    @OnClick(R.id.submit)
    void submitClick(){
        // Writing the test as a negated "> 0" also rejects a NaN result, since every comparison
        // with NaN is false.
        if(!(TypeConversionUtils.toDouble(takeMoney)>0)){
            Toasty.error(this, "提现金额不能小于0").show();
            return;
        }
        if(TypeConversionUtils.toDouble(takeMoney)>TypeConversionUtils.toDouble(mMaxMoney)){
            Toasty.error(this, "提现金额不能大于最大可提现金额").show();
            return;
        }

        if(mobile.length()!=11){
            Toasty.error(this, "手机号输入有误").show();
            return;
        }

        if(!(bankNo.length()==16||bankNo.length()==19)){
            Toasty.error(this, "银行卡输入有误").show();
            return;
        }

        if(TextUtils.isEmpty(bankDetName)){
            Toasty.error(this, "请输入银行开户行").show();
            return;
        }
        materialDialog.show();
        viewModel.inputs.submitClick();
    }

    private void setSubmitButtonIsEnabled(final Boolean enabled) {
        // Whether submit is enabled is decided entirely by the view model's output stream.
        submitButton.setEnabled(enabled);
    }

    private void onError(final String message) {
        // The progress dialog is dismissed before the toast so a failed request leaves the form
        // usable.
        materialDialog.dismiss();
        Toasty.error(this, message).show();
    }

    /**
     * Opens the history on top of this form; this activity stays on the back stack.
     */
    private void startCashLog(){
        Intent intent = new Intent(this,CashLogActivity.class);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }
}
