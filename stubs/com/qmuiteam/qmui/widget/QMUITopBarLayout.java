// Replacement for the QMUI class QMUITopBarLayout: the title bar as a layout element. It is a
// QMUITopBar itself, so a layout's topbar can be bound as either type.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class QMUITopBarLayout extends QMUITopBar {

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
