/*
 * Reduces RecyclerView layout state to single numbers: the first and last visible adapter
 * positions, and a view's size along the scroll axis. LinearLayoutManager and its subclasses
 * answer position queries directly. A StaggeredGridLayoutManager reports one position per span, so
 * the first-position helper takes the lowest valid span value and the last-position helper takes
 * the highest through findMax. Any other layout manager gives RecyclerView.NO_POSITION. All
 * methods are static and keep no state.
 */
package com.netease.hearttouch.htrefreshrecyclerview.utils;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class Utils {
    /**
     * Returns the top item's adapter position, counting only fully visible items when
     * completeVisible is true. GridLayoutManager extends LinearLayoutManager and so takes the
     * first branch.
     */
    public static int getFirstItemPosition(@NonNull RecyclerView.LayoutManager
                                                   layoutManager, boolean completeVisible) {
        int position = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (completeVisible) {
                position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            } else {
                position = linearLayoutManager.findFirstVisibleItemPosition();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;
            int[] firstPositions;
            if (completeVisible) {
                // Passing null makes the layout manager allocate a fresh array with one entry per
                // span.
                firstPositions = staggeredGridLayoutManager
                        .findFirstCompletelyVisibleItemPositions(null);
            } else {
                firstPositions = staggeredGridLayoutManager
                        .findFirstVisibleItemPositions(null);
            }
            // Takes the smallest first position among the spans, skipping spans with no item.
            if (firstPositions != null && firstPositions.length > 0) {
                // With spans [3, -1, 1], position becomes 3, the -1 is passed over, then 1
                // replaces 3, giving 1. If every span is -1, the result stays NO_POSITION.
                for (int value : firstPositions) {
                    if (value != RecyclerView.NO_POSITION
                            && (position == RecyclerView.NO_POSITION || value < position)) {
                        position = value;
                    }
                }
            }
        }
        return position;
    }

    /**
     * Mirrors getFirstItemPosition for the bottom end. Empty spans need no filtering, because
     * NO_POSITION is -1 and any real position is larger. For example, [5, 7, -1] gives 7 and [-1,
     * -1] gives -1.
     */
    public static int getLastVisibleItemPosition(@NonNull RecyclerView.LayoutManager
                                                         layoutManager, boolean completeVisible) {
        int position = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (completeVisible) {
                position = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            } else {
                position = linearLayoutManager.findLastVisibleItemPosition();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager =
                    (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions;
            if (completeVisible) {
                lastPositions = staggeredGridLayoutManager
                        .findLastCompletelyVisibleItemPositions(null);
            } else {
                lastPositions = staggeredGridLayoutManager
                        .findLastVisibleItemPositions(null);
            }
            if (lastPositions != null && lastPositions.length > 0) {
                position = findMax(lastPositions);
            }
        }
        return position;
    }

    /**
     * Expects a non-empty array, which the caller checks; an empty one would throw
     * ArrayIndexOutOfBoundsException on the first read.
     */
    private static int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Returns the measured height when orientation equals LinearLayoutManager.VERTICAL, the width
     * for any other value, and 0 for a null view. The call re-measures the view, so its stored
     * measured width and height change as a side effect.
     */
    public static int getItemViewSize(int orientation, View view) {
        int size = 0;
        if(view != null) {
            // Measure with the largest allowed size as an upper bound in both directions
            int measureSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
            view.measure(measureSpec, measureSpec);
            if(orientation== LinearLayoutManager.VERTICAL) {
                size = view.getMeasuredHeight();
            } else {
                size = view.getMeasuredWidth();
            }
        }
        return size;
    }
}
