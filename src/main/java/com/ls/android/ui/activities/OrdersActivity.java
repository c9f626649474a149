/*
 * Shows the user's orders as swipeable pages under a fixed row of tabs, below a top bar whose back
 * button closes the screen. onCreate binds the views, sets up the tabs, then builds the pager. The
 * pager's adapter gets the view model's inputs so its pages can send events back to the shared
 * OrdersViewModel.
 */
package com.ls.android.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.libs.MVVMBaseActivity;
import com.ls.android.libs.qualifiers.RequiresActivityViewModel;
import com.ls.android.ui.adapters.OrdersPagerAdapter;
import com.ls.android.viewmodels.OrdersViewModel;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@RequiresActivityViewModel(OrdersViewModel.ViewModel.class)
public class OrdersActivity extends MVVMBaseActivity<OrdersViewModel.ViewModel> {

    @BindView(R.id.tabSegment) QMUITabSegment mTabSegment;
    @BindView(R.id.view_page) ViewPager mViewPager;
    @BindView(R.id.topbar) QMUITopBarLayout toolbar;

    private OrdersPagerAdapter ordersPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_);
        ButterKnife.bind(this);
        toolbar.setTitle("我的订单");
        toolbar.addLeftBackImageButton().setOnClickListener(v -> back());

        initTabs();
        initPagers();
    }

    private void initPagers(){
        // Passing viewModel.inputs lets every page built by the adapter report to the one view
        // model this activity owns.
        ordersPagerAdapter = new OrdersPagerAdapter(getSupportFragmentManager(), viewModel.inputs);
        mViewPager.setAdapter(ordersPagerAdapter);
        // The tabs take their titles and count from the pager's adapter, so this call must come
        // after setAdapter.
        mTabSegment.setupWithViewPager(mViewPager);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(4);
    }

    private void initTabs(){
        mTabSegment.setHasIndicator(true);
        // Fixed mode gives every tab an equal share of the width instead of letting the row
        // scroll.
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
    }

}
