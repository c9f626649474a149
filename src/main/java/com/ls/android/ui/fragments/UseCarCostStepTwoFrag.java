/*
 * Shows the second step of the usage-cost flow: the brand and model name, a price message and an
 * image of the chosen model, all taken from the fragment's arguments. Clicking the submit button
 * starts UseCarCostStepThreeAct with a slide-in transition. The chosen model is passed on as an
 * extra. Unlike step three, this fragment makes no presenter call.
 */
package com.ls.android.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.R;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.ui.activities.UseCarCostStepThreeAct;

public class UseCarCostStepTwoFrag extends MVPBaseFragment {

    @BindView(R.id.modelImg)
    SimpleDraweeView mModelImg;
    @BindView(R.id.brandTv)
    TextView mBrandTv;
    @BindView(R.id.pricTv)
    TextView mPricTv;
    @BindView(R.id.submitStepTwoBtn)
    Button mSubmitStepTwoBtn;

    /**
     * Read in onViewCreated and passed on unchanged in the button's intent; it is null when the
     * arguments lack the entry.
     */
    private VehicleInfoModel.PkModeListBean pkModeListBean;

    @Override
    protected View onCreateView() {
        // The layout's root must be a LinearLayout, or the cast throws a ClassCastException.
        LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_use_car_cost_steptwo, null);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComponent().inject(this);

        // The fragment must have an arguments bundle, or this line throws a NullPointerException.
        pkModeListBean = getArguments().getParcelable("PkModeListBean");

        // The views are filled on every creation, including after recreation.
        if (pkModeListBean != null) {
            // Brand and model names are joined with no separator.
            mBrandTv.setText(pkModeListBean.getBrandName() + pkModeListBean.getModelName());
            mPricTv.setText(pkModeListBean.getPricMsg());
            // The image is loaded only for a non-empty URI; otherwise the view keeps what the
            // layout shows.
            if (!TextUtils.isEmpty(pkModeListBean.getModelImg())) {
                mModelImg.setImageURI(pkModeListBean.getModelImg());
            }
        }
        // The listener is set on every creation.
        mSubmitStepTwoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UseCarCostStepThreeAct.class);
                // The bean is passed on even when it is null, so the next screen receives a null
                // extra under this key.
                intent.putExtra("com.selmenix.intent_pk_mode_list", pkModeListBean);
                startActivity(intent);
                // The transition is applied after startActivity so that it affects the activity
                // being opened.
                TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
