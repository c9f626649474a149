// Replacement for the QMUI class QMUIDialogAction: one button of a QMUIDialog and its callback.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUIDialogAction {
    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    private final int mIconRes;
    private final CharSequence mText;
    private final int mProp;
    private final ActionListener mListener;

    public QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        mIconRes = iconRes;
        mText = text;
        mProp = prop;
        mListener = listener;
    }

    TextView buildView(Context context, final QMUIDialog dialog, final int index) {
        TextView view = new TextView(context);
        view.setText(mText);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(mProp == ACTION_PROP_NEGATIVE ? 0xfff44336 : 0xff2196f3);
        view.setGravity(Gravity.CENTER);
        int pad = QMUIDisplayHelper.dp2px(context, 14);
        view.setPadding(pad, pad, pad, pad);
        if (mIconRes != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, mIconRes), null, null, null);
            view.setCompoundDrawablePadding(QMUIDisplayHelper.dp2px(context, 4));
        }
        view.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(dialog, index);
        });
        return view;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
