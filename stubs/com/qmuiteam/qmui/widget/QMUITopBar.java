// Replacement for the QMUI class QMUITopBar: a title bar with a centred title and left/right buttons.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITopBar extends RelativeLayout {
    private final int mBarHeight;
    private final TextView mTitleView;
    private View mLastLeft;
    private View mLastRight;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar height is fixed at 56dp in this stub, unlike QMUI, which reads it from the theme
        // attribute qmui_topbar_height.
        mBarHeight = QMUIDisplayHelper.dp2px(context, 56);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(0xff333333);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = lp.rightMargin = mBarHeight;
        addView(mTitleView, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mBarHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TextView setTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return mTitleView;
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        Context context = getContext();
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(context);
        button.setBackgroundColor(0);
        button.setScaleType(android.widget.ImageView.ScaleType.CENTER);
        int res = getResources().getIdentifier("qmui_icon_topbar_back", "drawable", context.getPackageName());
        button.setImageDrawable(res != 0 ? ContextCompat.getDrawable(context, res) : new BackArrow(QMUIDisplayHelper.dp2px(context, 24)));
        addLeft(button, new LayoutParams(mBarHeight, LayoutParams.MATCH_PARENT));
        return button;
    }

    public Button addRightTextButton(String text, int id) {
        Context context = getContext();
        Button button = new QMUIAlphaButton(context);
        button.setId(id);
        button.setText(text);
        button.setAllCaps(false);
        button.setBackgroundColor(0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xff2196f3);
        int padding = QMUIDisplayHelper.dp2px(context, 12);
        button.setPadding(padding, 0, padding, 0);
        addRightView(button, id, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }

    public void addRightView(View view, int id, LayoutParams layoutParams) {
        view.setId(id);
        if (mLastRight == null) layoutParams.addRule(ALIGN_PARENT_RIGHT);
        else layoutParams.addRule(LEFT_OF, mLastRight.getId());
        layoutParams.addRule(CENTER_VERTICAL);
        addView(view, layoutParams);
        mLastRight = view;
    }

    private void addLeft(View view, LayoutParams layoutParams) {
        if (view.getId() == NO_ID) view.setId(generateViewId());
        if (mLastLeft == null) layoutParams.addRule(ALIGN_PARENT_LEFT);
        else layoutParams.addRule(RIGHT_OF, mLastLeft.getId());
        layoutParams.addRule(CENTER_VERTICAL);
        addView(view, layoutParams);
        mLastLeft = view;
    }

    /** A "<" chevron, used when the app holds no back icon. */
    private static class BackArrow extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrow(int size) {
            mSize = size;
            mPaint.setColor(0xff333333);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(size / 12f);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.32f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
