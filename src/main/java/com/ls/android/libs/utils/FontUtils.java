package com.ls.android.libs.utils;

import android.app.AppGlobals;
import android.graphics.Typeface;

import com.ls.android.libs.Font;

/**
 * The app's icon font for spans, taken from the running application's assets when first used.
 */
public final class FontUtils {

    public static final Typeface TYPEFACE_LS = new Font(AppGlobals.getInitialApplication().getAssets()).iconTypeface();

    private FontUtils() {
    }
}
