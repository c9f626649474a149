/*
 * Second step of the crowdfunding form: it lists gathering options fetched by the presenter as
 * checkboxes and records the ticked values and the typed text in a GatherParamsModel read from the
 * "GatherParamsModel" argument. onCreateView inflates and binds the layout. onViewCreated then
 * injects the presenter, attaches this fragment as its view, reads or creates the model and calls
 * initialize, which sets up an empty adapter, requests options under "gatherOption" and wires the
 * submit button. getGatherOptionSuccess fills the rows, and each checkbox edits the model's
 * comma-separated needChecked string. Submit needs needInput or needChecked to be non-empty, then
 * opens CrowdFundingSubmitAct with the model as an extra.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.contract.CrowdedFundingGatherOptionContract;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.CrowdedFundingGatherOptionModel;
import com.ls.android.models.GatherParamsModel;
import com.ls.android.presenter.CrowdFundingGatherOptionPresenter;
import com.ls.android.ui.activities.CrowdFundingSubmitAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CrowdFundingStepTwoFrag extends MVPBaseFragment implements CrowdedFundingGatherOptionContract.View {
    @BindView(R.id.codesRecyclerView)
    RecyclerView codesRecyclerView;
    @BindView(R.id.needInputEt)
    EditText mNeedInputEt;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    private List<CrowdedFundingGatherOptionModel.OptionListBean> codes;
    /**
     * Created empty in initialize; getGatherOptionSuccess replaces its rows, so it has to exist
     * before the presenter answers.
     */
    private QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean> codesAdapter;

    /**
     * State shared by this step: the checkbox listeners and the submit button write needChecked
     * and needInput here, and this same instance goes into the submit Intent.
     */
    private GatherParamsModel mGatherParamsModel;

    @Inject
    CrowdFundingGatherOptionPresenter mPresenter;

    @Override
    protected View onCreateView() {
        // The cast requires the layout root to be a LinearLayout; binding here fills the @BindView
        // fields before onViewCreated and initialize use them.
        LinearLayout mContentView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_crowdfunding_step_two, null);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes before setView and initialize because both rely on mPresenter; the
        // presenter then reports back through this fragment.
        getComponent().inject(this);
        if (mPresenter != null) mPresenter.setView(this);

        // Without the parcelable a fresh model is used, so the submit check starts with both need
        // fields empty.
        mGatherParamsModel = getArguments().getParcelable("GatherParamsModel");
        if (mGatherParamsModel == null) {
            mGatherParamsModel = new GatherParamsModel();
        }

        // The adapter, the option request and the submit listener are set up for every new view,
        // also after a state restore.
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initialize() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        codesRecyclerView.setLayoutManager(linearLayoutManager);
        // Built with a null list; rows only appear once getGatherOptionSuccess calls replaceAll.
        codesAdapter = codeAdapter(null);
        codesRecyclerView.setAdapter(codesAdapter);

        // Options are delivered back to this fragment through getGatherOptionSuccess.
        mPresenter.getGatherOptionInfo("gatherOption");

        mSubmitBtn.setOnClickListener(v -> {
            // The text is copied into the model on every tap, so the latest edit is what gets
            // checked and passed on; the + "" turns the Editable into a String.
            if (null != mNeedInputEt) {
                mGatherParamsModel.setNeedInput(mNeedInputEt.getText() + "");
            }
            // Either source of need is enough. Text with nothing ticked passes, while an empty box
            // together with an empty or null needChecked shows a prompt and stays on this step.
            if (TextUtils.isEmpty(mGatherParamsModel.getNeedInput()) && TextUtils.isEmpty(mGatherParamsModel.getNeedChecked())) {
                showMsg("请提供需要的资源");
            } else {
                Intent intent = new Intent(getActivity(), CrowdFundingSubmitAct.class);
                // This extra key differs from the "GatherParamsModel" argument key read in
                // onViewCreated, so the receiving activity must read exactly this key.
                intent.putExtra("com.selmenix.intent_gather_params_model", mGatherParamsModel);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the row adapter over rv_item_check_center with codes as its initial data; each row's
     * checkbox keeps needChecked in step with its ticked state.
     */
    private QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean> codeAdapter(List<CrowdedFundingGatherOptionModel.OptionListBean> codes) {
        return new QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean>(getActivity(), R.layout.rv_item_check_center, codes) {
            @Override
            protected void convert(final RecyclerHolder holder, final CrowdedFundingGatherOptionModel.OptionListBean data, int position) {
                holder.setText(R.id.check, data.getName());
                final CheckBox checkBox = holder.getView(R.id.check);
                // needChecked holds option values joined by commas. Example: starting empty,
                // ticking A gives "A"; ticking B first appends a comma and then B, giving "A,B";
                // unticking A splits to [A, B], removes A and joins back to "B".
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // A separator is added only when something is already stored, so the
                        // string never starts with a comma.
                        if (!TextUtils.isEmpty(mGatherParamsModel.getNeedChecked())) {
                            mGatherParamsModel.setNeedChecked(mGatherParamsModel.getNeedChecked() + ",");
                        }
                        mGatherParamsModel.setNeedChecked(StringUtils.nullStrToEmpty(mGatherParamsModel.getNeedChecked()) + data.getValue());
                    } else {
                        // The ArrayList copy is needed because the fixed-size list from
                        // Arrays.asList rejects remove; List.remove(Object) drops only the first
                        // equal entry.
                        List<String> values = new ArrayList<>(Arrays.asList(mGatherParamsModel.getNeedChecked().split(",")));
                        values.remove(data.getValue());
                        mGatherParamsModel.setNeedChecked(TextUtils.join(",", values));
                    }
                });
            }
        };
    }

    @Override
    public void getGatherOptionSuccess(CrowdedFundingGatherOptionModel crowdedFundingGatherOptionModel) {
        // A null result, a missing list or an empty list leaves the current rows as they are
        // instead of clearing them.
        if (crowdedFundingGatherOptionModel != null && crowdedFundingGatherOptionModel.getList() != null && crowdedFundingGatherOptionModel.getList().size() > 0) {
            codesAdapter.replaceAll(crowdedFundingGatherOptionModel.getList());
        }
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void showLoading() {
        // The loading state uses the base fragment's tipDialog, and hideLoading dismisses that
        // same dialog.
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        tipDialog.dismiss();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        // Errors and plain messages use different ToastUtils styles; showMsg also carries the
        // submit prompt above.
        ToastUtils.toastError(getContext(), message);
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.toastSuccessMessage(getContext(), message);
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public Intent intent() {
        // Returns the hosting activity's Intent, not the fragment arguments the model was read
        // from.
        return getActivity().getIntent();
    }
}
