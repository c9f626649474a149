/*
 * Immutable value holding six text fields and two string lists. AutoParcel generates its
 * implementation as AutoParcel_SendPileParams. Callers obtain a Builder from builder(), set the
 * properties and then call build().
 */
package com.ls.android.models;

import java.util.ArrayList;
import java.util.List;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class SendPileParams {

    public static Builder builder() {
        return new AutoParcel_SendPileParams.Builder();
    }

    public abstract String name();
    //企业名称

    public abstract String address();
    //地址

    public abstract String no();
    //工商注册证编号

    public abstract String elecModeCodes();
    //用电类别编号

    public abstract String capacitance();
    //电容量

    public abstract String tel();
    //电话

    public abstract ArrayList<String> urls();

    /**
     * urls is typed as ArrayList while codes is a plain List. The Builder setters keep these
     * types, so the urls setter accepts only an ArrayList.
     */
    public abstract List<String> codes();


    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder name(String name);

        public abstract Builder address(String address);

        public abstract Builder no(String no);

        public abstract Builder elecModeCodes(String elecModeCodes);

        public abstract Builder capacitance(String capacitance);

        public abstract Builder tel(String tel);

        public abstract Builder urls(ArrayList<String> urls);

        public abstract Builder codes(List<String> codes);

        public abstract SendPileParams build();
    }
}
