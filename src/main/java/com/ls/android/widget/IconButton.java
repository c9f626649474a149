package com.ls.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Clickable icon-font label used as a button; text may mix an icon glyph with plain words.
 */
public class IconButton extends IconTextView {

    public IconButton(Context context) {
        super(context);
        setClickable(true);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
