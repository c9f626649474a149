/*
 * Immutable value of four strings, implemented by AutoParcel. create fills all four through the
 * generated Builder in one chained call, and builder() remains available for setting them one by
 * one.
 */
package com.ls.android.models;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class ThirdLoginBindParams {

    /**
     * All four parameters are Strings, so swapping two arguments still compiles and silently
     * stores each value under the wrong property. Pass them in the declared order.
     */
    public static ThirdLoginBindParams create(final String otherType,
                                              final String mobile,
                                              final String oaccNo,
                                              final String verifyCode) {
        return builder().otherType(otherType)
                .mobile(mobile)
                .oaccNo(oaccNo)
                .verifyCode(verifyCode)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_ThirdLoginBindParams.Builder();
    }

    //第三方类型
    public abstract String otherType();
    //用户手机号
    public abstract String mobile();
    //第三方令牌
    public abstract String oaccNo();
    //短信验证码
    public abstract String verifyCode();

    /**
     * Each setter returns the builder so the calls chain; build() then produces the immutable
     * instance.
     */
    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder otherType(String otherType);
        public abstract Builder mobile(String mobile);
        public abstract Builder oaccNo(String oaccNo);
        public abstract Builder verifyCode(String verifyCode);

        public abstract ThirdLoginBindParams build();
    }
}
