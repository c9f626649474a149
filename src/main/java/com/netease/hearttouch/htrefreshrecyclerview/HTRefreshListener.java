package com.netease.hearttouch.htrefreshrecyclerview;

/**
 * Called when the list is pulled past its header, or by startAutoRefresh.
 */
public interface HTRefreshListener {
    void onRefresh();
}
