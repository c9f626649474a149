/*
 * Shows one crowdfunding application, read from the intent extra "com.selmenix.intent_gather", and
 * fills its text views once in onCreate. Plain fields are copied directly. The two combined lines
 * each merge a checked-items string with a free-input string.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.models.Gather;
import com.ls.android.viewmodels.CrowdfundingDetailViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

@RequiresActivityViewModel(CrowdfundingDetailViewModel.ViewModel.class)
public class CrowdfundingDetailActivity  extends MVVMBaseActivity<CrowdfundingDetailViewModel.ViewModel> {

    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.no)
    TextView noTextView;
    @BindView(R.id.time)
    TextView timeTextView;
    @BindView(R.id.address)
    TextView addressTextView;
    @BindView(R.id.name)
    TextView nameTextView;
    @BindView(R.id.mobile)
    TextView mobileTv;
    @BindView(R.id.desc)
    TextView descTextView;
    @BindView(R.id.haveCheckedInputTv)
    TextView mHaveCheckedInputTv;
    @BindView(R.id.needCheckedInputTv)
    TextView mNeedCheckedInputTv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crowdfundingdetail_);
        ButterKnife.bind(this);
        topBar.setTitle("申请详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());

        // The launching intent must carry this extra, as CrowdfundingActivity does; if it is
        // missing, this returns null and the next line throws.
        Gather.QueryListBean data = getIntent().getParcelableExtra("com.selmenix.intent_gather");
        noTextView.setText(data.gatherId());
        timeTextView.setText(data.createTime());
        addressTextView.setText(data.addr());
        nameTextView.setText(data.name());
        mobileTv.setText(data.phoneNum());
        descTextView.setText(StringUtils.nullStrToEmpty(data.note()));

        // Checked text and input text, joined by a line break when both are present
        String haveCheckedInput  = data.haveChecked();
        // The input text is added only when it is non-empty. A line break is added only when the
        // checked text is non-empty, which also stops a null string from turning into "null\n".
        // For example, "A" and "B" give "A\nB", while an empty input leaves the checked text
        // unchanged.
        if (!StringUtils.isEmpty(data.haveInput()))  {
            if (!TextUtils.isEmpty(haveCheckedInput)) {
                haveCheckedInput += "\n";
            }
            haveCheckedInput = StringUtils.nullStrToEmpty(haveCheckedInput) + data.haveInput();
        }

        // The need line follows the same merge rule as the have line above.
        String needCheckedInput = data.needChecked();
        if (!StringUtils.isEmpty(data.needInput())) {
            if (!TextUtils.isEmpty(needCheckedInput)) {
                needCheckedInput += "\n";
            }
            needCheckedInput = StringUtils.nullStrToEmpty(needCheckedInput) + data.needInput();
        }
        // The merged text may still be null when the checked text is null and the input is empty;
        // TextView shows null as empty text.
        mHaveCheckedInputTv.setText(haveCheckedInput);
        mNeedCheckedInputTv.setText(needCheckedInput);
    }
}
