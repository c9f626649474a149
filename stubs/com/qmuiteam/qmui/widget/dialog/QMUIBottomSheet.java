// Replacement for the QMUI class QMUIBottomSheet: a bottom-docked dialog with header views and a clickable item list.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

public class QMUIBottomSheet extends Dialog {
    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    void setSheetContent(View content) {
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This stub only docks the sheet at the bottom and shows it at once, unlike QMUI,
            // which slides the sheet up on show and down on dismiss.
            window.setGravity(Gravity.BOTTOM);
        }
        setCanceledOnTouchOutside(true);
    }

    public static class BottomListSheetBuilder {
        private final Context mContext;
        private final List<View> mHeaders = new ArrayList<>();
        private final List<Object[]> mItems = new ArrayList<>();
        private OnSheetItemClickListener mListener;

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        public BottomListSheetBuilder addHeaderView(View view) {
            if (view != null) mHeaders.add(view);
            return this;
        }

        public BottomListSheetBuilder addItem(String text) {
            return addItem(null, text, text);
        }

        public BottomListSheetBuilder addItem(String text, String tag) {
            return addItem(null, text, tag);
        }

        public BottomListSheetBuilder addItem(Drawable image, String text) {
            return addItem(image, text, text);
        }

        private BottomListSheetBuilder addItem(Drawable image, String text, String tag) {
            mItems.add(new Object[]{image, text, tag});
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(mContext);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            for (View header : mHeaders) {
                // A header reused from an earlier sheet is moved into this one.
                if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
                list.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int pad = QMUIDisplayHelper.dp2px(mContext, 16);
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                final Object[] item = mItems.get(i);
                TextView view = new TextView(mContext);
                view.setText((String) item[1]);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setTextColor(0xff333333);
                view.setGravity(Gravity.CENTER);
                view.setMinHeight(QMUIDisplayHelper.dp2px(mContext, 56));
                view.setPadding(pad, 0, pad, 0);
                if (item[0] != null) {
                    view.setCompoundDrawablesWithIntrinsicBounds((Drawable) item[0], null, null, null);
                    view.setCompoundDrawablePadding(pad / 2);
                }
                view.setOnClickListener(v -> {
                    if (mListener != null) mListener.onClick(sheet, v, position, (String) item[2]);
                });
                list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(list);
            sheet.setSheetContent(scroll);
            return sheet;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }
    }
}
