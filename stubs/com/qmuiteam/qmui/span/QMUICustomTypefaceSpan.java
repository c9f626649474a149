// Replacement for the QMUI class QMUICustomTypefaceSpan: draws its text in a given Typeface.
package com.qmuiteam.qmui.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class QMUICustomTypefaceSpan extends TypefaceSpan {
    private final Typeface mTypeface;

    public QMUICustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        if (mTypeface == null) return;
        Typeface old = paint.getTypeface();
        int missing = (old == null ? 0 : old.getStyle()) & ~mTypeface.getStyle();
        if ((missing & Typeface.BOLD) != 0) paint.setFakeBoldText(true);
        if ((missing & Typeface.ITALIC) != 0) paint.setTextSkewX(-0.25f);
        paint.setTypeface(mTypeface);
    }
}
