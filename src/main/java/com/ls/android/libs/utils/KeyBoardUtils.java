/*
 * Asks the system input method service to hide the soft keyboard, once per field's window.
 */
package com.ls.android.libs.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyBoardUtils {

    private KeyBoardUtils() {
    }

    /**
     * Hides the soft keyboard from each given field.
     */
    public static void closeKeyBord(Context context, EditText... editTexts) {
        // An array holding only nulls still passes this check; the loop skips each null element.
        if (context == null || editTexts == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (EditText editText : editTexts) {
            if (editText != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }
}
