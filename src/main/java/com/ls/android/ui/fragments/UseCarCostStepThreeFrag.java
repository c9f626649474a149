/*
 * Shows the third step of a usage-cost comparison between a chosen model and a compared model, and
 * marks which one is cheaper. In onViewCreated the fragment is injected with its presenter,
 * attached as the presenter's view, reads the chosen model from its arguments and asks the
 * presenter for vehicle info. The presenter answers through the UseCarCostContract.View callbacks.
 * getVehicleInfoSuccess fills the names, costs, images and the difference text. The other
 * callbacks show the loading dialog or toasts, or do nothing.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.contract.UseCarCostContract;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.presenter.UseCarCostPresenter;

import javax.inject.Inject;

public class UseCarCostStepThreeFrag extends MVPBaseFragment implements UseCarCostContract.View {


    @Inject
    UseCarCostPresenter mPresenter;

    @BindView(R.id.modelLeftImg)
    SimpleDraweeView mModelImg;
    @BindView(R.id.pkModelImg)
    SimpleDraweeView mPkModelImg;
    @BindView(R.id.modeNameTv)
    TextView mModeNameTv;
    @BindView(R.id.modelCostTv)
    TextView mModelCostTv;
    @BindView(R.id.pkModelNameTv)
    TextView mPkModelNameTv;
    @BindView(R.id.pkModelCostTv)
    TextView mPkModelCostTv;
    @BindView(R.id.winImgIv)
    ImageView mWinImgIv;
    @BindView(R.id.pkWinImgIv)
    ImageView mPkWinImgIv;
    @BindView(R.id.pkDetailInfo)
    TextView mPkDetailInfoTv;

    /**
     * Set from the arguments in onViewCreated; the success callback reads it, so it must be
     * non-null by then.
     */
    private VehicleInfoModel.PkModeListBean pkModeListBean;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_use_car_cost_step_three, null);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before the presenter is used below, because mPresenter is null until
        // then.
        getComponent().inject(this);
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
        // The fragment must be created with an arguments bundle, or this line throws a
        // NullPointerException; a missing "PkModeListBean" entry only skips the fetch.
        pkModeListBean = getArguments().getParcelable("PkModeListBean");

        // The fetch runs for every new view, also when the fragment is recreated.
        if (pkModeListBean != null) {
            mPresenter.getVehicleInfoInfo("05","",pkModeListBean.getPkModelId());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getVehicleInfoSuccess(VehicleInfoModel vehicleInfoModel) {
        // post() queues the update on the view's UI thread, so the callback may arrive on any
        // thread.
        mModeNameTv.post(new Runnable() {
            @Override
            public void run() {
                if (vehicleInfoModel != null) {
                    // The chosen model's texts come from the stored argument, while the compared
                    // model's texts come from the response.
                    mModeNameTv.setText(pkModeListBean.getBrandName() + pkModeListBean.getModelName());
                    mModelCostTv.setText(pkModeListBean.getPricMsg());
                    mPkModelNameTv.setText(StringUtils.nullStrToEmpty(vehicleInfoModel.getPkModelName()));
                    mPkModelCostTv.setText(vehicleInfoModel.getPkModelCost());

                    if (!TextUtils.isEmpty(pkModeListBean.getModelImg())) {
                        mModelImg.setImageURI(pkModeListBean.getModelImg());
                    }
                    if (!TextUtils.isEmpty(vehicleInfoModel.getPkModelImg())) {
                        mPkModelImg.setImageURI(vehicleInfoModel.getPkModelImg());
                    }

                    // Both costs are parsed as doubles; a null or non-numeric value throws, and
                    // the empty catch leaves the markers and detail text unchanged.
                    try {
                        double modelCodeD = Double.valueOf(pkModeListBean.getPricMsg());
                        double pkModelCostD = Double.valueOf(vehicleInfoModel.getPkModelCost());
                        // Stays empty when the costs are equal, so that case clears the detail
                        // text.
                        String showMsg = "";
                        // Example: a price message of 6.5 and a compared cost of 4.0 show the
                        // compared-model marker, and the text carries 2.50.
                        if (pkModelCostD < modelCodeD) {
                            mPkWinImgIv.setVisibility(View.VISIBLE);
                            mWinImgIv.setVisibility(View.INVISIBLE);
                            showMsg = "相比同价位的汽油车（以" + vehicleInfoModel.getPkModelName() + "为例）,百公里成本多耗费" + String.format("%.2f", modelCodeD - pkModelCostD) + "元";
                        } else if (pkModelCostD > modelCodeD) {
                            mWinImgIv.setVisibility(View.VISIBLE);
                            mPkWinImgIv.setVisibility(View.INVISIBLE);
                            showMsg = "相比同价位的汽油车（以" + vehicleInfoModel.getPkModelName() + "为例）,百公里成本可节省" + String.format("%.2f", pkModelCostD - modelCodeD) + "元";
                        } else {
                            mWinImgIv.setVisibility(View.INVISIBLE);
                            mPkWinImgIv.setVisibility(View.INVISIBLE);
                        }
                        mPkDetailInfoTv.setText(showMsg);
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    @Override
    public void loadFail() {

    }

    @Override
    public void showLoading() {
        // tipDialog comes from MVPBaseFragment, and the presenter pairs this call with
        // hideLoading.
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

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public Intent intent() {
        // Returns the host activity's intent, not one built by this fragment.
        return getActivity().getIntent();
    }
}
