/*
 * Makes RadioButtons anywhere in a LinearLayout's subtree act as one group. Each added child is
 * walked, and every RadioButton found gets the shared listener. Checking any of them walks the
 * whole subtree again to uncheck the rest.
 */
package com.ls.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit inside nested layouts: checking any RadioButton below it
 * unchecks all the others.
 */
public class MyRadioGroup extends LinearLayout {
    /**
     * Only the checked side acts. Unchecking the others fires this listener again with false,
     * which does nothing, so the walk does not recurse.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (isChecked) {
            uncheckOthers(this, button);
        }
    };

    public MyRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // This replaces any listener the button already had.
            button.setOnCheckedChangeListener(childListener);
            // A button that arrives checked wins over earlier ones: adding two checked buttons
            // leaves only the second one checked.
            if (button.isChecked()) {
                uncheckOthers(this, button);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void uncheckOthers(View view, CompoundButton checked) {
        if (view instanceof RadioButton) {
            if (view != checked && ((RadioButton) view).isChecked()) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checked);
            }
        }
    }
}
