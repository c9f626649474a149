/*
 * A two-step vehicle cost screen: the user picks a brand and model from a side drawer, enters an
 * electricity unit price, and moves on to a second activity. Drawer content is fetched from the
 * presenter in two levels, brands first and then the chosen brand's models, and the single success
 * callback decides which list to show from mGetLevel. A brand tapped in the drawer stays pending
 * until a model is tapped, and only then are brand and model committed together. Submitting
 * validates the choice and price, computes a cost figure, stores it on the model bean and passes
 * that bean to the next activity.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.contract.UseCarCostContract;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.FrescoUtil;
import com.ls.android.libs.utils.StringUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.VehicleInfoModel;
import com.ls.android.presenter.UseCarCostPresenter;
import com.ls.android.ui.activities.UseCarCostStepTwoAct;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

import javax.inject.Inject;

/**
 * 用车成本
 */
public class UseCarCostFrag extends MVPBaseFragment implements UseCarCostContract.View {

    /**
     * These three views sit in the drawer panel and are looked up by id after binding; they are
     * reused for both the brand list and the model list.
     */
    public ImageView mDrawBackIv;
    public TextView mDrawTitleTv;
    public RecyclerView mDrawRecyclerView;

    @BindView(R.id.topbar)
    QMUITopBar topBar;

    private DrawerLayout mDrawerLayout;

    @BindView(R.id.stepOneLL)
    LinearLayout mStepOneLL;
    //品牌选择
    @BindView(R.id.selectBrandLl)
    LinearLayout mSelectBrandLl;
    @BindView(R.id.pkModeNameTv)
    TextView mPkModeNameTv;

    @Inject
    UseCarCostPresenter mPresenter;
    @BindView(R.id.elecPricEt)
    EditText mElecPricEt;
    @BindView(R.id.submitStepOneBtn)
    Button mSubmitStepOneBtn;

    /**
     * Level of the last drawer request: "03" for brands, "04" for models. The success handler
     * reads this field to decide how to treat a response, so it has to be set before each request
     * is sent.
     */
    private String mGetLevel = "01";

    @BindView(R.id.stepTwoLL)
    LinearLayout mStepTwoLL;
    @BindView(R.id.stepThreeLL)
    LinearLayout mStepThreeLL;

    /**
     * Brand of the chosen model; its name is copied into the chosen model before moving on to
     * step two.
     */
    private VehicleInfoModel.BrangListBean mBrangListBean;
    /**
     * Brand tapped in the drawer but not yet confirmed; it is copied into mBrangListBean only when
     * a model is tapped, so going back from the model list leaves the earlier confirmed pair
     * intact.
     */
    private VehicleInfoModel.BrangListBean mPendingBrandBean;
    /**
     * Null until a model has been tapped; the submit button checks this first.
     */
    private VehicleInfoModel.PkModeListBean mSelectPkModeBean;


    @Override
    protected View onCreateView() {
        // The layout root must be a DrawerLayout, since it is cast directly and later used to open
        // and close the drawer.
        mDrawerLayout = (DrawerLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_use_car_cost, null);
        ButterKnife.bind(this, mDrawerLayout);
        mDrawBackIv = mDrawerLayout.findViewById(R.id.drawBackIv);
        mDrawTitleTv = mDrawerLayout.findViewById(R.id.drawTitleTv);
        mDrawRecyclerView = mDrawerLayout.findViewById(R.id.drawRecyclerView);

        topBar.setTitle("用车成本");
        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        return mDrawerLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getComponent().inject(this);
        if (mPresenter != null) {
            mPresenter.setView(this);
        }
        // Listeners are installed after injection, so their clicks reach the injected presenter.
        initListener();
    }

    private void initListener() {
        mSelectBrandLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetLevel = "03";//获取三级：品牌列表
                mPresenter.getVehicleInfoInfo(mGetLevel, "", "");
            }
        });

        mSubmitStepOneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order, and only the first failure is shown: with no model chosen,
                // the price field is never looked at.
                if (mSelectPkModeBean == null) {
                    showMsg("请选择品牌车型");
                } else if (TextUtils.isEmpty(mElecPricEt.getText() + "")) {
                    showMsg("请输入电费单价");
                } else {
                    // If the chosen model has an empty power consumption value, the click does
                    // nothing and shows no message.
                    if (!TextUtils.isEmpty(mSelectPkModeBean.getPowerCons())) {
                        String pricMsg = "数据异常";
                        // Cost = power consumption × unit price, e.g. "20" and "0.5" give "10.00".
                        // If either fails to parse, pricMsg keeps its fallback text and the next
                        // step still opens.
                        try {
                            double powerConsD = Double.valueOf(mSelectPkModeBean.getPowerCons());
                            double elecPricD = Double.valueOf(mElecPricEt.getText().toString());
                            pricMsg = String.format("%.2f", powerConsD * elecPricD);
                        } catch (Exception e) {

                        }

                        // The brand name is copied onto the model bean so that the next screen
                        // gets everything from this one object.
                        mSelectPkModeBean.setBrandName(mBrangListBean.getBrandName());
                        mSelectPkModeBean.setPricMsg(pricMsg);

                        Intent intent = new Intent(getActivity(), UseCarCostStepTwoAct.class);
                        // The bean travels as an intent extra, so the step-two activity must read
                        // it back under this same key.
                        intent.putExtra("com.selmenix.intent_pk_mode_list", mSelectPkModeBean);
                        startActivity(intent);
                        TransitionUtils.transition(getActivity(), TransitionUtils.slideInFromRight());

                    }
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void getVehicleInfoSuccess(final VehicleInfoModel vehicleInfoModel) {
        // Posting to a view runs the update on the main thread, whatever thread the presenter
        // calls back on.
        mSubmitStepOneBtn.post(new Runnable() {
            @Override
            public void run() {
                if (vehicleInfoModel != null) {
                    // The branch depends on mGetLevel when this runnable runs, not when the
                    // request was sent; for example, tapping a brand sets "04" first, so its
                    // response builds the model list.
                    if ("03".equals(mGetLevel)) {//品牌列表

                        // An empty or missing brand list leaves the drawer closed and shows
                        // nothing.
                        if (vehicleInfoModel.getBrandList() != null && vehicleInfoModel.getBrandList().size() > 0) {
                            // The layout manager is set only here; the model list later reuses it
                            // on the same RecyclerView, so brands must load before models.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            mDrawRecyclerView.setLayoutManager(linearLayoutManager);
                            QuickAdapter<VehicleInfoModel.BrangListBean> brangListAdapter = brandRecycleAdapter(vehicleInfoModel.getBrandList());
                            mDrawRecyclerView.setAdapter(brangListAdapter);

                            brangListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                                    mGetLevel = "04";//获取四级：车型
                                    // Only the pending brand is recorded here; its id drives the
                                    // model request.
                                    mPendingBrandBean = (VehicleInfoModel.BrangListBean) o;

                                    mPresenter.getVehicleInfoInfo(mGetLevel, mPendingBrandBean.getBrandId(), "");

                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                                    return false;
                                }
                            });

                            mDrawTitleTv.setText("请选择品牌");
                            // The back arrow is hidden at brand level, because there is no level
                            // above it.
                            mDrawBackIv.setVisibility(View.GONE);
                            getDrawerLayout().openDrawer(Gravity.RIGHT);
                        }


                    } else if ("04".equals(mGetLevel)) {//车型列表

                        // An empty model list leaves the drawer on the brand list it already
                        // shows.
                        if (vehicleInfoModel.getPkModelList() != null && vehicleInfoModel.getPkModelList().size() > 0) {

                            mDrawTitleTv.setText("请选择型号");
                            mDrawBackIv.setVisibility(View.VISIBLE);

                            // Back re-requests the brand list and sets the level to "03"; the
                            // listener is replaced each time a model list arrives.
                            mDrawBackIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mGetLevel = "03";//获取三级：品牌列表
                                    mPresenter.getVehicleInfoInfo(mGetLevel, "", "");

                                }
                            });

                            QuickAdapter<VehicleInfoModel.PkModeListBean> pkModeListAdapter = pkModeRecycleAdapter(vehicleInfoModel.getPkModelList());
                            mDrawRecyclerView.setAdapter(pkModeListAdapter);

                            pkModeListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                                    // Tapping a model commits the pending brand and this model
                                    // together, then closes the drawer.
                                    mSelectPkModeBean = (VehicleInfoModel.PkModeListBean) o;
                                    mBrangListBean = mPendingBrandBean;
                                    getDrawerLayout().closeDrawers();

                                    if (mBrangListBean != null && mSelectPkModeBean != null) {
                                        // The label joins brand and model name with no separator,
                                        // for example "Tesla" and "Model 3" give "TeslaModel 3"; a
                                        // null name counts as empty.
                                        mPkModeNameTv.setText(StringUtils.nullStrToEmpty(mBrangListBean.getBrandName()) + StringUtils.nullStrToEmpty(mSelectPkModeBean.getModelName()));
                                    }
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                                    return false;
                                }
                            });

                        }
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
        return getActivity().getIntent();
    }


    /**
     * Returns the layout root inflated in onCreateView; it is null before that.
     */
    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    private QuickAdapter<VehicleInfoModel.BrangListBean> brandRecycleAdapter(List<VehicleInfoModel.BrangListBean> list) {
        return new QuickAdapter<VehicleInfoModel.BrangListBean>(getActivity(), R.layout.rv_item_draw_brand, list) {
            @Override
            protected void convert(RecyclerHolder holder, VehicleInfoModel.BrangListBean data, int position) {

                // A brand with no image URL hides the image as INVISIBLE, which still keeps its
                // space in the row, so titles stay aligned across rows.
                if (TextUtils.isEmpty(data.getBrandImg())) {
                    holder.setVisible(R.id.brandImg, View.INVISIBLE);
                } else {
                    holder.setVisible(R.id.brandImg, View.VISIBLE);
                    holder.setFrescoUri(R.id.brandImg, FrescoUtil.createNetUri(data.getBrandImg()));
                }

                holder.setText(R.id.brandTitleTv, data.getBrandName());
            }
        };
    }


    private QuickAdapter<VehicleInfoModel.PkModeListBean> pkModeRecycleAdapter(List<VehicleInfoModel.PkModeListBean> list) {
        return new QuickAdapter<VehicleInfoModel.PkModeListBean>(getActivity(), R.layout.rv_item_draw_model, list) {
            @Override
            protected void convert(RecyclerHolder holder, VehicleInfoModel.PkModeListBean data, int position) {

                // The model row layout reuses the brandTitleTv id for its single text view.
                holder.setText(R.id.brandTitleTv, data.getModelName());
            }
        };
    }


}
