/*
 * Gives a view pager four order tabs, each a new OrdersFragment built from its tab index. It
 * reports the primary page to an optional delegate, the same way MessagesPagerAdapter does. TITLES
 * fixes the count at four.
 */
package com.ls.android.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ls.android.ui.fragments.OrdersFragment;

/**
 * One OrdersFragment per tab. The position is the tab index the API client maps to order states
 * (0 all, 1 states 01-05, 2 states 06-07, 3 state 09).
 */
public class OrdersPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部", "进行中", "已完成", "已取消"};
    private final Delegate delegate;

    public interface Delegate {
        void ordersPagerAdapterSetPrimaryPage(@NonNull OrdersPagerAdapter adapter, int position);
    }

    public OrdersPagerAdapter(FragmentManager fm, Delegate delegate) {
        super(fm);
        this.delegate = delegate;
    }

    @Override
    public Fragment getItem(int position) {
        // Every tab uses the same fragment class, and only the index passed in makes the tabs
        // differ.
        return OrdersFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // super runs before the delegate call, and a null delegate is skipped.
        super.setPrimaryItem(container, position, object);
        if (delegate != null) {
            delegate.ordersPagerAdapterSetPrimaryPage(this, position);
        }
    }
}
