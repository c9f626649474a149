/*
 * Hosts the orders screen: a top bar with the orders title and a tab strip tied to a ViewPager
 * whose pages come from OrdersPagerAdapter. onCreateView inflates the layout and binds its views,
 * and onViewCreated then sets up the tabs and pages. A lazy-load scheme runs initData at most
 * once, and only when the fragment is both prepared and visible.
 */
package com.ls.android.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.LSApplication;
import com.ls.android.R;
import com.ls.android.libs.BaseFragment;
import com.ls.android.ui.adapters.OrdersPagerAdapter;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OrdersFragment_ extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBar topBar;
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.view_page)
    ViewPager mViewPager;

    private OrdersPagerAdapter ordersPagerAdapter;

    /**
     * Set in onActivityCreated; lazyLoad does nothing before then.
     */
    private boolean isPrepared;
    /**
     * Cleared after the first initData call so that it never runs again.
     */
    private boolean isFirst = true;
    protected boolean isVisible;//做标记位，如果有实际意义的话就自己设置使用

    @Override
    protected View onCreateView() {
        // Inflated without a parent, so the root's layout_ attributes from the XML are not
        // applied.
        View layout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.activity_orders_, null);
        ButterKnife.bind(this, layout);

        ((LSApplication) getContext().getApplicationContext()).component().inject(this);

        return layout;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        topBar.setTitle("我的订单");
        initTabs();
        initPagers();
    }

    private void initTabs() {
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
    }

    private void initPagers() {
        ordersPagerAdapter = new OrdersPagerAdapter(getChildFragmentManager(), null);
        mViewPager.setAdapter(ordersPagerAdapter);
        mTabSegment.setupWithViewPager(mViewPager);
        // Keeps up to 3 pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        mViewPager.setOffscreenPageLimit(3);
    }

    private void initData() {

    }


    private void onInvisible() {
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * Only a visibility change after onActivityCreated can reach initData, because
     * onActivityCreated itself does not call lazyLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.getUserVisibleHint()) {//可见
            isVisible = true;
            lazyLoad();
        } else {//不可见
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
    }

    protected void lazyLoad() {
        if ( isPrepared && isVisible) {
            if (isFirst) {
                initData();
                isFirst = false;
            }
        }
    }
}
