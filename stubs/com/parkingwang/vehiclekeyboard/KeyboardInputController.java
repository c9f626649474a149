// Replacement for the vehicle keyboard's KeyboardInputController: feeds keys into the InputView,
// switches between 7- and 8-character (new-energy) plates and reports changes and completion.
package com.parkingwang.vehiclekeyboard;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.parkingwang.vehiclekeyboard.view.InputView;
import com.parkingwang.vehiclekeyboard.view.KeyboardView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    public interface LockTypeProxy {
        void onNumberTypeChanged(boolean isNewEnergyType);

        void setOnClickListener(View.OnClickListener listener);
    }

    public static class ButtonProxyImpl implements LockTypeProxy {
        private final Button button;

        public ButtonProxyImpl(Button button) {
            this.button = button;
        }

        @Override
        public void onNumberTypeChanged(boolean isNewEnergyType) {
            button.setText(isNewEnergyType ? "切换七位车牌号 >" : "切换八位车牌号 >");
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            button.setOnClickListener(listener);
        }
    }

    private final InputView inputView;
    private final KeyboardView keyboardView;
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private LockTypeProxy lockTypeProxy;
    private boolean debug;

    public KeyboardInputController(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
        keyboardView.setOnKeyListener(this::onKey);
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    public KeyboardInputController setDebugEnabled(boolean enabled) {
        debug = enabled;
        return this;
    }

    /** Sets the number (when not null) and whether the plate is a new-energy one. */
    public void updateNumberLockType(String number, boolean isNewEnergy) {
        inputView.set8thItemVisibility(isNewEnergy, true);
        if (number != null) inputView.setNumber(number);
        keyboardView.update(inputView.getSelectedIndex());
        if (lockTypeProxy != null) lockTypeProxy.onNumberTypeChanged(isNewEnergy);
    }

    public KeyboardInputController bindLockTypeProxy(LockTypeProxy proxy) {
        lockTypeProxy = proxy;
        proxy.setOnClickListener(v -> updateNumberLockType(null, inputView.cellCount() == 7));
        proxy.onNumberTypeChanged(inputView.cellCount() == 8);
        return this;
    }

    private void onKey(String key) {
        if (debug) Log.d("VehicleKeyboard", "key " + key + " at " + inputView.getSelectedIndex());
        if (KeyboardView.OK.equals(key)) {
            if (inputView.isCompleted()) {
                for (OnInputChangedListener l : new ArrayList<>(listeners)) l.onCompleted(inputView.getNumber(), false);
            }
            return;
        }
        if (KeyboardView.DELETE.equals(key)) inputView.delete(); else inputView.input(key);
        keyboardView.update(inputView.getSelectedIndex());
        String number = inputView.getNumber();
        boolean completed = inputView.isCompleted();
        for (OnInputChangedListener l : new ArrayList<>(listeners)) l.onChanged(number, completed);
        if (completed && !KeyboardView.DELETE.equals(key)) {
            for (OnInputChangedListener l : new ArrayList<>(listeners)) l.onCompleted(number, true);
        }
    }
}
