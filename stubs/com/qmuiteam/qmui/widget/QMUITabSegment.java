// Replacement for the QMUI class QMUITabSegment: a row of tabs with an indicator, optionally bound to a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final int DEFAULT_NORMAL_COLOR = 0xff666666;
    private static final int DEFAULT_SELECTED_COLOR = 0xff2196f3;
    private static final long DOUBLE_TAP_TIMEOUT = 300;

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Container mContainer;
    private int mMode = MODE_FIXED;
    private int mSelected = -1;
    private boolean mHasIndicator = true;
    private boolean mIndicatorWidthAdjustContent = true;
    private boolean mIndicatorTop = false;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    private long mLastClickTime;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new Container(context);
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_FIXED);
    }

    public QMUITabSegment addTab(Tab tab) {
        mTabs.add(tab);
        mContainer.addView(buildTabView(tab, mTabs.size() - 1), tabParams());
        return this;
    }

    public Tab getTab(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    /** Removes every tab; listeners and the pager binding stay. */
    public void reset() {
        mTabs.clear();
        mContainer.removeAllViews();
        mSelected = -1;
    }

    /** Rebuilds the tab views from the tabs' current state (texts, colours, badges). */
    public void notifyDataChanged() {
        mContainer.removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            mContainer.addView(buildTabView(mTabs.get(i), i), tabParams());
        }
        if (mSelected >= mTabs.size()) mSelected = -1;
        updateTabStyles();
    }

    public void setMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        mContainer.invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
        mContainer.invalidate();
    }

    /** @param top true draws the indicator above the tabs, false below. */
    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
        mContainer.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    /** @param useAdapterTitle true replaces the tabs with one per page, titled from the adapter. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null && mPageListener != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager = viewPager;
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            reset();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(new Tab(title == null ? "" : title));
            }
        } else {
            notifyDataChanged();
        }
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) selectTab(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        if (adapter != null && viewPager.getCurrentItem() < mTabs.size()) selectTab(viewPager.getCurrentItem());
    }

    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) return;
        if (index == mSelected) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(index);
            return;
        }
        int old = mSelected;
        mSelected = index;
        updateTabStyles();
        if (old >= 0) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(old);
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(index);
        if (mViewPager != null && mViewPager.getAdapter() != null && mViewPager.getCurrentItem() != index
                && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }
        if (index < mContainer.getChildCount()) {
            View child = mContainer.getChildAt(index);
            smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0);
        }
    }

    private void onTabClick(int index) {
        long now = System.currentTimeMillis();
        if (index == mSelected && now - mLastClickTime < DOUBLE_TAP_TIMEOUT) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onDoubleTap(index);
        } else {
            selectTab(index);
        }
        mLastClickTime = now;
    }

    private LinearLayout.LayoutParams tabParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private View buildTabView(Tab tab, final int index) {
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        int pad = QMUIDisplayHelper.dp2px(context, 12);
        frame.setPadding(pad, 0, pad, 0);
        frame.setMinimumHeight(QMUIDisplayHelper.dp2px(context, 44));
        frame.setOnClickListener(v -> onTabClick(index));

        TextView text = new TextView(context);
        text.setText(tab.mText);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        text.setCompoundDrawablePadding(QMUIDisplayHelper.dp2px(context, 4));
        frame.addView(text, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setTextColor(0xffffffff);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable red = new GradientDrawable();
        red.setColor(0xfff44336);
        red.setCornerRadius(QMUIDisplayHelper.dp2px(context, 9));
        badge.setBackground(red);
        int dot = QMUIDisplayHelper.dp2px(context, tab.mSignCount > 0 ? 18 : 8);
        badge.setMinWidth(dot);
        badge.setMinHeight(dot);
        badge.setPadding(dot / 4, 0, dot / 4, 0);
        badge.setText(tab.mSignCount > 0 ? (tab.mSignCount > 99 ? "99+" : String.valueOf(tab.mSignCount)) : "");
        badge.setVisibility(tab.mSignShown ? VISIBLE : GONE);
        FrameLayout.LayoutParams blp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        blp.leftMargin = QMUIDisplayHelper.dp2px(context, 28) + tab.mSignMarginLeft;
        blp.topMargin = -QMUIDisplayHelper.dp2px(context, 10) + tab.mSignMarginTop;
        frame.addView(badge, blp);
        return frame;
    }

    private void updateTabStyles() {
        for (int i = 0; i < mContainer.getChildCount() && i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            boolean selected = i == mSelected;
            int color = selected ? tab.selectedColor() : tab.normalColor();
            TextView text = (TextView) ((FrameLayout) mContainer.getChildAt(i)).getChildAt(0);
            text.setTextColor(color);
            Drawable icon = selected && tab.mSelectedIcon != null ? tab.mSelectedIcon : tab.mNormalIcon;
            if (icon != null) {
                icon = icon.mutate();
                if (tab.mDynamicChangeIconColor) {
                    icon = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(icon, color);
                }
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            text.setCompoundDrawables(icon, null, null, null);
        }
        mContainer.invalidate();
    }

    /** Holds the tab views and draws the indicator under (or over) the selected one. */
    private class Container extends LinearLayout {
        private final Paint mPaint = new Paint();

        Container(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!mHasIndicator || mSelected < 0 || mSelected >= getChildCount()) return;
            View tab = getChildAt(mSelected);
            int left = tab.getLeft(), right = tab.getRight();
            if (mIndicatorWidthAdjustContent) {
                View text = ((FrameLayout) tab).getChildAt(0);
                left += text.getLeft();
                right = left + text.getWidth();
            }
            int h = QMUIDisplayHelper.dp2px(getContext(), 2);
            int top = mIndicatorTop ? 0 : getHeight() - h;
            mPaint.setColor(mTabs.get(mSelected).selectedColor());
            canvas.drawRect(left, top, right, top + h, mPaint);
        }
    }

    public static class Tab {
        private final CharSequence mText;
        private final Drawable mNormalIcon;
        private final Drawable mSelectedIcon;
        private final boolean mDynamicChangeIconColor;
        private boolean mHasColors;
        private int mNormalColor;
        private int mSelectedColor;
        private boolean mSignShown;
        private int mSignCount;
        private int mSignMarginLeft;
        private int mSignMarginTop;

        public Tab(CharSequence text) {
            this(null, null, text, false);
        }

        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            mNormalIcon = normalIcon;
            mSelectedIcon = selectedIcon;
            mText = text;
            mDynamicChangeIconColor = dynamicChangeIconColor;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            mHasColors = true;
            mNormalColor = normalColor;
            mSelectedColor = selectedColor;
        }

        /** Offsets the badge from its default place; shown after notifyDataChanged. */
        public void setSignCountMargin(int marginLeft, int marginTop) {
            mSignMarginLeft = marginLeft;
            mSignMarginTop = marginTop;
        }

        /** Marks the tab with a badge (a plain dot for a count of 0); shown after notifyDataChanged. */
        public void showSignCountView(Context context, int count) {
            // The context argument is ignored in this stub, and the badge view is only built when
            // the segment rebuilds its tab views; QMUI instead uses this context to create the
            // tab's badge view.
            mSignShown = true;
            mSignCount = count;
        }

        public void hideSignCountView() {
            mSignShown = false;
        }

        int normalColor() {
            return mHasColors ? mNormalColor : DEFAULT_NORMAL_COLOR;
        }

        int selectedColor() {
            return mHasColors ? mSelectedColor : DEFAULT_SELECTED_COLOR;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
