// Replacement for the QMUI class QMUIDialog: a dialog with a title, a message or a menu, and actions.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    void setBody(View body) {
        Context context = getContext();
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffffffff);
        bg.setCornerRadius(QMUIDisplayHelper.dp2px(context, 8));
        body.setBackground(bg);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        setContentView(body, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable());
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Common part of the builders: title, content and actions. */
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private String mTitle;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();

        Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        public T setTitle(String title) {
            mTitle = title;
            return (T) this;
        }

        public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            return addAction(0, text, QMUIDialogAction.ACTION_PROP_POSITIVE, listener);
        }

        @SuppressWarnings("unchecked")
        public T addAction(int iconRes, CharSequence text, int prop, QMUIDialogAction.ActionListener listener) {
            mActions.add(new QMUIDialogAction(iconRes, text, prop, listener));
            return (T) this;
        }

        protected abstract View onCreateContent(QMUIDialog dialog);

        public QMUIDialog create() {
            QMUIDialog dialog = new QMUIDialog(mContext);
            LinearLayout body = new LinearLayout(mContext);
            body.setOrientation(LinearLayout.VERTICAL);
            int pad = QMUIDisplayHelper.dp2px(mContext, 24);
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setTextColor(0xff000000);
                title.getPaint().setFakeBoldText(true);
                title.setPadding(pad, pad, pad, 0);
                body.addView(title);
            }
            View content = onCreateContent(dialog);
            if (content != null) body.addView(content);
            if (!mActions.isEmpty()) {
                LinearLayout bar = new LinearLayout(mContext);
                bar.setGravity(Gravity.END);
                int barPad = QMUIDisplayHelper.dp2px(mContext, 8);
                bar.setPadding(barPad, 0, barPad, barPad);
                for (int i = 0; i < mActions.size(); i++) {
                    bar.addView(mActions.get(i).buildView(mContext, dialog, i));
                }
                body.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setBody(body);
            return dialog;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog) {
            if (TextUtils.isEmpty(mMessage)) return null;
            ScrollView scroll = new ScrollView(mContext);
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(0xff666666);
            message.setLineSpacing(QMUIDisplayHelper.dp2px(mContext, 3), 1f);
            int pad = QMUIDisplayHelper.dp2px(mContext, 24);
            message.setPadding(pad, QMUIDisplayHelper.dp2px(mContext, 16), pad, pad);
            scroll.addView(message);
            return scroll;
        }
    }

    public static class MenuDialogBuilder extends Builder<MenuDialogBuilder> {
        private final List<CharSequence> mItems = new ArrayList<>();
        private DialogInterface.OnClickListener mListener;

        public MenuDialogBuilder(Context context) {
            super(context);
        }

        /** @param listener told the index of a tapped item; may be null. */
        public MenuDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            for (CharSequence item : items) mItems.add(item);
            mListener = listener;
            return this;
        }

        @Override
        protected View onCreateContent(final QMUIDialog dialog) {
            ScrollView scroll = new ScrollView(mContext);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            int pad = QMUIDisplayHelper.dp2px(mContext, 24);
            list.setPadding(0, QMUIDisplayHelper.dp2px(mContext, 8), 0, QMUIDisplayHelper.dp2px(mContext, 8));
            for (int i = 0; i < mItems.size(); i++) {
                final int which = i;
                TextView item = new TextView(mContext);
                item.setText(mItems.get(i));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setTextColor(0xff333333);
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setMinHeight(QMUIDisplayHelper.dp2px(mContext, 48));
                item.setPadding(pad, 0, pad, 0);
                item.setOnClickListener(v -> {
                    if (mListener != null) mListener.onClick(dialog, which);
                });
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            scroll.addView(list);
            return scroll;
        }
    }
}
