/*
 * Lets a user pick a coupon for a payment, filtered by station, amount and city taken from the
 * host activity's intent. Views are bound in onCreateView, Dagger fills the presenter and user
 * type in onViewCreated, and initialize then wires the tabs, the list and the click handlers.
 * onResume, or a tab change, posts an auto refresh. Its listener asks the presenter for a first
 * page, and the presenter answers through renderList, loadMore or fail. A chosen coupon, or the
 * no-coupon button, is posted as a SelectCouponEvent on the default EventBus before the activity
 * finishes.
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
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ls.android.R;
import com.ls.android.contract.MySelectCouponPayOrderContract;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.TabEntity;
import com.ls.android.presenter.MySelectCouponPayOrderPresenter;
import com.ls.android.ui.EventManager;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MySelectCouponPayOrderFrag extends MVPBaseFragment implements MySelectCouponPayOrderContract.View {

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;
    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @BindArray(R.array.coupon_tab)
    String[] tabNameArr;
    @BindArray(R.array.coupon_tab_code)
    String[] tabCodeArr;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Station id and amount must both be non-empty for a refresh or a page request; city is passed
     * along without a check.
     */
    private String mStationId,mAmount,city;
    /**
     * Starts at "01"; onTabSelect replaces it with the tabCodeArr entry at the tab's index.
     */
    private String useStatus = "01";
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Inject
    CurrentUserType currentUserType;
    @Inject
    MySelectCouponPayOrderPresenter mPresenter;

    /**
     * Holds QueryListBean rows directly, so a tapped row can go into the event without copying.
     */
    private QuickAdapter<MyAllCouponModel.QueryListBean> mAdapter;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_select_coupon, null);
        ButterKnife.bind(this, view);
        topBar.setTitle("选择优惠券");
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // The "Get coupons" button opens the coupon-receiving screen.
        topBar.addRightTextButton("去领券", R.id.get_coupon_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ApplicationUtils.startReceiveCouponAct(getActivity());
                    }
                });
        return view;
    }

    @Override
    public Intent intent() {
        return getActivity().getIntent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes before setView and initialize, which both read mPresenter and
        // currentUserType.
        getComponent().inject(this);
        mPresenter.setView(this);
        // initialize runs for every new view, with or without saved state.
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
        // With a signed-in user, the refresh is posted to the decor view so it starts on a later
        // main-thread turn; otherwise the login screen is resumed.
        if(currentUserType!=null && currentUserType.exists()) {
            getActivity().getWindow().getDecorView().post(() -> mHTRefreshRecyclerView.startAutoRefresh());
        } else {
            ApplicationUtils.resumeLoginActivity(getActivity());
        }
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    private void initialize() {
        // All three extras are read from the activity intent each time a view is built.
        mStationId = getActivity().getIntent().getStringExtra("com.selmenix.stationid");
        mAmount = getActivity().getIntent().getStringExtra("com.selmenix.amount");
        city = getActivity().getIntent().getStringExtra("com.selmenix.coupon_city");

        initTabLayout();

        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = adapter(null);
        mHTRefreshRecyclerView.setAdapter(mAdapter);


        if (mPresenter != null) {
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                // Without a user, station id or amount, the refresh ends at once with false and
                // the presenter is not called.
                if (currentUserType != null && currentUserType.exists() && !TextUtils.isEmpty(mStationId) && !TextUtils.isEmpty(mAmount)) {
                    mPresenter.initialize(mStationId, mAmount, city);
                }else{
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                }
            });

            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                // Pages hold 20 items. For example, 12 loaded rows end loading with false and send
                // no request, while 20 or more ask the presenter for the next page with the same
                // three filters.
                if (mAdapter.getDatas().size() < 20) {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                } else if (!TextUtils.isEmpty(mStationId) && !TextUtils.isEmpty(mAmount)) {
                    mPresenter.loadMore(mStationId, mAmount, city);
                }
            });
        }

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Clicks with no bound item are ignored before the cast.
                if (o == null) {
                    return;
                }
                MyAllCouponModel.QueryListBean listbean = (MyAllCouponModel.QueryListBean) o;
                if (listbean != null) {
                    // The tapped bean is posted as is, with an empty label, and the activity
                    // finishes right after.
                    EventBus.getDefault().post(new EventManager().new SelectCouponEvent("", listbean));
                    getActivity().finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
    }

    private void initTabLayout() {

        // Names and codes share an index, so tabCodeArr needs an entry for every tab name.
        for (int i = 0; i < tabNameArr.length; i++) {
            mTabEntities.add(new TabEntity(tabNameArr[i], 0, 0));
        }


        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                useStatus = tabCodeArr[position];
                // Every tab change starts a fresh auto refresh on a later main-thread turn.
                getActivity().getWindow().getDecorView().post(() -> mHTRefreshRecyclerView.startAutoRefresh());
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void fail() {
        // Ends the pending refresh or load with true, the same flag a full page gets.
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void renderList(List<MyAllCouponModel.QueryListBean> orders) {
        // Null and empty lists both show the empty-state text, and the list is still handed to
        // replaceAll.
        if (orders == null || (orders != null && orders.size() == 0)) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }

        mAdapter.replaceAll(orders);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMore(List<MyAllCouponModel.QueryListBean> orders) {
        // Exactly 20 items end with true. Fewer, for example 5, are appended and end with false,
        // matching the load-more listener's check against one page.
        if (orders.size() == 20) {
            mAdapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            mAdapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    private QuickAdapter<MyAllCouponModel.QueryListBean> adapter(List<MyAllCouponModel.QueryListBean> orders) {
        return new QuickAdapter<MyAllCouponModel.QueryListBean>(getActivity(),R.layout.rv_item_coupon, orders) {
            // Fills rv_item_coupon with the name, validity dates, amount, optional marks and a
            // background picked by useStatus.
            @Override
            protected void convert(RecyclerHolder holder, MyAllCouponModel.QueryListBean orderModel, int position) {
                //优惠券名称
                holder.setText(R.id.cpnNameTv, orderModel.getCpnName());

                //有效期
                holder.setText(R.id.effectTimeTv, "有效期:\n" + orderModel.getEftDate() + " 至 " +orderModel. getExpDate());

                //优惠券值
                holder.setText(R.id.cpnAmtTv,orderModel.getCpnAmt());

                //使用条件
                if(TextUtils.isEmpty(orderModel.getCpnMarks())){
                    // The else branch makes the view visible again, because a recycled holder may
                    // still be hidden from an earlier row.
                    holder.setVisible(R.id.useCondValTv, false);
                }else{
                    holder.setVisible(R.id.useCondValTv, true);
                    holder.setText(R.id.useCondValTv,"" + orderModel.getCpnMarks());
                }

                //使用状态
                if("01".equals(orderModel.getUseStatus())){
                    holder.setBackgroundRes(R.id.getFlagLL,R.mipmap.bg_discount_red_2);
                }else if("03".equals(orderModel.getUseStatus())){
                    holder.setBackgroundRes(R.id.getFlagLL,R.mipmap.pic_used_bg_1);
                }else{
                    holder.setBackgroundRes(R.id.getFlagLL,R.mipmap.pic_overtime_2);
                }
            }
        };
    }

    @OnClick(R.id.unuse_coupon_btn)
    void unuseCouponBtnOnClick(){
        // Posts the "Do not use coupon" label with a null coupon, then finishes the activity.
        EventBus.getDefault().post(new EventManager().new SelectCouponEvent("不使用优惠券", null));
        getActivity().finish();
    }
}
