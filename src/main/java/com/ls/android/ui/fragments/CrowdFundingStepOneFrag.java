/*
 * First step of a crowd-funding form, where the user states which resources they have and which
 * they need. They do this by typing into two text fields and ticking options in two checkbox
 * grids. Once the view exists, the presenter is injected, attached and asked for the option list,
 * which getGatherOptionSuccess then loads into both grids. All choices collect in one
 * GatherParamsModel, with ticked values kept as comma-joined strings. The submit button checks
 * both sides before passing that model to CrowdFundingSubmitAct in an Intent extra.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CrowdFundingStepOneFrag extends MVPBaseFragment implements CrowdedFundingGatherOptionContract.View {

    @BindView(R.id.needCodesRecyclerView)
    RecyclerView needCodesRecyclerView;

    @BindView(R.id.codesRecyclerView)
    RecyclerView codesRecyclerView;

    @BindView(R.id.haveInputEt)
    EditText mHaveInputEt;

    @BindView(R.id.needInputEt)
    EditText mNeedInputEt;

    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    @Inject
    CrowdFundingGatherOptionPresenter mPresenter;

    private List<CrowdedFundingGatherOptionModel.OptionListBean> codes;
    private QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean> codesAdapter;
    private QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean> needCodesAdapter;

    /**
     * Holds both typed texts and both ticked-value strings. It is created anew in onViewCreated,
     * so earlier choices do not carry over when the view is created again.
     */
    private GatherParamsModel mGatherParamsModel;

    @BindView(R.id.topbar)
    QMUITopBar topBar;

    @Override
    protected View onCreateView() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_crowdfunding_step_one, null);

        ButterKnife.bind(this, layout);
        topBar.setTitle("众筹资源");
        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection fills mPresenter, which the following lines and initialize() use, so it has to
        // run first.
        getComponent().inject(this);

        if (mPresenter != null) {
            mPresenter.setView(this);
        }
        mGatherParamsModel = new GatherParamsModel();
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initialize() {
        GridLayoutManager grid2LayoutManager = new GridLayoutManager(getActivity(), 2);
        codesRecyclerView.setLayoutManager(grid2LayoutManager);
        // Both grids start with no items; the option list arrives later through
        // getGatherOptionSuccess.
        codesAdapter = codeAdapter(null);
        codesRecyclerView.setAdapter(codesAdapter);

        GridLayoutManager needGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        needCodesRecyclerView.setLayoutManager(needGridLayoutManager);
        needCodesAdapter = needCodeAdapter(null);
        needCodesRecyclerView.setAdapter(needCodesAdapter);

        // Requests the option list under the key "gatherOption". The result comes back through
        // getGatherOptionSuccess, which fills both adapters.
        mPresenter.getGatherOptionInfo("gatherOption");


        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断输入是否准确
                if (mHaveInputEt != null) {
                    // Concatenating with "" stores the fields' text as plain Strings in the model.
                    mGatherParamsModel.setHaveInput(mHaveInputEt.getText() + "");
                    mGatherParamsModel.setNeedInput(mNeedInputEt.getText() + "");
                }
                // Each side passes if either its text or its ticked list is non-empty, and text
                // made only of spaces counts as non-empty. The have side is checked first, so when
                // both sides are empty only its message shows.
                if (TextUtils.isEmpty(mGatherParamsModel.getHaveInput())
                        && TextUtils.isEmpty(mGatherParamsModel.getHaveChecked())) {
                    showMsg("请提供拥有的资源");
                    return;
                }

                if (TextUtils.isEmpty(mGatherParamsModel.getNeedInput())
                        && TextUtils.isEmpty(mGatherParamsModel.getNeedChecked())) {
                    showMsg("请提供需要的资源");
                    return;
                }

                Intent intent = new Intent(getActivity(), CrowdFundingSubmitAct.class);
                // The model travels under this extra key, so CrowdFundingSubmitAct has to read the
                // same key.
                intent.putExtra("com.selmenix.intent_gather_params_model", mGatherParamsModel);
                startActivity(intent);
            }
        });

    }


    /**
     * Builds the adapter for the have grid. Each item is a centered checkbox whose tick state
     * lives in the model's haveChecked string, not in the view.
     */
    private QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean> codeAdapter(List<CrowdedFundingGatherOptionModel.OptionListBean> list) {
        return new QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean>(getActivity(), R.layout.rv_item_check_center, list) {
            @Override
            protected void convert(RecyclerHolder holder, CrowdedFundingGatherOptionModel.OptionListBean data, int position) {
                holder.setText(R.id.check, data.getName());
                CheckBox checkBox = (CheckBox) holder.getView(R.id.check);
                // Clearing the listener before setChecked stops a recycled row from firing the
                // previous item's listener. Without this, rebinding the row would change the
                // model.
                checkBox.setOnCheckedChangeListener(null);
                // The tick state is read back from the model on every bind, so rows that scroll
                // away show the right state when they return.
                checkBox.setChecked(isTicked(mGatherParamsModel.getHaveChecked(), data.getValue()));
                // Ticks build a comma-joined list of values, e.g. "a" then "a,b". A tick appends,
                // and unticking takes the value out again.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        // The separator is skipped while the string is still empty, so the first
                        // value gets no leading comma.
                        if (!TextUtils.isEmpty(mGatherParamsModel.getHaveChecked())) {
                            mGatherParamsModel.setHaveChecked(mGatherParamsModel.getHaveChecked() + ",");
                        }

                        mGatherParamsModel.setHaveChecked(StringUtils.nullStrToEmpty(mGatherParamsModel.getHaveChecked()) + data.getValue());
                    } else {
                        List<String> values = new ArrayList<>(Arrays.asList(mGatherParamsModel.getHaveChecked().split(",")));
                        values.remove(data.getValue());
                        mGatherParamsModel.setHaveChecked(TextUtils.join(",", values));
                    }
                });

            }
        };
    }

    /**
     * Mirrors codeAdapter for the need grid, reading and writing needChecked instead of
     * haveChecked.
     */
    private QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean> needCodeAdapter(List<CrowdedFundingGatherOptionModel.OptionListBean> list) {
        return new QuickAdapter<CrowdedFundingGatherOptionModel.OptionListBean>(getActivity(), R.layout.rv_item_check_center, list) {
            @Override
            protected void convert(RecyclerHolder holder, CrowdedFundingGatherOptionModel.OptionListBean data, int position) {
                holder.setText(R.id.check, data.getName());

                CheckBox checkBox = (CheckBox) holder.getView(R.id.check);
                // Uses the same detach-then-set order as codeAdapter, for the same reason.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(isTicked(mGatherParamsModel.getNeedChecked(), data.getValue()));
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        if (!TextUtils.isEmpty(mGatherParamsModel.getNeedChecked())) {
                            mGatherParamsModel.setNeedChecked(mGatherParamsModel.getNeedChecked() + ",");
                        }
                        mGatherParamsModel.setNeedChecked(StringUtils.nullStrToEmpty(mGatherParamsModel.getNeedChecked()) + data.getValue());
                    } else {
                        List<String> values = new ArrayList<>(Arrays.asList(mGatherParamsModel.getNeedChecked().split(",")));
                        values.remove(data.getValue());
                        mGatherParamsModel.setNeedChecked(TextUtils.join(",", values));
                    }
                });

            }
        };
    }


    /**
     * Matches whole elements of the comma-split list. With joined "a,b", the value "b" counts as
     * ticked, but "ab" does not. An empty or null joined string returns false before any split.
     * String.valueOf lets values that are not Strings be compared by their text.
     */
    private static boolean isTicked(String joined, Object value) {
        return !TextUtils.isEmpty(joined)
                && Arrays.asList(joined.split(",")).contains(String.valueOf(value));
    }

    @Override
    public void getGatherOptionSuccess(CrowdedFundingGatherOptionModel crowdedFundingGatherOptionModel) {
        // Both adapters get the same list, so the have and need grids offer identical options. A
        // null model or an empty list leaves the grids unchanged.
        if (null != crowdedFundingGatherOptionModel) {
            if (null != crowdedFundingGatherOptionModel.getList()
                    && crowdedFundingGatherOptionModel.getList().size() > 0) {
                codesAdapter.replaceAll(crowdedFundingGatherOptionModel.getList());
                needCodesAdapter.replaceAll(crowdedFundingGatherOptionModel.getList());
            }
        }
    }

    @Override
    public Context context() {
        return this.getContext();
    }

    /**
     * Returns the Intent of the hosting activity, not one aimed at this fragment.
     */
    @Override
    public Intent intent() {
        return this.getActivity().getIntent();
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void showLoading() {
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
        ToastUtils.toastError(getContext(), message);
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.toastSuccessMessage(getContext(), message);
    }
}
