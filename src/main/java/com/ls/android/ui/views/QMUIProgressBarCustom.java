/*
 * Draws a ring progress indicator. The constructor gives both paints one stroke width. setProgress
 * and setProgressBarColor change state and request a redraw. onDraw fits the ring into the largest
 * centred square inside the padding, then draws the full track and the progress arc over it.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress ring: a light track with an arc from the top, clockwise, covering
 * progress percent of the circle in the progress bar colour.
 */
public class QMUIProgressBarCustom extends View {
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int progress;

    public QMUIProgressBarCustom(Context context) {
        this(context, null);
    }

    public QMUIProgressBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels, e.g. 8 px at density 2. Both paints share it, which
        // onDraw relies on when it insets by half of progressPaint's width.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#0077FF"));
    }

    public void setProgressBarColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * Values are clamped to 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the oval by half the stroke keeps the stroke inside the view. Example: 100 by
        // 60 px with no padding and an 8 px stroke gives size 60, left 20, top 0, and an oval from
        // (24, 4) to (76, 56).
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        // Canvas angle 0 is three o'clock, so -90 starts at twelve. Multiplying by the float first
        // keeps fractions: progress 25 sweeps 90 degrees.
        canvas.drawArc(arcRect, -90, 360f * progress / MAX, false, progressPaint);
    }
}
