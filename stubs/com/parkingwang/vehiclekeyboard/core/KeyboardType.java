// Replacement for the vehicle keyboard's KeyboardType: which plates the keyboard offers keys for.
package com.parkingwang.vehiclekeyboard.core;

public enum KeyboardType {
    CIVIL
}
