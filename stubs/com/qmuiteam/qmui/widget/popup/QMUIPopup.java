// Replacement for the QMUI class QMUIPopup: a floating card shown above or below an anchor view.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    public static final int DIRECTION_NONE = 2;
    public static final int ANIM_GROW_FROM_CENTER = 3;

    protected final Context mContext;
    private final PopupWindow mWindow;
    private final FrameLayout mFrame;
    private int mDirection;
    private int mAnimStyle = ANIM_GROW_FROM_CENTER;
    private int mLeftRightMinMargin;
    private int mOffsetX;

    public QMUIPopup(Context context, int direction) {
        mContext = context;
        mDirection = direction;
        mLeftRightMinMargin = QMUIDisplayHelper.dp2px(context, 10);
        mFrame = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffffffff);
        bg.setCornerRadius(QMUIDisplayHelper.dp2px(context, 6));
        bg.setStroke(1, 0xffdddddd);
        // The card is a plain rounded box with no arrow, unlike QMUI's popup, which draws an arrow
        // pointing at the anchor.
        mFrame.setBackground(bg);
        mFrame.setElevation(QMUIDisplayHelper.dp2px(context, 4));
        mWindow = new PopupWindow(mFrame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(0));
        mWindow.setOutsideTouchable(true);
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View view) {
        mFrame.removeAllViews();
        if (view.getLayoutParams() == null) view.setLayoutParams(generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFrame.addView(view);
    }

    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    public void setPopupLeftRightMinMargin(int margin) {
        mLeftRightMinMargin = margin;
    }

    public void setPositionOffsetX(int offsetX) {
        mOffsetX = offsetX;
    }

    public void dismiss() {
        mWindow.dismiss();
    }

    public boolean isShowing() {
        return mWindow.isShowing();
    }

    /** Shows the card centred on the anchor, above or below it as preferred and as space allows. */
    public void show(View anchor) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        mFrame.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels - 2 * mLeftRightMinMargin, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int w = mFrame.getMeasuredWidth(), h = mFrame.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int x = loc[0] + (anchor.getWidth() - w) / 2 + mOffsetX;
        x = Math.max(mLeftRightMinMargin, Math.min(x, dm.widthPixels - mLeftRightMinMargin - w));
        int above = loc[1] - h, below = loc[1] + anchor.getHeight();
        boolean fitsAbove = above >= 0, fitsBelow = below + h <= dm.heightPixels;
        int y;
        if (mDirection == DIRECTION_NONE) y = loc[1] + (anchor.getHeight() - h) / 2;
        else if (mDirection == DIRECTION_TOP) y = fitsAbove || !fitsBelow ? above : below;
        else y = fitsBelow || !fitsAbove ? below : above;
        y = Math.max(0, y);
        // Only the grow-from-centre style is recognised, and it maps to the platform dialog
        // animation; any other value gets the platform toast animation, unlike QMUI, which has its
        // own grow animations for each style.
        mWindow.setAnimationStyle(mAnimStyle == ANIM_GROW_FROM_CENTER ? android.R.style.Animation_Dialog : android.R.style.Animation_Toast);
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
