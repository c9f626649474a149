/*
 * Builds AlertDialogs and a QMUI bottom sheet in code, with no layouts. Both normal builders go
 * through normalDialog, which stacks an optional bold title, an optional message and a button view
 * in a vertical LinearLayout. The text and button helpers make the TextViews, with sizes from
 * ScreenUtils.dp2px. Every builder returns its dialog unshown, so the caller must show it. The
 * cancelable flag governs both the back key and taps outside.
 */
package com.ls.android.libs.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * The app's dialogs. Buttons don't close a dialog by themselves: each listener dismisses it.
 */
public final class LSDailogUtils {

    private LSDailogUtils() {
    }

    /**
     * A cancelable dialog that shows the given view on a transparent window.
     */
    public static AlertDialog getCustomerDialog(Context context, View view) {
        // Defaults cancelable to true, so both the back key and outside taps close the dialog.
        return getCustomerDialog(context, view, true);
    }

    public static AlertDialog getCustomerDialog(Context context, View view, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).create();
        // setCancelable covers the back key; this call makes outside taps follow the same flag.
        dialog.setCanceledOnTouchOutside(cancelable);
        // getWindow may be null. The transparent background hides the default frame, so only the
        // given view's own drawing shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Title, message (each hidden when empty) and a left and a right button.
     */
    public static AlertDialog getNormalDialogTwoBtn(Context context, String title, String msg,
                                                    String leftText, String rightText, boolean cancelable,
                                                    View.OnClickListener leftListener,
                                                    View.OnClickListener rightListener) {
        LinearLayout buttons = new LinearLayout(context);
        // Width 0 and weight 1 for each button split the row into equal halves. The 48dp height is
        // 96 px on a density-2 screen.
        buttons.addView(button(context, leftText, leftListener), new LinearLayout.LayoutParams(0, ScreenUtils.dp2px(48, context), 1));
        buttons.addView(button(context, rightText, rightListener), new LinearLayout.LayoutParams(0, ScreenUtils.dp2px(48, context), 1));
        return normalDialog(context, title, msg, cancelable, buttons);
    }

    /**
     * Title, message and a single "确定" button.
     */
    public static AlertDialog getNormalDialogOneBtn(Context context, String title, String msg, boolean cancelable,
                                                    View.OnClickListener listener) {
        // The lone button is the whole button view, so normalDialog's MATCH_PARENT params stretch
        // it across the dialog.
        return normalDialog(context, title, msg, cancelable, button(context, "确定", listener));
    }

    /**
     * A bottom sheet listing items; the listener gets the tapped position.
     */
    public static QMUIBottomSheet getBottomSheetListDialog(Context context,
                                                           QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener listener,
                                                           String[] items) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(context);
        // Items are added in array order.
        for (String item : items) {
            builder.addItem(item);
        }
        return builder.setOnSheetItemClickListener(listener).build();
    }

    private static AlertDialog normalDialog(Context context, String title, String msg, boolean cancelable, View buttons) {
        // 20dp is the container's top padding, and half of it goes above the buttons. At density 3
        // that is 60 px and 30 px.
        int pad = ScreenUtils.dp2px(20, context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(0, pad, 0, 0);
        // Title and message are each skipped when null or empty, so a dialog may show its buttons
        // alone.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            content.addView(titleView);
        }
        if (!TextUtils.isEmpty(msg)) {
            content.addView(text(context, msg, 15));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = pad / 2;
        content.addView(buttons, params);
        // Unlike getCustomerDialog, the window background stays as it is, so the default dialog
        // frame shows.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).setCancelable(cancelable).create();
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    private static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        int pad = ScreenUtils.dp2px(20, context);
        // Sides get 20dp and top and bottom a quarter of it, by integer division: a pad of 53 px
        // gives 13 px.
        view.setPadding(pad, pad / 4, pad, pad / 4);
        view.setGravity(Gravity.CENTER);
        // TextView.setTextSize takes sp, so 17 and 15 scale with the user's font setting.
        view.setTextSize(sp);
        view.setText(text);
        return view;
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // The minimum height keeps each button's tap target at 48dp even with short text; the
        // button has no padding.
        view.setMinHeight(ScreenUtils.dp2px(48, context));
        view.setTextSize(16);
        view.setText(text);
        view.setOnClickListener(listener);
        return view;
    }
}
