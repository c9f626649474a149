// Replacement for the vehicle keyboard's OnInputChangedListener: plate number changes.
package com.parkingwang.vehiclekeyboard;

public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
