/*
 * Shows a tabbed, pull-to-refresh list of coupons the signed-in user can claim, and claims one
 * when its row is tapped. The fragment is the view for a presenter. Refreshes and tab changes send
 * the current status code to the presenter, which answers through renderList, loadMore, fail,
 * getCouponsSuccess or getCouponfail. The shared state is the selected status code, the adapter's
 * rows and a flag that records whether any claim succeeded.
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
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ls.android.R;
import com.ls.android.contract.ReceiveCouponContract;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.ReceiveCouponModel;
import com.ls.android.models.TabEntity;
import com.ls.android.presenter.ReceiveCouponPresenter;
import com.ls.android.ui.EventManager;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ReceivelCouponFrag extends MVPBaseFragment implements ReceiveCouponContract.View {

    @Inject
    ReceiveCouponPresenter mPresenter;
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;
    @Inject
    CurrentUserType currentUserType;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindArray(R.array.coupon_tab)
    String[] tabNameArr;
    @BindArray(R.array.coupon_tab_code)
    String[] tabCodeArr;

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    private QuickAdapter<ReceiveCouponModel.QueryListBean> mAdapter;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Set once a claim succeeds and never cleared; onDestroy reads it to decide whether to tell
     * other screens about the change.
     */
    private boolean isChangeCouponsMsg;
    /**
     * Status code sent to the presenter on refresh and load more; it starts at this value and is
     * replaced by the matching tabCodeArr entry whenever a tab is selected.
     */
    private String useStatus = "02";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_receive_coupon, null);
        ButterKnife.bind(this, view);
        topBar.setTitle("领取优惠券");
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        return view;
    }

    @Override
    public Intent intent() {
        // Gives the contract the launch intent of the hosting activity, so the fragment must be
        // attached when this is called.
        return getActivity().getIntent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills mPresenter and currentUserType, and must come before setView and initialize, which
        // both read mPresenter.
        getComponent().inject(this);
        mPresenter.setView(this);
        // Tabs, adapter and listeners are set up for every new view, also when state is being
        // restored.
        initialize();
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
        ToastUtils.toastError(getActivity(), message);
    }

    @Override
    public void showMsg(String message) {
        ToastUtils.toastSuccessMessage(getActivity(), message);
    }

    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh is queued on the main thread, so it runs after this callback returns.
        // Without a signed-in user the login screen is resumed instead, and no request is made.
        if (currentUserType != null && currentUserType.exists()) {
            getActivity().getWindow().getDecorView().post(
                    () -> mHTRefreshRecyclerView.startAutoRefresh());
        } else {
            ApplicationUtils.resumeLoginActivity(getActivity());
        }

    }

    private void initialize() {
        initTabLayout();
        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = adapter(null);
        mHTRefreshRecyclerView.setAdapter(mAdapter);
        // The refresh and load-more listeners are attached only when injection supplied a
        // presenter.
        if (mPresenter != null) {
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                if (currentUserType != null && currentUserType.exists()) {
                    mPresenter.initialize(useStatus);
                } else {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                }
            });
            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                // Fewer than 20 rows means the first page was not full, so paging stops with false
                // and the presenter is not called. For example, 13 rows stop here, while 20 or
                // more go on to loadMore.
                if (mAdapter.getDatas().size() < 20) {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                    return;
                }
                mPresenter.loadMore(useStatus);
            });
        }
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Rows without a coupon id are ignored, so only coupons that carry an id reach
                // getCoupons.
                if(o != null){
                    ReceiveCouponModel.QueryListBean listBean = (ReceiveCouponModel.QueryListBean) o;
                    if(listBean != null && !TextUtils.isEmpty(listBean.getCpnId()))
                        mPresenter.getCoupons(listBean.getCpnId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });

    }

    private void initTabLayout() {
        for (int i = 0; i < tabNameArr.length; i++) {
            mTabEntities.add(new TabEntity(tabNameArr[i], 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The status code is swapped before the refresh is posted, so the refresh listener
                // sends the new tab's code. Reselecting a tab does nothing.
                useStatus = tabCodeArr[position];
                getActivity().getWindow().getDecorView().post(
                        () -> mHTRefreshRecyclerView.startAutoRefresh());
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    private QuickAdapter<ReceiveCouponModel.QueryListBean> adapter(List<ReceiveCouponModel.QueryListBean> orders) {
        return new QuickAdapter<ReceiveCouponModel.QueryListBean>(getActivity(), R.layout.rv_item_coupon, orders) {
            @Override
            protected void convert(RecyclerHolder holder, ReceiveCouponModel.QueryListBean orderModel, int position) {
                holder.setText(R.id.cpnNameTv,orderModel.getCpnName());
                holder.setText(R.id.effectTimeTv,"有效期:\n"+orderModel.getTimeLimit());
                holder.setText(R.id.cpnAmtTv,orderModel.getCpnAmt());
                // Both branches set visibility because a recycled row may still carry the state of
                // the coupon it showed before.
                if(TextUtils.isEmpty(orderModel.getCpnMarks())){
                    holder.setVisible(R.id.useCondValTv,false);
                }else {
                    holder.setVisible(R.id.useCondValTv,true);
                    holder.setText(R.id.useCondValTv,""+orderModel.getCpnMarks());

                }
                // The claim badge and its red background are reset on every bind, so each row
                // looks claimable.
                holder.setVisible(R.id.getFlagTv,true);
                holder.setBackgroundRes(R.id.getFlagLL,R.mipmap.pic_quan_red_bg);

            }
        };
    }

    @Override
    public void fail() {
        // A failed list request only closes the spinner and leaves the rows already shown.
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void getCouponfail() {
        showError("领取优惠券失败");
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderList(List<ReceiveCouponModel.QueryListBean> coupons) {
        // A null or empty result shows the empty text. The rows are replaced either way, so an
        // empty answer also clears rows left from an earlier tab.
        if (coupons == null || coupons != null && coupons.size() == 0) {

            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
        mAdapter.replaceAll(coupons);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMore(List<ReceiveCouponModel.QueryListBean> coupons) {
        // Both branches append; only the flag differs. A page of exactly 20 passes true, and any
        // shorter page passes false, the same value the load-more listener uses to stop paging.
        if (coupons.size() == 20) {
            mAdapter.addAll(coupons);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            mAdapter.addAll(coupons);
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }

    }

    @Override
    public void getCouponsSuccess() {
        showMsg("领取成功");
        // The list is reloaded through the same auto-refresh path, using the current status code.
        getActivity().getWindow().getDecorView().post(
                () -> mHTRefreshRecyclerView.startAutoRefresh());
        isChangeCouponsMsg = true;
    }

    @Override
    public void onDestroy() {
        // A RefreshCouponEvent is posted on the default EventBus only if a claim succeeded while
        // this fragment was alive, so subscribers elsewhere can reload their coupon data.
        if(isChangeCouponsMsg)
            EventBus.getDefault().post(new EventManager().new RefreshCouponEvent("RefreshCouponEvent"));
        super.onDestroy();
    }
}
