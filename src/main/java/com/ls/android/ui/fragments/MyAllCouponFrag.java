/*
 * Shows the user's coupons in a pull-to-refresh list, split into tabs whose labels and status
 * codes come from two string arrays. Selecting a tab stores its code in useStatus and starts a
 * refresh. Refreshes and page loads go through the injected presenter, and the view methods
 * renderList, loadMore and fail take the results. Each row's look and tap action depend on the
 * coupon's use status, and unused coupons open a scan screen once camera permission is available.
 * The presenter is injected only in onViewCreated, so initialize runs after injection to get its
 * refresh listeners.
 */
package com.ls.android.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ls.android.R;
import com.ls.android.contract.MyAllCouponContract;
import com.ls.android.libs.CurrentUserType;
import com.ls.android.libs.MVPBaseFragment;
import com.ls.android.libs.rv.QuickAdapter;
import com.ls.android.libs.rv.RecyclerHolder;
import com.ls.android.libs.utils.ApplicationUtils;
import com.ls.android.libs.utils.ToastUtils;
import com.ls.android.libs.utils.TransitionUtils;
import com.ls.android.models.MyAllCouponModel;
import com.ls.android.models.TabEntity;
import com.ls.android.presenter.MyAllCouponPresenter;
import com.ls.android.ui.activities.ScanActivity;
import com.ls.android.widget.IconTextView;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tbruyelle.rxpermissions.RxPermissions;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MyAllCouponFrag extends MVPBaseFragment implements MyAllCouponContract.View {
    @Inject
    CurrentUserType currentUserType;

    @Inject
    MyAllCouponPresenter mPresenter;

    /**
     * tabNameArr and tabCodeArr are matched by index: tab i shows tabNameArr[i] and selects
     * tabCodeArr[i]. The code array must be at least as long as the name array, or onTabSelect
     * throws.
     */
    @BindArray(R.array.coupon_tab)
    String[] tabNameArr;

    @BindArray(R.array.coupon_tab_code)
    String[] tabCodeArr;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView mHTRefreshRecyclerView;

    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @BindView(R.id.more_right_icontextview)
    IconTextView moreRightIcontextview;

    private QuickAdapter<MyAllCouponModel.QueryListBean> mAdapter;

    /**
     * Holds one entry per tab name and is built in initTabLayout.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The status code sent to the presenter on every refresh and load-more. It starts as "01" and
     * is replaced by tabCodeArr[position] when a tab is selected.
     */
    private String useStatus = "01";
    /**
     * Set by the first touch on the tab bar. While set, further touches are consumed. It is
     * cleared one second after renderList, or at once when no list will be rendered.
     */
    private boolean isRefresh;
    /**
     * Created in onCreate from the host activity, before any list row can ask for the camera
     * permission.
     */
    private RxPermissions mRxPermissions;
    /**
     * Created on the first tap of the right icon and reused after that.
     */
    private QMUIListPopup mListPopup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxPermissions = new RxPermissions(getActivity());
    }

    @Override
    protected View onCreateView() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_all_coupon, null);
        // Binding fills the @BindView and @BindArray fields from this layout, so topBar and the
        // other views can be used only after this call.
        ButterKnife.bind(this, layout);
        topBar.setTitle("优惠券");
        // The back button pops this fragment off the stack.
        topBar.addLeftBackImageButton().setOnClickListener(v->popBackStack());
        if ("nengrui".equals("huawei")) {
            moreRightIcontextview.setVisibility(View.VISIBLE);
            moreRightIcontextview.setOnClickListener(v -> {
                showRightPopup(moreRightIcontextview);
            });
        } else {
            topBar.addRightTextButton("去领券", R.id.get_coupon_btn)
                    .setOnClickListener(v -> ApplicationUtils.startReceiveCouponAct(getActivity()));
        }
        return layout;
    }

    /**
     * Shows the two-item menu below the given view, building it on first use.
     */
    private void showRightPopup(View v) {
        initListPopupIfNeed();
        mListPopup.setAnimStyle(2);
        mListPopup.setPreferredDirection(QMUIPopup.DIRECTION_BOTTOM);
        mListPopup.show(v);
    }

    private void initListPopupIfNeed() {

        if (mListPopup == null) {
            String[] listItems = new String[]{"去领卷", "获取记录"};
            List<String> data = new ArrayList<>();
            Collections.addAll(data, listItems);

            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.simple_list_item, data);
            // create sizes the popup from 120 dp and 200 dp, converted to pixels for the current
            // screen.
            mListPopup = new QMUIListPopup(getContext(), 1, adapter);
            mListPopup.create(QMUIDisplayHelper.dp2px(getContext(), 120), QMUIDisplayHelper.dp2px(getContext(), 200), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // position is zero-based, so adding one maps the first row to case 1, the
                    // coupon-receiving screen, and the second row to case 2, the get record. Any
                    // other position only dismisses the popup.
                    switch (position + 1) {
                        case 1:
                            ApplicationUtils.startReceiveCouponAct(MyAllCouponFrag.this.getActivity());
                            break;
                        case 2:
                            ApplicationUtils.startMyCouponGetRecordAct(MyAllCouponFrag.this.getActivity());
                            break;
                    }
                    mListPopup.dismiss();
                }
            });
            mListPopup.setPopupLeftRightMinMargin(0);
            mListPopup.setPositionOffsetX(0);

        }
    }

    @Override
    public Intent intent() {
        // Returns the host activity's intent, not the fragment's arguments.
        return getActivity().getIntent();
    }

    /**
     * The presenter and currentUserType are injected here, not in onCreate, so both stay null
     * until the view exists. Setup runs for every new view, with or without saved state.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getComponent().inject(this);
        this.mPresenter.setView(this);
        this.initialize();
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
        // On each resume, a signed-in user gets an automatic refresh. It is posted to the decor
        // view so that it runs after the current layout pass. Otherwise the login screen opens.
        // The null check covers a resume that comes before onViewCreated has injected
        // currentUserType.
        if (currentUserType != null && currentUserType.exists()) {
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
        // The tabs and adapter are set up before the listeners, because the load-more callback
        // reads mAdapter.
        initTabLayout();
        this.mHTRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no list; renderList fills it through replaceAll.
        mAdapter = adapter(null);
        mHTRefreshRecyclerView.setAdapter(mAdapter);
        // 设置下拉刷新和加载更多
        if (mPresenter != null) {
            this.mHTRefreshRecyclerView.setOnRefreshListener(() -> {
                onRefreshData();
            });
            this.mHTRefreshRecyclerView.setOnLoadMoreListener(() -> {
                // A page holds 20 items. If fewer than 20 are loaded, the first page was short and
                // there is nothing more to fetch. For example, with 13 items no request is made,
                // and loading ends with false, as loadMore does for a short page.
                if (mAdapter.getDatas().size() < 20) {
                    mHTRefreshRecyclerView.setRefreshCompleted(false);
                    return;
                }
                mPresenter.loadMore(useStatus);
            });
        }
    }

    /**
     * When the user is signed in, this loads the first page for the current useStatus. Otherwise
     * it stops the indicator and unlocks the tabs right away, because no renderList call will come
     * to clear isRefresh.
     */
    private void onRefreshData() {
        if (currentUserType != null && currentUserType.exists()) {
            this.mPresenter.initialize(useStatus);
        } else {
            mHTRefreshRecyclerView.setRefreshCompleted(false);
            isRefresh = false;
        }
    }


    private void initTabLayout() {
        for (int i = 0; i < tabNameArr.length; i++) {
            mTabEntities.add(new TabEntity(tabNameArr[i], 0, 0));
        }
        mTabLayout.setTabData(mTabEntities);
        // Returning false lets the touch reach the tab layout, and returning true consumes it. The
        // flag is set by the first event that arrives while the tabs are unlocked.
        mTabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isRefresh) {
                    isRefresh = true;
                    return false;
                } else {
                    return true;
                }
            }
        });
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, selecting the second tab sets useStatus to tabCodeArr[1].
                useStatus = tabCodeArr[position];
                getActivity().getWindow().getDecorView().post(() -> mHTRefreshRecyclerView.startAutoRefresh());
                onRefreshData();

            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the current tab starts no load, so the lock taken by that touch is
                // released here.
                isRefresh = false;
            }
        });


    }

    private QuickAdapter<MyAllCouponModel.QueryListBean> adapter(List<MyAllCouponModel.QueryListBean> orders) {
        // Rows are recycled, so every status branch sets the flag text's visibility, the panel's
        // click listener and the background. This keeps a previous coupon's state from carrying
        // over into the row.
        return new QuickAdapter<MyAllCouponModel.QueryListBean>(getActivity(), R.layout.rv_item_coupon, orders) {
            @Override
            protected void convert(RecyclerHolder holder, MyAllCouponModel.QueryListBean orderModel, int position) {

                holder.setText(R.id.cpnNameTv, orderModel.getCpnName());
                // The validity shows as two lines: the label first, then the start and end dates
                // joined by 至.
                holder.setText(R.id.effectTimeTv, "有效期:\n" + orderModel.getEftDate()+" 至 "+orderModel.getExpDate());
                holder.setText(R.id.cpnAmtTv, orderModel.getCpnAmt());
                // Null or empty marks hide the condition text. Otherwise it is shown and filled.
                if (TextUtils.isEmpty(orderModel.getCpnMarks())) {
                    holder.setVisible(R.id.useCondValTv, false);
                } else {
                    holder.setVisible(R.id.useCondValTv, true);
                    holder.setText(R.id.useCondValTv, ""+orderModel.getCpnMarks());
                }
                // 01-未使用; 03-已使用; 其余按已过期显示
                if ("01".equals(orderModel.getUseStatus())) {
                    holder.setBackgroundRes(R.id.getFlagLL, R.mipmap.bg_discount_red_2);

                    holder.setOnClickListener(R.id.panel, (View v) -> {
                        // On API 23 and above the camera permission is requested at run time
                        // first, and a denial shows a warning without starting the scan. On older
                        // versions the permission is granted at install, so the scan starts
                        // directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            mRxPermissions.request(Manifest.permission.CAMERA
                            ).subscribe(granted -> {
                                if (granted) {
                                    startScan();
                                } else
                                    Toasty.warning(MyAllCouponFrag.this.getContext(), "未获取到相机权限").show();
                            });
                        } else {
                            startScan();
                        }
                    });
                    holder.setVisible(R.id.getFlagTv, View.VISIBLE);
                } else if ("03".equals(orderModel.getUseStatus()))  {
                    holder.setVisible(R.id.getFlagTv, View.GONE);
                    holder.setOnClickListener(R.id.panel, null);
                    holder.setBackgroundRes(R.id.getFlagLL, R.mipmap.pic_used_bg_1);
                }else {
                    holder.setVisible(R.id.getFlagTv, View.GONE);
                    holder.setOnClickListener(R.id.panel, null);
                    holder.setBackgroundRes(R.id.getFlagLL, R.mipmap.pic_overtime_2);
                }

            }
        };

    }

    @Override
    public void fail() {
        // Stops the indicator and unlocks tab touches right away, without the one-second delay, so
        // the user can retry.
        mHTRefreshRecyclerView.setRefreshCompleted(true);
        isRefresh = false;
    }

    @Override
    public void renderList(List<MyAllCouponModel.QueryListBean> orders) {
        // A null or empty result shows the empty text, and the list is still replaced with it.
        if (orders == null || (orders != null && orders.size() == 0)) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
        mAdapter.replaceAll(orders);
        mHTRefreshRecyclerView.setRefreshCompleted(true);
        // Both schedulers are the main thread, so isRefresh is written on the same thread that
        // reads it in onTouch.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> isRefresh = false);
    }

    @Override
    public void loadMore(List<MyAllCouponModel.QueryListBean> orders) {
        // A full page of 20 may have more after it, so loading stays open. A short page, for
        // example 7 items, is appended and loading is marked finished with false.
        if (orders.size() == 20) {
            mAdapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(true);
        } else {
            mAdapter.addAll(orders);
            mHTRefreshRecyclerView.setRefreshCompleted(false);

        }
    }

    private void startScan() {
        // The extra carries HomeFragment's simple class name. FLAG_ACTIVITY_CLEAR_TOP closes any
        // activities above an existing ScanActivity in the task instead of stacking another one on
        // top.
        Intent intent = new Intent(getActivity(), ScanActivity.class)
                .putExtra("com.selmenix.name", HomeFragment.class.getSimpleName())
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // The slide-in transition is applied right after startActivity.
        TransitionUtils.transition(getActivity(),
                TransitionUtils.slideInFromRight());
    }
}
