package com.netease.hearttouch.htrefreshrecyclerview.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the refresh header and the load-more footer of an HTRefreshRecyclerView and follows
 * their states. onInitRefreshView and onInitLoadMoreView get the container the view goes into;
 * they may inflate into it (and return it) or return a view that is then added to it.
 */
public abstract class HTBaseViewHolder {
    protected Context mContext;

    public HTBaseViewHolder(Context context) {
        mContext = context;
    }

    public abstract View onInitRefreshView(ViewGroup viewGroup);

    public abstract View onInitLoadMoreView(ViewGroup viewGroup);

    /**
     * The header moved: refreshViewScrollOffset is how far it is out, refreshFinalDragOffset the
     * distance that starts a refresh, refreshViewMaxScrollRate the farthest it goes as a multiple
     * of that distance.
     */
    public abstract void onRefreshPositionChange(float refreshViewMaxScrollRate,
                                                 float refreshViewScrollOffset,
                                                 int refreshFinalDragOffset,
                                                 HTViewHolderTracker tracker);

    /** Back to the pull state (not far enough to refresh). */
    public abstract void onReset();

    /** Pulled far enough: releasing refreshes. */
    public abstract void onRefreshPrepare();

    public abstract void onRefreshing();

    public abstract void onRefreshComplete();

    /** Loading more began; hasMore is whether more may follow. */
    public abstract void onLoadMoreStart(boolean hasMore);

    /** Loading ended; hasMore false means there is nothing more to load. */
    public abstract void onLoadMoreComplete(boolean hasMore);
}
