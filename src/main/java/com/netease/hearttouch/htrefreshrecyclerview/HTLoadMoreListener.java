package com.netease.hearttouch.htrefreshrecyclerview;

/**
 * Called when the list is scrolled to its last item while more may be loaded.
 */
public interface HTLoadMoreListener {
    void onLoadMore();
}
