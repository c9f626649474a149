// Replacement for the vehicle keyboard's keyboard view: rows of keys for the selected plate cell
// (province, then letter, then letters and digits), with delete and confirm keys.
package com.parkingwang.vehiclekeyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.parkingwang.vehiclekeyboard.core.KeyboardType;

public class KeyboardView extends LinearLayout {
    public static final String DELETE = "删除", OK = "确定";
    private static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";

    public interface OnKeyListener {
        void onKey(String key);
    }

    private KeyboardType type = KeyboardType.CIVIL;
    private OnKeyListener keyListener;

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFE0E3E8);
    }

    public void setKeyboardType(KeyboardType type) {
        this.type = type;
    }

    public void setOnKeyListener(OnKeyListener listener) {
        keyListener = listener;
    }

    /** Rebuilds the keys for the plate cell at position. */
    public void update(int position) {
        removeAllViews();
        String keys = position == 0 ? PROVINCES : position == 1 ? LETTERS : DIGITS + LETTERS;
        int perRow = 10;
        for (int start = 0; start < keys.length(); start += perRow) {
            addRow(keys.substring(start, Math.min(keys.length(), start + perRow)).split("(?!^)"));
        }
        addRow(new String[]{DELETE, OK});
    }

    private void addRow(String[] keys) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        for (final String key : keys) {
            Button button = new Button(getContext());
            button.setText(key);
            button.setAllCaps(false);
            button.setTextColor(Color.BLACK);
            button.setPadding(0, 0, 0, 0);
            button.setOnClickListener(v -> {
                if (keyListener != null) keyListener.onKey(key);
            });
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, key.length() > 1 ? 2 : 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
