// Replacement for the QMUI class QMUILangHelper: number helpers.
package com.qmuiteam.qmui.util;

public class QMUILangHelper {
    /** Count of decimal digits of a positive number; 0 for zero or less. */
    public static int getNumberDigits(int number) {
        return number <= 0 ? 0 : String.valueOf(number).length();
    }
}
