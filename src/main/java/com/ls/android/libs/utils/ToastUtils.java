/*
 * Shows short on-screen messages through the Toasty library: an error toast, a warning toast, and
 * a success toast that carries a check icon tinted with the app theme colour. getDrawable loads
 * that icon on any Android version.
 */
package com.ls.android.libs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.ls.android.R;

import es.dmoral.toasty.Toasty;

public final class ToastUtils {

    public static void toastError(Context context, String message) {
        Toasty.error(context, message, 2000).show();
    }

    public static void toastSuccessMessage(Context context, String message) {
        Toasty.custom(context,
                message,
                getDrawable(context, R.drawable.ic_check_white_48dp),
                ContextCompat.getColor(context, R.color.app_color_theme),
                0,
                true,
                true)
                .show();
    }

    public static void toastWarning(Context context, String message) {
        Toasty.warning(context, message).show();
    }

    @SuppressWarnings("deprecation")
    static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        // API 21 and later use Context.getDrawable. Older releases fall back to the deprecated
        // Resources.getDrawable, which is why the deprecation warning is suppressed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? context.getDrawable(id) : context.getResources().getDrawable(id);
    }
}
