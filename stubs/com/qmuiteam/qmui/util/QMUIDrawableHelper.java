// Replacement for the QMUI class QMUIDrawableHelper: solid rounded-rectangle drawables.
package com.qmuiteam.qmui.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class QMUIDrawableHelper {
    public static BitmapDrawable createDrawableWithSize(Resources resources, int width, int height, int cornerRadius, int color) {
        // Sizes under 1 become 1 here; QMUI passes them to createBitmap, which throws.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        return new BitmapDrawable(resources, bitmap);
    }
}
