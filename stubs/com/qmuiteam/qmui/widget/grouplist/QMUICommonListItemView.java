// Replacement for the QMUI class QMUICommonListItemView: a list row with a text on the left and a detail text on the right.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUICommonListItemView extends RelativeLayout {
    private final TextView mTextView;
    private final TextView mDetailTextView;

    public QMUICommonListItemView(Context context) {
        this(context, null);
    }

    public QMUICommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = QMUIDisplayHelper.dp2px(context, 16);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(QMUIDisplayHelper.dp2px(context, 56));
        setBackgroundColor(0xffffffff);
        setGravity(Gravity.CENTER_VERTICAL);

        mTextView = new TextView(context);
        mTextView.setId(generateViewId());
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTextView.setTextColor(0xff333333);
        mTextView.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(mTextView, lp);

        mDetailTextView = new TextView(context);
        mDetailTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mDetailTextView.setTextColor(0xff999999);
        mDetailTextView.setGravity(Gravity.END);
        mDetailTextView.setVisibility(GONE);
        LayoutParams dlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dlp.addRule(ALIGN_PARENT_RIGHT);
        dlp.addRule(CENTER_VERTICAL);
        dlp.addRule(RIGHT_OF, mTextView.getId());
        dlp.leftMargin = pad;
        addView(mDetailTextView, dlp);
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    public void setDetailText(CharSequence text) {
        mDetailTextView.setText(text);
        mDetailTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public TextView getTextView() {
        return mTextView;
    }

    public TextView getDetailTextView() {
        return mDetailTextView;
    }
}
