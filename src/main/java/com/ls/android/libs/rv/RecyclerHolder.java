/*
 * Row holder for the rv adapters. createViewHolder inflates a row layout, and getView finds a
 * child by id once and caches it in a SparseArray. Each setter goes through getView, casts to the
 * type it needs, changes the view and returns the holder so calls can be chained.
 */
package com.ls.android.libs.rv;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Row holder for the rv adapters. Views are looked up once by id and kept, and each setter casts
 * to the view type it needs.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {
    /**
     * Per-row cache from view id to child view, filled lazily by getView.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;

    public RecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public static RecyclerHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // SparseArray returns null both for absent ids and for stored nulls, so an id missing from
        // the layout is searched again on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked: the caller's target type decides the cast, and a mismatch throws
        // ClassCastException where the result is used.
        return (T) view;
    }

    public RecyclerHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public RecyclerHolder setVisible(@IdRes int viewId, boolean visible) {
        // false hides the view with GONE, which also removes its space from the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Takes a View visibility constant, so INVISIBLE can keep the view's space.
     */
    public RecyclerHolder setVisible(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public RecyclerHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public RecyclerHolder setFrescoUri(@IdRes int viewId, Uri uri) {
        SimpleDraweeView draweeView = getView(viewId);
        // The view must be a SimpleDraweeView, or the cast in getView fails here.
        draweeView.setImageURI(uri);
        return this;
    }
}
