/*
 * Inflates the library's default header and footer layouts and keeps references to their child
 * views; each state callback toggles the arrow against the progress view and sets a status string
 * from resources. Every view reference is null-checked, so a layout lacking an id only loses that
 * part of the display.
 */
package com.netease.hearttouch.htrefreshrecyclerview.viewimpl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.hearttouch.htrefreshrecyclerview.R;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseViewHolder;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTViewHolderTracker;

/**
 * The header and footer used when the screen sets none: an arrow and a status text while pulling,
 * a spinner while refreshing or loading, and a "no more" line when the list is complete.
 */
public class HTDefaultVerticalRefreshViewHolder extends HTBaseViewHolder {
    private View mArrow;
    private View mRefreshProgress;
    private TextView mRefreshStatus;
    private View mLoading;
    private View mNoMore;

    public HTDefaultVerticalRefreshViewHolder(Context context) {
        super(context);
    }

    @Override
    public View onInitRefreshView(ViewGroup viewGroup) {
        // Inflated without attaching, so the caller adds the returned view to its container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ht_view_vertical_refresh_default, viewGroup, false);
        mArrow = view.findViewById(R.id.iv_refresh_arrow);
        mRefreshProgress = view.findViewById(R.id.pb_loading);
        mRefreshStatus = (TextView) view.findViewById(R.id.tv_refresh_status);
        return view;
    }

    @Override
    public View onInitLoadMoreView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ht_view_vertical_load_more_default, viewGroup, false);
        mLoading = view.findViewById(R.id.liner_loading);
        mNoMore = view.findViewById(R.id.tv_no_more);
        TextView loadingText = (TextView) view.findViewById(R.id.tv_loading);
        if (loadingText != null) loadingText.setText(R.string.load_more);
        // The footer starts in the has-more state, showing the loading line and hiding the no-more
        // text.
        onLoadMoreComplete(true);
        return view;
    }

    @Override
    public void onRefreshPositionChange(float refreshViewMaxScrollRate, float refreshViewScrollOffset,
                                        int refreshFinalDragOffset, HTViewHolderTracker tracker) {
        // The arrow turns 180 degrees once the tracker's offset reaches the refresh height and
        // turns back below it.
        if (mArrow != null) mArrow.setRotation(tracker.isOverRefreshPos() ? 180 : 0);
    }

    @Override
    public void onReset() {
        show(true, R.string.pull_to_refresh);
    }

    @Override
    public void onRefreshPrepare() {
        show(true, R.string.release_to_refresh);
    }

    @Override
    public void onRefreshing() {
        show(false, R.string.refresh);
    }

    @Override
    public void onRefreshComplete() {
        show(false, R.string.refresh_complete);
        // show(false, ...) made the progress visible; hiding it leaves only the completion text.
        if (mRefreshProgress != null) mRefreshProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMoreStart(boolean hasMore) {
        // Always shows the loading line, whatever hasMore says.
        setVisible(mLoading, true);
        setVisible(mNoMore, false);
    }

    @Override
    public void onLoadMoreComplete(boolean hasMore) {
        setVisible(mLoading, hasMore);
        setVisible(mNoMore, !hasMore);
    }

    /**
     * Arrow and progress are exclusive: arrow true shows the arrow and hides the progress, false
     * the reverse.
     */
    private void show(boolean arrow, int status) {
        setVisible(mArrow, arrow);
        setVisible(mRefreshProgress, !arrow);
        if (mRefreshStatus != null) mRefreshStatus.setText(status);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
