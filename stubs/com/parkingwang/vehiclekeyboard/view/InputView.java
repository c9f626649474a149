// Replacement for the vehicle keyboard's InputView: a row of plate cells (7, or 8 for new-energy
// plates) with one selected cell that receives the next key.
package com.parkingwang.vehiclekeyboard.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private final TextView[] cells = new TextView[8];
    private int selected;
    private View.OnClickListener cellClickListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(18);
            cell.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
            final int index = i;
            cell.setOnClickListener(v -> {
                select(Math.min(index, length()));
                if (cellClickListener != null) cellClickListener.onClick(this);
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(2, 0, 2, 0);
            addView(cell, lp);
            cells[i] = cell;
        }
        set8thItemVisibility(false, false);
    }

    /** Shows or hides the eighth cell; with selectIt, it takes the selection once the others are full. */
    public void set8thItemVisibility(boolean setToShow, boolean selectIt) {
        cells[7].setVisibility(setToShow ? VISIBLE : GONE);
        if (!setToShow) cells[7].setText("");
        int last = cellCount() - 1;
        if (setToShow && selectIt && length() >= 7) select(7);
        else select(Math.min(selected, last));
    }

    public void setOnCellClickListener(View.OnClickListener listener) {
        cellClickListener = listener;
    }

    public int cellCount() {
        return cells[7].getVisibility() == VISIBLE ? 8 : 7;
    }

    public int getSelectedIndex() {
        return selected;
    }

    public String getNumber() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cellCount(); i++) sb.append(cells[i].getText());
        return sb.toString();
    }

    public void setNumber(String number) {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(number != null && i < number.length() && i < cellCount()
                    ? String.valueOf(number.charAt(i)) : "");
        }
        select(Math.min(length(), cellCount() - 1));
    }

    public boolean isCompleted() {
        return length() == cellCount();
    }

    /** Puts text into the selected cell and moves to the next one. */
    public void input(String text) {
        cells[selected].setText(text);
        select(Math.min(selected + 1, cellCount() - 1));
    }

    /** Clears the selected cell, or the one before it when it is already empty. */
    public void delete() {
        if (cells[selected].length() == 0 && selected > 0) select(selected - 1);
        cells[selected].setText("");
    }

    private int length() {
        int n = 0;
        while (n < cellCount() && cells[n].length() > 0) n++;
        return n;
    }

    private void select(int index) {
        selected = Math.max(0, index);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < cells.length; i++) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * density);
            bg.setColor(0xFFFFFFFF);
            bg.setStroke((int) density, i == selected ? 0xFF2196F3 : 0xFFCCCCCC);
            cells[i].setBackground(bg);
        }
    }
}
