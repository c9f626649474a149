/*
 * Shows an order's station, pile, number and status with four star ratings and a text box, either
 * to submit a new comment or to display an existing one. The type extra decides the mode: 0
 * reveals the submit area, while any other value, or a missing type, queries the saved comment and
 * makes the inputs read-only. Rating bars and text edits feed the view model. Its outputs enable
 * the submit button, report errors, close the screen on success and fill the views with a queried
 * comment. The order number and starting values are pushed to the view model in onCreate, before
 * any query or submit runs.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.rx.transformers.Transformers;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TypeConversionUtils;
import com.ls.android.models.OrderCommentResult;
import com.ls.android.ui.data.OrderCommentData;
import com.ls.android.viewmodels.AddOrderCommentViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 订单评论
 */
@RequiresActivityViewModel(AddOrderCommentViewModel.ViewModel.class)
public class AddOrderCommentActivity extends MVVMBaseActivity<AddOrderCommentViewModel.ViewModel> {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.average)
    SimpleRatingBar average;
    @BindView(R.id.rating1)
    SimpleRatingBar park;
    @BindView(R.id.rating2)
    SimpleRatingBar newOld;
    @BindView(R.id.rating3)
    SimpleRatingBar speed;
    @BindView(R.id.content)
    EditText contentEditText;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.rating1TextView)
    TextView rating1TextView;
    @BindView(R.id.rating2TextView)
    TextView rating2TextView;
    @BindView(R.id.rating3TextView)
    TextView rating3TextView;
    @BindView(R.id.submitFrameLayout)
    FrameLayout submitFrameLayout;
    @BindView(R.id.bottomFrameLayout)
    FrameLayout bottomFrameLayout;
    @BindView(R.id.evaluateLinearLayout)
    LinearLayout evaluateLinearLayout;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addordercomment_);
        ButterKnife.bind(this);

        topBar.setTitle("评论");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        // The parcelable extra must be present; without it the first use of data fails.
        OrderCommentData data = getIntent().getParcelableExtra("com.selmenix.station");
        tip1.setText("站名：" + data.stationName());
        tip2.setText("桩名：" + data.pileName());
        no.setText("订单号：" + data.no());
        viewModel.inputs.no(data.no());
        // Seeds the comment with a single space before any typing; onContentTextChanged replaces
        // it on every edit.
        viewModel.inputs.content(" ");
        status.setText(data.status());
        // 0提交订单 其它查询订单根据订单号
        if (getIntent().getIntExtra("com.selmenix.type", 1) == 0) {
            submitFrameLayout.setVisibility(View.VISIBLE);
        } else {
            // In view mode the saved comment is requested, the text box is disabled and indicator
            // mode makes each bar display-only.
            viewModel.inputs.query();
            contentEditText.setEnabled(false);
            average.setIndicator(true);
            park.setIndicator(true);
            newOld.setIndicator(true);
            speed.setIndicator(true);
        }

        // The fromUser flag is ignored, so any rating change the bar reports reaches the view
        // model.
        average.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            viewModel.inputs.average(rating);
        });

        park.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            viewModel.inputs.park(rating);
        });

        newOld.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            viewModel.inputs.newOld(rating);
        });

        speed.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
            viewModel.inputs.speed(rating);
        });

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        // The view model decides when submission is allowed; this only mirrors its value onto the
        // button.
        viewModel.outputs.setSubmitButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setSubmitButtonIsEnabled);

        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        viewModel.outputs.querySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onQuerySuccess);

        // Runs after every output is subscribed and gives each score a starting value of 5, so
        // untouched bars count as full marks.
        viewModel.inputs.average(5);
        viewModel.inputs.park(5);
        viewModel.inputs.newOld(5);
        viewModel.inputs.speed(5);
    }

    /**
     * Only the first evaluation is shown, and an empty list makes get(0) throw. Stored scores are
     * halved for the five-star bars, so a score of 8 shows 4 stars. Item codes pick the bar (0101
     * park, 0102 newOld, 0103 speed), and any other code is ignored.
     */
    private void onQuerySuccess(final OrderCommentResult result) {
        OrderCommentResult.Eva eva = result.orderEvaList().get(0);
        contentEditText.setText(eva.evaRemark());
        average.setRating(TypeConversionUtils.toFloat(eva.evaScore()) / 2);
        for (final OrderCommentResult.Eva.Data data : eva.orderEvaItemList()) {

            // equals is called on the item code, so a null code throws here.
            if (data.evaItemCode().equals("0101")) {
                park.setRating(TypeConversionUtils.toFloat(data.evaScore()) / 2);
            } else if (data.evaItemCode().equals("0102")) {
                newOld.setRating(TypeConversionUtils.toFloat(data.evaScore()) / 2);
            } else if (data.evaItemCode().equals("0103")) {
                speed.setRating(TypeConversionUtils.toFloat(data.evaScore()) / 2);
            }
        }
    }


    /**
     * Query failures also arrive here, so the dismiss also runs when no submit opened the dialog.
     */
    private void onError(final String message) {
        ToastUtils.toastError(this, message);
        tipDialog.dismiss();
    }

    /**
     * Unlike the error path, this shows the view model's own message and then closes the screen.
     */
    private void onSuccess(String message) {
        ToastUtils.toastSuccessMessage(this, message);
        tipDialog.dismiss();
        finish();
    }

    private void setSubmitButtonIsEnabled(final Boolean enable) {
        submitButton.setEnabled(enable);
    }

    /**
     * Forwards the whole text on each change, replacing the initial single-space value.
     */
    @OnTextChanged(R.id.content)
    void onContentTextChanged(@NonNull final CharSequence text) {
        viewModel.inputs.content(text.toString());
    }

    @OnClick(R.id.submit_button)
    void submitClick() {
        tipDialog.show();
        viewModel.inputs.submitClick();
    }
}
