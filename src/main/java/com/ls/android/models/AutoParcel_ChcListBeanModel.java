/*
 * Value type with no properties: every instance equals any ChcListBeanModel, and hashCode is
 * always 1.
 */
package com.ls.android.models;

final class AutoParcel_ChcListBeanModel extends ChcListBeanModel {

    @Override
    public String toString() {
        return "ChcListBeanModel{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        return o == this
                || o instanceof ChcListBeanModel;
    }

    @Override
    public int hashCode() {
        int h = 1;
        return h;
    }

}
