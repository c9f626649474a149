/*
 * A list row built from view_list_item, holding an icon glyph, a title and a content text. It is
 * configured once from XML attributes and changed afterwards through setters. initialize reads the
 * attributes into fields, then init inflates, binds and applies them, so the order read, inflate,
 * bind, apply must be kept.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;
import com.ls.android.widget.IconTextView;
import com.qmuiteam.qmui.util.QMUIResHelper;

public class ListItemView extends FrameLayout {

    @BindView(R.id.icon)
    IconTextView iconIconTextView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.content)
    TextView content;

    private String title;
    private String icon;
    /**
     * Both flags default to true here and again in initialize, so a row shows its icon and bottom
     * border unless XML turns them off.
     */
    private boolean isBottomLine = true;
    private boolean isIcon = true;
    private int contentColor;
    private int iconFontColor;

    public ListItemView(Context context) {
        this(context, null);
    }

    public ListItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Runs from the constructor, so an override in a subclass executes before that subclass's own
     * field initializers. Indices refer to positions in the ListItemView styleable. Missing
     * strings come back null, and both colors fall back to the same gray resource.
     */
    protected void initialize(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListItemView, defStyleAttr, 0);
        title = a.getString(5);
        icon = a.getString(1);
        isIcon = a.getBoolean(4, true);
        isBottomLine = a.getBoolean(3, true);
        iconFontColor = a.getColor(2, ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_3));
        contentColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.qmui_config_color_gray_3));
        a.recycle();
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_list_item, this);
        ButterKnife.bind(this);
        // With the bottom line enabled, the background is a theme drawable carrying an inset
        // bottom border; without it, the background is plain white.
        if (isBottomLine) {
            setBackground(QMUIResHelper.getAttrDrawable(getContext(), R.attr.qmui_list_item_bg_with_border_bottom_inset_left));
        } else {
            setBackgroundResource(R.color.qmui_config_color_white);
        }
        if (isIcon) {
            iconIconTextView.setVisibility(VISIBLE);
        } else {
            iconIconTextView.setVisibility(GONE);
        }
        iconIconTextView.setTextColor(iconFontColor);
        content.setTextColor(contentColor);
        titleTextView.setText(title);
        iconIconTextView.setText(icon);
    }

    /**
     * Takes a string resource id, which TextView resolves to the glyph text.
     */
    public void setIcon(@StringRes int icon) {
        iconIconTextView.setText(icon);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setContent(String text) {
        content.setText(text);
    }

}
