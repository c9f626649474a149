/*
 * Fixes BaseQuickAdapter's holder type to QuickHolder, so subclasses receive holders with the
 * Fresco, rating and span helpers.
 */
package com.ls.android.ui.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, QuickHolder> {

    public QuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }
}
