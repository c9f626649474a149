/*
 * Supplies the header and footer views for a pull-to-refresh RecyclerView from the
 * HTRefreshRecyclerView library. It inflates a refresh layout and a load-more layout and keeps
 * references to their inner views. Every refresh and load-more state callback has an empty body,
 * so the inflated views keep their layout-defined look in each state.
 */
package com.ls.android.ui.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ls.android.R;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseViewHolder;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTViewHolderTracker;

public class DotStyleVerticalDownRefreshViewHolder extends HTBaseViewHolder {

    private int maxYValue;

    private ViewGroup mRefreshLoadView;
    ObjectAnimator animator;

    private ProgressBar mLoadMoreProgressBar;
    protected View vLoadMore;
    protected View vNoMore;

    public DotStyleVerticalDownRefreshViewHolder(Context context) {
        super(context);
    }

    @Override
    public View onInitRefreshView(ViewGroup viewGroup) {
        // Inflating with a non-null root attaches the layout to viewGroup and returns viewGroup
        // itself, so the lookup below searches the whole parent, not just the new layout.
        View view = View.inflate(mContext, R.layout.vertiacl_refresh_view, viewGroup);
        mRefreshLoadView = (ViewGroup) view.findViewById(R.id.refresh);
        return view;
    }

    @Override
    public View onInitLoadMoreView(ViewGroup viewGroup) {
        View view = View.inflate(mContext, R.layout.vertiacl_load_more_view, viewGroup);
        mLoadMoreProgressBar = (ProgressBar) view.findViewById(R.id.load_progress);
        // vLoadMore and vNoMore are protected, so subclasses can reach the loading and no-more
        // rows to show or hide them.
        vLoadMore = view.findViewById(R.id.liner_loading);
        vNoMore = view.findViewById(R.id.liner_no_more);
        return view;
    }

    @Override
    public void onRefreshPositionChange(float refreshViewMaxScrollRate,
                                        float refreshViewScrollOffset,
                                        int refreshFinalDragOffset,
                                        HTViewHolderTracker recyclerRefreshLayoutTracker) {
    }


    @Override
    public void onReset() {

    }

    @Override
    public void onRefreshPrepare() {

    }

    @Override
    public void onRefreshing() {
    }


    @Override
    public void onRefreshComplete() {
    }

    @Override
    public void onLoadMoreStart(boolean isResetState) {

    }

    @Override
    public void onLoadMoreComplete(boolean isResetState) {

    }

}
