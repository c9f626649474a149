package com.ls.android.models;

/**
 * A picker row: the shown name and the code sent for it.
 */
public class SelectClassBean {

    private String name;
    private String code;

    public SelectClassBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /** The text the picker shows. */
    @Override
    public String toString() {
        return name;
    }
}
