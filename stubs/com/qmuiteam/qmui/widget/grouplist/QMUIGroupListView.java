// Replacement for the QMUI class QMUIGroupListView: a vertical list of titled sections of list rows.
package com.qmuiteam.qmui.widget.grouplist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class QMUIGroupListView extends LinearLayout {
    public QMUIGroupListView(Context context) {
        this(context, null);
    }

    public QMUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public QMUICommonListItemView createItemView(CharSequence text) {
        QMUICommonListItemView item = new QMUICommonListItemView(getContext());
        item.setText(text);
        return item;
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    public static class Section {
        private final Context mContext;
        private CharSequence mTitle;
        private final List<QMUICommonListItemView> mItems = new ArrayList<>();

        public Section(Context context) {
            mContext = context;
        }

        public Section setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Section addItemView(QMUICommonListItemView item, View.OnClickListener onClickListener) {
            return addItemView(item, onClickListener, null);
        }

        public Section addItemView(QMUICommonListItemView item, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) {
            if (onClickListener != null) item.setOnClickListener(onClickListener);
            if (onLongClickListener != null) item.setOnLongClickListener(onLongClickListener);
            mItems.add(item);
            return this;
        }

        public void addTo(QMUIGroupListView groupListView) {
            int gap = QMUIDisplayHelper.dp2px(mContext, 12);
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                title.setTextColor(0xff999999);
                title.setPadding(QMUIDisplayHelper.dp2px(mContext, 16), gap, 0, gap / 2);
                groupListView.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            } else {
                View space = new View(mContext);
                groupListView.addView(space, new LayoutParams(LayoutParams.MATCH_PARENT, gap));
            }
            for (int i = 0; i < mItems.size(); i++) {
                QMUICommonListItemView item = mItems.get(i);
                if (item.getParent() instanceof ViewGroup) ((ViewGroup) item.getParent()).removeView(item);
                if (i > 0) {
                    View divider = new View(mContext);
                    divider.setBackgroundColor(0xffdddddd);
                    groupListView.addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                }
                groupListView.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
