package com.ls.android.models;

import android.support.annotation.DrawableRes;

/**
 * A home menu entry: title, icon and the screen it opens (null when it has none).
 */
public class HomeMainItemModel {

    private String title;
    @DrawableRes
    private int resId;
    private Class activityClass;

    public HomeMainItemModel(String title, @DrawableRes int resId, Class activityClass) {
        this.title = title;
        this.resId = resId;
        this.activityClass = activityClass;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    public Class getActivityClass() {
        return activityClass;
    }
}
