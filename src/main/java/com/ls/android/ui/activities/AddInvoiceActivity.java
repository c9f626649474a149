/*
 * Collects the details of an invoice request and sends each field to the view model's inputs every
 * time it changes. The amount and the order list come from the launching intent. The view model's
 * error, submit-enabled and success streams drive the screen; each is tied to the activity
 * lifecycle and observed on the UI thread. Submitting shows the tip dialog, which onSuccess or
 * onError then dismisses. After a success the screen opens the wallet and finishes. The radio
 * group switches between two invoice types, and only radio2 shows the tax number field and sends
 * its text.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.Config;
import com.ls.android.libs.Environment;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.viewmodels.AddInvoiceViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 提交开发票
 */
@RequiresActivityViewModel(AddInvoiceViewModel.ViewModel.class)
public class AddInvoiceActivity extends MVVMBaseActivity<AddInvoiceViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.money)
    TextView moneyTextView;
    @BindView(R.id.draw_bill_prompt_tv)
    TextView drawBillPromptTv;
    @BindView(R.id.title)
    EditText titleEditText;
    @BindView(R.id.name)
    EditText nameEditText;
    @BindView(R.id.mobile)
    EditText mobileEditText;
    @BindView(R.id.address)
    EditText addressEditText;
    @BindView(R.id.submit_button)
    QMUIAlphaButton submitButton;

    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.taxNumber)
    EditText taxNumberEditText;
    @BindView(R.id.taxNumberLinearLayout)
    LinearLayout taxNumberLinearLayout;
    @BindView(R.id.addressCode)
    EditText addressCode;
    /**
     * Filled by the app component's inject call in onCreate. setDefaultStatement reads it, so that
     * method must run after injection.
     */
    @Inject
    Environment mEnvironment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addinvoice_);
        ButterKnife.bind(this);
        LSApplication app = (LSApplication) getApplication();
        // Injection happens after binding and before setDefaultStatement, which is the only reader
        // of mEnvironment.
        app.component().inject(this);

        topBar.setTitle("开票");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        // Checking radio1 and sending its id with an empty tax number gives the view model a
        // complete starting state before the user does anything. The change listener is attached
        // afterwards, so this first check does not fire it.
        radioGroup.check(R.id.radio1);
        this.viewModel.inputs.checkedId(R.id.radio1);
        this.viewModel.inputs.taxNumber("");
        this.viewModel.inputs.orders(this.getIntent().getStringExtra("com.selmenix.invoices"));
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            this.viewModel.inputs.checkedId(checkedId);
            // Choosing radio1 clears the tax number in the view model and hides its field.
            // Choosing radio2 sends whatever text is already in the field, so an earlier entry is
            // kept.
            switch (checkedId) {
                case R.id.radio1:
                    this.viewModel.inputs.taxNumber("");
                    taxNumberLinearLayout.setVisibility(View.GONE);
                    break;
                case R.id.radio2:
                    this.viewModel.inputs.taxNumber(taxNumberEditText.getText().toString());
                    taxNumberLinearLayout.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // The amount defaults to 0 when the extra is missing. The view model receives it as a
        // string: 12.5 becomes "12.5", and the default becomes "0.0".
        double money = this.getIntent().getDoubleExtra("com.selmenix.money", 0);
        this.moneyTextView.setText(getString(R.string.rmb_prefix_d, money));
        this.viewModel.inputs.money(money + "");

        // Each stream is tied to the lifecycle, so its subscription ends with the activity. Each
        // is also observed for the UI, so the handlers can touch views.
        this.viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);
        this.viewModel.outputs.setSubmitButtonIsEnabled().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::setSubmitButtonIsEnabled);
        this.viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onSuccess);
       setDefaultStatement();
    }

    /**
     * 设置默认开票说明
     */
    private void setDefaultStatement() {
        // Every step of the config chain is null-checked. If any step is missing, the prompt view
        // keeps the visibility set in the layout.
        if (null != mEnvironment && null != mEnvironment.currentConfig() && null != mEnvironment.currentConfig().getConfig()) {
            List<Config.Param> cacheParams = mEnvironment.currentConfig().getConfig().list();
            if (null != cacheParams && cacheParams.size() > 0) {
                // The loop goes through every parameter. If more than one has the drawBillPrompt
                // code, the last one's value is the one shown.
                for (Config.Param param : cacheParams) {
                    if ("drawBillPrompt".equals(param.paramCode())) {
                        drawBillPromptTv.setVisibility(View.VISIBLE);
                        drawBillPromptTv.setText("开票说明：" + param.paramValue());
                    }
                }
            }
        }
    }

    private void onSuccess(String message) {
        // Closes the dialog that submitClick opened before the toast and the move to the wallet.
        tipDialog.dismiss();

        ToastUtils.toastSuccessMessage(this, "开票成功");
        // Opening the wallet and then finishing means Back does not return to this filled-in form.
        ApplicationUtils.startWalletActivity(this);
        finish();

    }

    private void onError(String error) {
        tipDialog.dismiss();
        ToastUtils.toastError(this, error);
    }

    private void setSubmitButtonIsEnabled(Boolean isEnabled) {
        // Driven by the view model's setSubmitButtonIsEnabled stream, so the view model decides
        // when the form can be submitted.
        this.submitButton.setEnabled(isEnabled);
    }

    @OnClick(R.id.submit_button)
    void submitClick() {
        // The dialog is shown before the submit reaches the view model. Only the success or error
        // handler hides it again.
        tipDialog.show();
        this.viewModel.inputs.submitClick();
    }

    /**
     * Each text handler sends the field's full current text on every change, so the view model
     * always holds the latest value of every field.
     */
    @OnTextChanged(R.id.title)
    void onTitleTextChanged(final @NonNull CharSequence title) {
        this.viewModel.inputs.title(title.toString());
    }

    @OnTextChanged(R.id.name)
    void onNameTextChanged(final @NonNull CharSequence name) {
        this.viewModel.inputs.name(name.toString());
    }

    @OnTextChanged(R.id.mobile)
    void onMobileTextChanged(final @NonNull CharSequence mobile) {
        this.viewModel.inputs.mobile(mobile.toString());
    }

    @OnTextChanged(R.id.address)
    void onAddressTextChanged(final @NonNull CharSequence address) {
        this.viewModel.inputs.address(address.toString());
    }

    @OnTextChanged(R.id.taxNumber)
    void onTaxNumberTextChanged(final @NonNull CharSequence taxNumber) {
        this.viewModel.inputs.taxNumber(taxNumber.toString());
    }

    @OnTextChanged(R.id.addressCode)
    void onAddressCodeTextChanged(final @NonNull CharSequence addressCode) {
        this.viewModel.inputs.addressCode(addressCode.toString());
    }
}
