/*
 * A horizontal row with a fixed label on the left and an EditText on the right, both filled from
 * XML attributes at construction. The right field accepts typed text only when the edit attribute
 * is set. Otherwise it takes no text input and can act as a tappable value through
 * setonRightClick.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.android.R;

public class DefaultItemTextView extends LinearLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    EditText content;
    private String leftText = "";
    private String rightText = "";
    private int rightColor;

    public void setLeftText(String text) {
        this.leftText = text;
        this.title.setText(text);
    }

    public void setRightText(String text) {
        this.rightText = text;
        this.content.setText(text);
    }

    public EditText rightText() {
        return content;
    }

    public void setonRightClick(View.OnClickListener clickListener) {
        content.setOnClickListener(clickListener);
    }

    public DefaultItemTextView(Context context) {
        this(context, null);
    }

    public DefaultItemTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultItemTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Indices 0 to 4 are positions in the DefaultItemTextView styleable array. An absent
        // attribute gives null for the strings, false for the edit flag and the parsed hex literal
        // for the color.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DefaultItemTextView, defStyleAttr, 0);
        rightText = a.getString(4);
        String rightTextHint = a.getString(3);
        rightColor = a.getColor(2, Color.parseColor("#666666"));
        leftText = a.getString(1);
        boolean isEdit = a.getBoolean(0, false);
        // Recycled before inflation because every value has already been copied out; the
        // TypedArray must not be read after this point.
        a.recycle();
        inflate(getContext(), R.layout.view_item_default, this);
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.white);
        // Binding must follow inflate, because title and content live in the inflated layout;
        // setLeftText and setRightText also depend on it.
        ButterKnife.bind(this);
        title.setText(leftText);
        content.setText(rightText);
        content.setTextColor(rightColor);
        content.setHint(rightTextHint);
        if (isEdit) {
            content.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            content.setInputType(InputType.TYPE_NULL);
        }
    }

}
