// Replacement for the QMUI class QMUIKeyboardHelper: shows, hides and detects the soft keyboard.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class QMUIKeyboardHelper {
    private static final int SHOW_DELAY = 200;

    public static void showKeyboard(final EditText editText, boolean delay) {
        if (editText == null) return;
        editText.requestFocus();
        Runnable show = () -> imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        if (delay) editText.postDelayed(show, SHOW_DELAY);
        else show.run();
    }

    public static boolean hideKeyboard(View view) {
        if (view == null) return false;
        return imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isKeyboardVisible(Activity activity) {
        View root = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = root.getRootWindowInsets();
            if (insets != null) return insets.isVisible(WindowInsets.Type.ime());
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getRootView().getHeight() - visible.bottom;
        return hidden > QMUIDisplayHelper.dp2px(activity, 100);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
