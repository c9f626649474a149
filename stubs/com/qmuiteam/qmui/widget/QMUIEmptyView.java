// Replacement for the QMUI class QMUIEmptyView: a loading / empty / error placeholder with a retry button.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Layout attributes read by name (when the app declares them): qmui_show_loading (boolean),
 * qmui_title_text, qmui_detail_text, qmui_btn_text.
 */
public class QMUIEmptyView extends FrameLayout {
    private final ProgressBar mLoadingView;
    private final TextView mTitleTextView;
    private final TextView mDetailTextView;
    private final Button mButton;

    public QMUIEmptyView(Context context) {
        this(context, null);
    }

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = QMUIDisplayHelper.dp2px(context, 24);
        box.setPadding(pad, pad, pad, pad);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mLoadingView = new ProgressBar(context);
        box.addView(mLoadingView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleTextView = text(box, 16, 0xff333333);
        mDetailTextView = text(box, 14, 0xff999999);
        mButton = new Button(context);
        mButton.setAllCaps(false);
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        blp.topMargin = QMUIDisplayHelper.dp2px(context, 12);
        box.addView(mButton, blp);

        setLoadingShowing(bool(attrs, "qmui_show_loading"));
        setTitleText(string(attrs, "qmui_title_text"));
        setDetailText(string(attrs, "qmui_detail_text"));
        setButton(string(attrs, "qmui_btn_text"), null);
    }

    private TextView text(LinearLayout box, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = QMUIDisplayHelper.dp2px(getContext(), 8);
        box.addView(view, lp);
        return view;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void setLoadingShowing(boolean show) {
        mLoadingView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTitleText(String text) {
        setText(mTitleTextView, text);
    }

    public void setDetailText(String text) {
        setText(mDetailTextView, text);
    }

    public void setButton(String text, View.OnClickListener listener) {
        setText(mButton, text);
        mButton.setOnClickListener(listener);
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private int attrId(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    private boolean bool(AttributeSet attrs, String name) {
        int id = attrId(name);
        if (attrs == null || id == 0) return false;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        boolean value = a.getBoolean(0, false);
        a.recycle();
        return value;
    }

    private String string(AttributeSet attrs, String name) {
        int id = attrId(name);
        if (attrs == null || id == 0) return null;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{id});
        String value = a.getString(0);
        a.recycle();
        return value;
    }
}
