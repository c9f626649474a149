// Replacement for the vehicle keyboard's PopupKeyboard: a keyboard panel at the bottom of the
// activity, shown when a plate cell is tapped, driving the attached InputView.
package com.parkingwang.vehiclekeyboard.support;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.parkingwang.vehiclekeyboard.KeyboardInputController;
import com.parkingwang.vehiclekeyboard.view.InputView;
import com.parkingwang.vehiclekeyboard.view.KeyboardView;

public class PopupKeyboard {
    private final KeyboardView keyboardView;
    private KeyboardInputController controller;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context);
        keyboardView.setVisibility(View.GONE);
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public void attach(InputView inputView, Activity activity) {
        controller = new KeyboardInputController(keyboardView, inputView);
        inputView.setOnCellClickListener(v -> {
            keyboardView.update(inputView.getSelectedIndex());
            show(activity);
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (keyboardView.getParent() == null && content != null) {
            content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        keyboardView.update(inputView.getSelectedIndex());
        show(activity);
    }

    public void show(Activity activity) {
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.bringToFront();
    }

    public void dismiss(Activity activity) {
        keyboardView.setVisibility(View.GONE);
    }
}
