// Replacement for the QMUI class QMUIAlignMiddleImageSpan: an image span centred on the text line.
package com.qmuiteam.qmui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class QMUIAlignMiddleImageSpan extends ImageSpan {
    public static final int ALIGN_MIDDLE = -100;

    private final int mVerticalAlignment;
    private final float mFontWidthMultiple;

    /**
     * @param fontWidthMultiple when positive, the span is that many character widths wide and the
     *                          drawable is centred in it; otherwise it is as wide as the drawable.
     */
    public QMUIAlignMiddleImageSpan(Drawable drawable, int verticalAlignment, float fontWidthMultiple) {
        super(drawable);
        mVerticalAlignment = verticalAlignment;
        mFontWidthMultiple = fontWidthMultiple;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (mVerticalAlignment != ALIGN_MIDDLE) return super.getSize(paint, text, start, end, fm);
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        return width(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mVerticalAlignment != ALIGN_MIDDLE) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int lineCenter = y + (fm.descent + fm.ascent) / 2;
        canvas.save();
        canvas.translate(x + (width(paint) - d.getBounds().width()) / 2f, lineCenter - d.getBounds().height() / 2f);
        d.draw(canvas);
        canvas.restore();
    }

    private int width(Paint paint) {
        int drawableWidth = getDrawable().getBounds().width();
        if (mFontWidthMultiple <= 0) return drawableWidth;
        return (int) (paint.measureText("子") * mFontWidthMultiple);
    }
}
