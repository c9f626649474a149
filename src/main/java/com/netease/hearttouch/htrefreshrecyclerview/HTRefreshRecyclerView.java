/*
 * Stacks a header container above a RecyclerView and appends a footer view through a wrapping
 * adapter. A downward drag at the list's top is claimed from the RecyclerView, turned into an
 * offset, and applied by translating the header and the list together, with the view holder told
 * of each state change. Releasing past the header height calls startRefreshing, which holds the
 * header open until setRefreshCompleted animates it back to zero. Scroll events check whether the
 * last wrapped item is visible and start at most one load at a time, gated by mLoadingMore and
 * mHasMore.
 */
package com.netease.hearttouch.htrefreshrecyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseViewHolder;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTViewHolderTracker;
import com.netease.hearttouch.htrefreshrecyclerview.utils.Utils;
import com.netease.hearttouch.htrefreshrecyclerview.viewimpl.HTDefaultVerticalRefreshViewHolder;

import java.util.List;

/**
 * A RecyclerView with pull-to-refresh and load-more. Pulling the list down from its top shows the
 * refresh header; releasing it past the header's height refreshes. While a load-more listener is
 * set, the footer follows the last item and reaching it loads more, until setRefreshCompleted
 * says there is no more.
 */
public class HTRefreshRecyclerView extends FrameLayout {
    /**
     * Finger travel is halved into header offset: a 200 px drag moves the header 100 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * The offset stops at twice the header height; with a 120 px header no drag moves it past 240
     * px.
     */
    private static final float MAX_SCROLL_RATE = 2.0f;
    /**
     * View type of the footer; the wrapped adapter's own types pass through unchanged, so they
     * must not use this value.
     */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE + 7;

    private final RecyclerView mRecyclerView;
    /**
     * Header host, laid over the top of this layout and kept out of sight by a negative
     * translation equal to its height.
     */
    private final FrameLayout mRefreshContainer;
    /**
     * Footer host; it carries RecyclerView layout params because FooterAdapter hands it to the
     * RecyclerView as the footer item's view.
     */
    private final FrameLayout mLoadMoreContainer;
    /**
     * Shared with the view holder and refreshed by every applyOffset, so the holder can ask
     * whether the refresh height has been reached.
     */
    private final HTViewHolderTracker mTracker = new HTViewHolderTracker();
    private final int mTouchSlop;
    private HTBaseViewHolder mViewHolder;
    private HTRefreshListener mRefreshListener;
    private HTLoadMoreListener mLoadMoreListener;
    private FooterAdapter mAdapter;
    private ValueAnimator mAnimator;
    /**
     * True from startRefreshing until setRefreshCompleted; while set, canPull refuses drags and
     * checkLoadMore starts nothing.
     */
    private boolean mRefreshing;
    /**
     * Set when a load starts and cleared only by setRefreshCompleted, so one scroll burst starts
     * one load.
     */
    private boolean mLoadingMore;
    /**
     * False after setRefreshCompleted(false), which stops checkLoadMore until a later call passes
     * true.
     */
    private boolean mHasMore = true;
    private boolean mDragging;
    /**
     * Whether the current drag has reached the header height; release refreshes only when it has.
     */
    private boolean mPrepared;
    /**
     * Reference point of the drag, moved to where the slop was passed so the header starts at 0
     * rather than jumping by the slop.
     */
    private float mDownY;
    /**
     * Current pull distance in pixels, 0 when the header is closed.
     */
    private int mOffset;

    public HTRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public HTRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshContainer = new FrameLayout(context);
        addView(mRefreshContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mLoadMoreContainer = new FrameLayout(context);
        mLoadMoreContainer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
        // Installs the default holder, so mViewHolder is set before any touch, scroll or
        // completion callback uses it.
        setRefreshViewHolder(new HTDefaultVerticalRefreshViewHolder(context));
    }

    /**
     * Clears both containers, lets the holder build new views, puts it in the pull state and the
     * current has-more state, then reapplies the offset so the new header sits at the present
     * position.
     */
    public void setRefreshViewHolder(HTBaseViewHolder viewHolder) {
        mViewHolder = viewHolder;
        mRefreshContainer.removeAllViews();
        mLoadMoreContainer.removeAllViews();
        // addInto skips a view that is the container itself or already has a parent, so a holder
        // may inflate straight into the container.
        addInto(mRefreshContainer, viewHolder.onInitRefreshView(mRefreshContainer));
        addInto(mLoadMoreContainer, viewHolder.onInitLoadMoreView(mLoadMoreContainer));
        viewHolder.onReset();
        viewHolder.onLoadMoreComplete(mHasMore);
        applyOffset(mOffset);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregisters from the previous wrapped adapter, so its changes stop refreshing the list;
        // null clears the list.
        if (mAdapter != null) mAdapter.release();
        mAdapter = adapter == null ? null : new FooterAdapter(adapter);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setOnRefreshListener(HTRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(HTLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // The footer row exists only while a listener is set, so the item count changes and the
        // list must rebind.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    /** Shows the header as refreshing and calls the refresh listener, unless already refreshing. */
    public void startAutoRefresh() {
        if (!mRefreshing) startRefreshing();
    }

    /**
     * Ends the refresh or load in progress. hasMore tells whether reaching the end of the list may
     * load more; false shows the no-more footer.
     */
    public void setRefreshCompleted(boolean hasMore) {
        // Stored first, so checkLoadMore sees the new value on the next scroll.
        mHasMore = hasMore;
        if (mRefreshing) {
            mRefreshing = false;
            mViewHolder.onRefreshComplete();
            // Closes the header; the holder is reset only if this animation finishes without a new
            // refresh or animation overtaking it.
            animateTo(0, true);
        }
        // Cleared whether or not a refresh was running, so one call ends either kind of load.
        mLoadingMore = false;
        mViewHolder.onLoadMoreComplete(hasMore);
    }

    private static void addInto(ViewGroup container, View view) {
        if (view != null && view != container && view.getParent() == null) container.addView(view);
    }

    private int refreshHeight() {
        // Before the first layout the container's height is 0, so the size comes from
        // Utils.getItemViewSize instead.
        int height = mRefreshContainer.getHeight();
        return height > 0 ? height : Utils.getItemViewSize(LinearLayoutManager.VERTICAL, mRefreshContainer);
    }

    private void applyOffset(int offset) {
        mOffset = offset;
        int height = refreshHeight();
        // With a 120 px header and offset 50, the header's translation is -70, leaving its bottom
        // 50 px visible above the list, which is shifted down 50.
        mRefreshContainer.setTranslationY(offset - height);
        mRecyclerView.setTranslationY(offset);
        mTracker.update(offset, height);
        mViewHolder.onRefreshPositionChange(MAX_SCROLL_RATE, offset, height, mTracker);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-places the header after layout, when its real height may have changed since the last
        // offset was applied.
        mRefreshContainer.setTranslationY(mOffset - mRefreshContainer.getHeight());
    }

    private void animateTo(int target, final boolean resetAtEnd) {
        // Cancels a running animation so two animators never write the offset at once.
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mOffset, target).setDuration(200);
        mAnimator.addUpdateListener(animation -> applyOffset((Integer) animation.getAnimatedValue()));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag is what
            // tells a cancelled run from a finished one.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (resetAtEnd && !mCancelled && !mRefreshing) mViewHolder.onReset();
            }
        });
        mAnimator.start();
    }

    private void startRefreshing() {
        // Set before anything else, so a listener that calls setRefreshCompleted synchronously
        // still finds a refresh to end.
        mRefreshing = true;
        // Cleared so the next drag starts from the not-prepared state.
        mPrepared = false;
        animateTo(refreshHeight(), false);
        mViewHolder.onRefreshing();
        if (mRefreshListener != null) mRefreshListener.onRefresh();
    }

    /**
     * A pull may start only while enabled, with a refresh listener, not refreshing, and with the
     * list unable to scroll further up, that is, at its top.
     */
    private boolean canPull() {
        return isEnabled() && mRefreshListener != null && !mRefreshing
                && !mRecyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move beyond the slop claims the gesture; upward moves give a
                // negative difference and leave it to the RecyclerView.
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canPull()) {
                    mDragging = true;
                    mDownY = ev.getY();
                }
                break;
            default:
                // Up, cancel and any other action end the claim.
                mDragging = false;
        }
        // Returning true steals the rest of the gesture from the RecyclerView, which then receives
        // a cancel.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Returning false on down means this view gets no more events of that gesture.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // The same slop and pull checks as in interception, for gestures that reach
                    // this view without being intercepted.
                    if (ev.getY() - mDownY <= mTouchSlop || !canPull()) return true;
                    mDragging = true;
                    mDownY = ev.getY();
                }
                int height = refreshHeight();
                // With a 120 px header, a finger 300 px below the anchor gives 150, 600 px is
                // capped at 240, and any point above the anchor gives 0.
                int offset = (int) Math.max(0, Math.min(height * MAX_SCROLL_RATE, (ev.getY() - mDownY) * DRAG_RATE));
                // The height test keeps a zero-height header from counting as pulled far enough,
                // since 0 >= 0.
                boolean over = height > 0 && offset >= height;
                // The holder hears only of crossings of the refresh height, not of every move.
                if (over != mPrepared) {
                    mPrepared = over;
                    if (over) mViewHolder.onRefreshPrepare(); else mViewHolder.onReset();
                }
                applyOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Past the height the header is held open at full height; otherwise it
                    // animates closed and resets.
                    if (mPrepared) startRefreshing(); else animateTo(0, true);
                }
                return true;
            default:
                return true;
        }
    }

    private void checkLoadMore() {
        if (mLoadMoreListener == null || !mHasMore || mLoadingMore || mRefreshing || mAdapter == null
                || mRecyclerView.getLayoutManager() == null) {
            return;
        }
        // Counts only the wrapped items, so the footer row is not mistaken for data; with 20
        // items, load-more starts once position 19 or later is the last visible one.
        int count = mAdapter.mInner.getItemCount();
        if (count > 0 && Utils.getLastVisibleItemPosition(mRecyclerView.getLayoutManager(), false) >= count - 1) {
            // Set before the listener runs, so scroll events during the load do not start another.
            mLoadingMore = true;
            mViewHolder.onLoadMoreStart(true);
            mLoadMoreListener.onLoadMore();
        }
    }

    /** The screen's adapter followed by the load-more footer while a load-more listener is set. */
    @SuppressWarnings("unchecked")
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final RecyclerView.Adapter mInner;
        /**
         * Every kind of change in the wrapped adapter is forwarded as a full data-set change,
         * because the footer's position moves with the wrapped count.
         */
        private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        FooterAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
            // Must run before mRecyclerView.setAdapter registers an observer, since
            // RecyclerView.Adapter refuses to change stable ids once it has one.
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            mInner.unregisterAdapterDataObserver(mObserver);
        }

        private boolean isFooter(int position) {
            return position >= mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            int count = mInner.getItemCount();
            // 20 wrapped items give 21 rows, and an empty list gets no footer, so 0 stays 0.
            return count + (mLoadMoreListener != null && count > 0 ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? FOOTER_TYPE : mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // Footer id when stable ids are on; the wrapped adapter's ids must not use it.
            return isFooter(position) ? Long.MIN_VALUE : mInner.getItemId(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != FOOTER_TYPE) return mInner.onCreateViewHolder(parent, viewType);
            // There is only one footer view and a view can have only one parent, so each new
            // footer holder takes it from the previous one.
            if (mLoadMoreContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) mLoadMoreContainer.getParent()).removeView(mLoadMoreContainer);
            }
            return new RecyclerView.ViewHolder(mLoadMoreContainer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer binds nothing; its content changes only through the view holder
            // callbacks.
            if (!isFooter(position)) mInner.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isFooter(position)) mInner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // Footer holders are never passed to the wrapped adapter, which did not create them.
            if (holder.getItemViewType() != FOOTER_TYPE) mInner.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (holder.getItemViewType() != FOOTER_TYPE) mInner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            if (holder.getItemViewType() != FOOTER_TYPE) mInner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
