package com.ls.android.ui.toolbars;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Toolbar with an optional centred title view and back button from its layout. The back button
 * acts like the system Back key of the activity it sits in.
 */
public class LSToolbar extends Toolbar {
    @Nullable TextView titleTextView;

    public LSToolbar(Context context) {
        super(context);
    }

    public LSToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LSToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /**
     * Shown in the title view when the layout has one, else as the toolbar's own title.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    protected void backButtonClick() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
