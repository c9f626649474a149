/*
 * Shows the details of one pile declaration in read-only text views. onCreate sets the layout,
 * binds the views, and sets the title and back button. It then subscribes to the view model's
 * detail output, which is observed on the UI thread and tied to the activity lifecycle. onSuccess
 * writes each emitted SendPileModel into the views.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.models.SendPileDetailViewModel;
import com.ls.android.models.SendPileModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

@RequiresActivityViewModel(SendPileDetailViewModel.ViewModel.class)
public class SendPileDetailActivity extends MVVMBaseActivity<SendPileDetailViewModel.ViewModel> {

    @BindView(R.id.mobile)
    TextView mobileTextView;
    @BindView(R.id.name)
    TextView nameTextView;
    @BindView(R.id.no)
    TextView noTextView;
    @BindView(R.id.elecModeTv)
    TextView mElecModeTv;
    @BindView(R.id.capacitanceTv)
    TextView mCapacitanceTv;
    @BindView(R.id.status)
    TextView statusTextView;
    @BindView(R.id.time)
    TextView timeTextView;
    @BindView(R.id.address)
    TextView addressTextView;
    @BindView(R.id.topbar)
    QMUITopBar topBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendpiledetail_);
        ButterKnife.bind(this);

        topBar.setTitle("申报详情");
        // The back button delegates to onBackPressed, so it behaves like the system back key.
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        // bindToLifecycle ends the subscription with the activity, so onSuccess is not called on
        // views after teardown.
        viewModel.outputs.detail()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
    }

    private void onSuccess(SendPileModel data){
        nameTextView.setText(data.getPropName());
        noTextView.setText(data.getSubNo());
        addressTextView.setText(data.getAddr());
        timeTextView.setText(data.getCreateTime());
        mobileTextView.setText(data.getMobile());
        // Only the exact string "02" selects the first label. Any other value, including null,
        // shows the second label, because equals is called on the literal.
        mElecModeTv.setText("02".equals(data.getElecMode())?"慢充":"快充");
        mCapacitanceTv.setText(data.getCapacitance());
        statusTextView.setText(data.getHdlStatusName());
    }
}
