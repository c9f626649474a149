package com.ls.android.libs.rv;

import android.content.Context;
import android.support.annotation.LayoutRes;

import java.util.List;

/**
 * Single-layout adapter: every row uses the layout given to the constructor.
 */
public abstract class QuickAdapter<T> extends MultiItemTypeAdapter<T> {
    private final int mLayoutId;

    public QuickAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }
}
