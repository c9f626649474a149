package com.ls.android.models;

/**
 * A "mine" tab entry: title, icon-font text and the screen it opens (null when it has none).
 */
public class MineItemModel {

    private String title;
    private String iconFontText;
    private Class activityClass;

    public MineItemModel(String title, String iconFontText, Class activityClass) {
        this.title = title;
        this.iconFontText = iconFontText;
        this.activityClass = activityClass;
    }

    public String getTitle() {
        return title;
    }

    public String getIconFontText() {
        return iconFontText;
    }

    public Class getActivityClass() {
        return activityClass;
    }
}
