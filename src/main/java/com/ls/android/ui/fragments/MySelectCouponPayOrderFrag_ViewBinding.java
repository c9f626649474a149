/*
 * Binds MySelectCouponPayOrderFrag's views, one click handler and two string arrays from a root
 * view, and undoes the view parts in unbind. The constructor looks up each view by id and assigns
 * it to the fragment's field, wires the button, and then reads the arrays from resources. unbind
 * may run only once after that.
 */
package com.ls.android.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MySelectCouponPayOrderFrag_ViewBinding implements Unbinder {
    private MySelectCouponPayOrderFrag target;

    /**
     * Kept only so that unbind can detach the click listener from the same button.
     */
    private View view2131297277;

    @UiThread
    public MySelectCouponPayOrderFrag_ViewBinding(final MySelectCouponPayOrderFrag target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.mHTRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mHTRefreshRecyclerView'", HTRefreshRecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.unuse_coupon_btn, "method 'unuseCouponBtnOnClick'");
        view2131297277 = view;
        // The debouncing listener drops taps that arrive before the previous one has been handled,
        // so unuseCouponBtnOnClick does not run twice for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unuseCouponBtnOnClick();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        target.tabNameArr = res.getStringArray(R.array.coupon_tab);
        target.tabCodeArr = res.getStringArray(R.array.coupon_tab_code);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySelectCouponPayOrderFrag target = this.target;
        // Because target is cleared next, a second unbind fails here with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHTRefreshRecyclerView = null;
        target.mTabLayout = null;
        target.mTvEmpty = null;
        target.topBar = null;

        view2131297277.setOnClickListener(null);
        view2131297277 = null;
    }
}
