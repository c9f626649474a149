package com.netease.hearttouch.htrefreshrecyclerview.base;

/**
 * Where the refresh header is: how far it is pulled out and how far it must be pulled to refresh.
 */
public class HTViewHolderTracker {
    int mCurrentPos;
    int mRefreshPos;

    public boolean isOverRefreshPos() {
        return mRefreshPos > 0 && mCurrentPos >= mRefreshPos;
    }

    public void update(int currentPos, int refreshPos) {
        mCurrentPos = currentPos;
        mRefreshPos = refreshPos;
    }
}
