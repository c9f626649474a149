// Replacement for PickerView's OptionsPickerView: a dialog with one to three linked wheels of
// options (shown by toString()); confirming reports the chosen indices to the select listener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private CharSequence title;
    private boolean[] cyclic = new boolean[3];
    private final int[] selected = new int[3];
    private OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    /**
     * linkage is ignored: the second and third wheels always take their lists from the choice
     * before them, which the library does only when linkage is true.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = new boolean[]{cyclic, cyclic, cyclic};
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shown as a plain AlertDialog of NumberPicker wheels, where the library uses its own wheel
     * views in a popup from the bottom of the screen.
     */
    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int columns = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int i = 0; i < columns; i++) {
            final int column = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                selected[column] = newVal;
                for (int next = column + 1; next < columns; next++) selected[next] = 0;
                fill(columns);
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(columns);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2]);
                })
                .show();
    }

    private void fill(int columns) {
        for (int i = 0; i < columns; i++) {
            List<T> options = options(i);
            String[] texts = new String[Math.max(1, options.size())];
            texts[0] = "";
            for (int k = 0; k < options.size(); k++) texts[k] = text(options.get(k));
            selected[i] = Math.max(0, Math.min(selected[i], texts.length - 1));
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setValue(selected[i]);
            wheel.setWrapSelectorWheel(cyclic[i]);
        }
    }

    private List<T> options(int column) {
        List<T> list = null;
        if (column == 0) list = items1;
        else if (column == 1 && selected[0] < items2.size()) list = items2.get(selected[0]);
        else if (column == 2 && selected[0] < items3.size() && selected[1] < items3.get(selected[0]).size()) {
            list = items3.get(selected[0]).get(selected[1]);
        }
        return list != null ? list : Collections.<T>emptyList();
    }

    private static String text(Object item) {
        return String.valueOf(item);
    }
}
