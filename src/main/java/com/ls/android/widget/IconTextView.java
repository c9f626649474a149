package com.ls.android.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ls.android.LSApplication;
import com.ls.android.libs.Font;

import javax.inject.Inject;

/**
 * Text view drawn in the app's icon font, so icon strings (R.string.*_icon) show as glyphs. The
 * Font is injected from the application graph when the view is created.
 */
public class IconTextView extends AppCompatTextView {
    @Inject Font font;

    public IconTextView(Context context) {
        super(context);
        init(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        ((LSApplication) context.getApplicationContext()).component().inject(this);
        setTypeface(font.iconTypeface());
    }
}
