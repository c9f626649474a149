/*
 * Lets a user pick a coupon for one order, identified by an order number read from the host
 * activity's intent. ButterKnife binds the views in onCreateView, and Dagger fills the presenter
 * and user type in onViewCreated before initialize wires the list, tabs and click handlers.
 * onResume, or a tab change, posts an auto refresh. Its listener asks the presenter for the first
 * page, and the presenter answers through renderList, loadMore or fail. Tapping a row, or the
 * no-coupon button, posts a SelectCouponEvent on the default EventBus and then finishes the host
 * activity.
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
import com.ls.android.contract.MySelectCouponContract;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.MultiItemTypeAdapter;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.OrderCoupons;
import com.ls.android.models.TabEntity;
import com.ls.android.presenter.MySelectCouponPresenter;
import com.ls.android.ui.EventManager;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MySelectCouponFrag extends MVPBaseFragment implements MySelectCouponContract.View {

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
     * Order number taken from the intent in initialize; an empty or missing value stops both
     * refresh and paging from calling the presenter.
     */
    private String mOrderNo;
    /**
     * Starts at "01"; onTabSelect replaces it with the tabCodeArr entry at the chosen tab's index.
     */
    private String useStatus = "01";
    /**
     * Tab entries built from tabNameArr in initTabLayout and handed to mTabLayout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Inject
    CurrentUserType currentUserType;
    @Inject
    MySelectCouponPresenter mPresenter;

    /**
     * Created in initialize with no data; renderList replaces its contents and loadMore appends to
     * them.
     */
    private QuickAdapter<OrderCoupons.Coupon> mAdapter;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_select_coupon, null);
        ButterKnife.bind(this, view);
        // The title reads "Select coupon". The right-hand "Get coupons" button opens the
        // coupon-receiving screen through ApplicationUtils.
        topBar.setTitle("选择优惠券");
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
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
        // Exposes the host activity's intent through the view contract.
        return getActivity().getIntent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before setView and initialize, because both use mPresenter and
        // currentUserType.
        getComponent().inject(this);
        mPresenter.setView(this);
        // initialize runs for every new view, with or without saved state.
        initialize();
    }

    @Override
    public void showLoading() {
        // tipDialog comes from the base fragment; these contract calls only show and dismiss it.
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
        // Posting to the decor view runs startAutoRefresh on a later turn of the main thread's
        // queue, not inside onResume itself. With no signed-in user, the login screen is resumed
        // instead.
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
        // Read straight from the activity intent each time a view is built, not from fragment
        // arguments.
        mOrderNo = getActivity().getIntent().getStringExtra("com.selmenix.no");

        initTabLayout();

        mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with a null list; the item click listener is attached further down,
        // once mAdapter exists.
        mAdapter = adapter(null);
        mHTRefreshRecyclerView.setAdapter(mAdapter);


        // When mPresenter is null, neither listener is set, so pulling and scrolling load nothing.
        if (mPresenter != null) {
            mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                // A refresh needs a signed-in user and a non-empty order number. Otherwise it ends
                // at once with false, so the refresh indicator does not hang.
                if(currentUserType!=null && currentUserType.exists() && !TextUtils.isEmpty(mOrderNo)) {
                    mPresenter.initialize(mOrderNo);
                }else{
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                }
            });

            mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                // Pages hold 20 items, so a list shorter than one page is treated as complete. For
                // example, 15 rows end loading with false and send no request, while 20 or more
                // rows ask the presenter for the next page.
                if (mAdapter.getDatas().size() < 20) {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                } else if(!TextUtils.isEmpty(mOrderNo)){
                    mPresenter.loadMore(mOrderNo);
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
                OrderCoupons.Coupon listbean = (OrderCoupons.Coupon) o;
                if (listbean != null) {
                    // The order's coupon is copied into the QueryListBean type that
                    // SelectCouponEvent carries. The expiry date goes into effectTime, and
                    // isUseFlag goes into useStatus.
                    MyAllCouponModel.QueryListBean queryListBean = new MyAllCouponModel.QueryListBean();
                    queryListBean.setCpnId(listbean.cpnId());
                    queryListBean.setCpnName(listbean.cpnName());
                    queryListBean.setProdBusiType(listbean.prodBusiType());
                    queryListBean.setCpnAmt(listbean.cpnAmt());
                    queryListBean.setCpnMarks(listbean.cpnMarks());
                    queryListBean.setEffectTime(listbean.expDate());
                    queryListBean.setUseStatus(listbean.isUseFlag());

                    // An empty label with a coupon is one of the two event forms this screen
                    // posts; the other is a label with null, from unuseCouponBtnOnClick.
                    EventBus.getDefault().post(new EventManager().new SelectCouponEvent("", queryListBean));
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

        // One TabEntity per name. tabCodeArr is read at the same position, so both arrays need the
        // same order, with a code for every name.
        for (int i = 0; i < tabNameArr.length; i++) {
            mTabEntities.add(new TabEntity(tabNameArr[i], 0, 0));
        }


        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                useStatus = tabCodeArr[position];
                // Every tab change starts a fresh auto refresh, posted to the decor view as in
                // onResume.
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
    public void renderList(List<OrderCoupons.Coupon> orders) {
        // Null and empty lists both show the empty-state text, and the adapter still receives the
        // list exactly as given.
        if (orders == null || (orders != null && orders.size() == 0)) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }

        mAdapter.replaceAll(orders);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
    }

    @Override
    public void loadMore(List<OrderCoupons.Coupon> orders) {
        // A page of exactly 20 ends with true. A shorter page, say 7 items, is still appended but
        // ends with false, which is the flag the load-more listener also uses for lists below one
        // page.
        if (orders.size() == 20) {
            mAdapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            mAdapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(false);
        }
    }

    private QuickAdapter<OrderCoupons.Coupon> adapter(List<OrderCoupons.Coupon> orders) {
        return new QuickAdapter<OrderCoupons.Coupon>(getActivity(),R.layout.rv_item_coupon, orders) {
            // Each row fills rv_item_coupon with the name, a validity line joining eftDate and
            // expDate, the amount, the optional usage marks and a background picked by isUseFlag.
            @Override
            protected void convert(RecyclerHolder holder, OrderCoupons.Coupon orderModel, int position) {
                //优惠券名称
                holder.setText(R.id.cpnNameTv, orderModel.cpnName());

                //有效期
                holder.setText(R.id.effectTimeTv, "有效期:\n" + orderModel.eftDate() + " 至 " + orderModel.expDate());

                //优惠券值
                holder.setText(R.id.cpnAmtTv,orderModel.cpnAmt());

                //使用条件
                if(TextUtils.isEmpty(orderModel.cpnMarks())){
                    // Empty marks hide the condition view. The else branch shows it again, because
                    // a recycled holder may still be hidden from an earlier row.
                    holder.setVisible(R.id.useCondValTv, false);
                }else{
                    holder.setVisible(R.id.useCondValTv, true);
                    holder.setText(R.id.useCondValTv,"" + orderModel.cpnMarks());
                }

                //使用状态
                if("1".equals(orderModel.isUseFlag())){
                    // "1" in isUseFlag picks the gray background; any other value, null included,
                    // picks the red one.
                    holder.setBackgroundRes(R.id.getFlagLL,R.mipmap.pic_quan_gray_bg);
                }else{
                    holder.setBackgroundRes(R.id.getFlagLL,R.mipmap.bg_discount_red_2);
                }
            }
        };
    }

    @OnClick(R.id.unuse_coupon_btn)
    void unuseCouponBtnOnClick(){
        // The label reads "Do not use coupon" and the coupon is null; the activity finishes right
        // after the post.
        EventBus.getDefault().post(new EventManager().new SelectCouponEvent("不使用优惠券", null));
        getActivity().finish();
    }
}
