/*
 * Immutable value of three login strings, implemented by AutoParcel; create sets all three through
 * the generated Builder in one chained call.
 */
package com.ls.android.models;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class ThirdLoginParams {

    public static ThirdLoginParams create(final String loginChannel,
                                          final String loginType,
                                          final String oaccNo) {
        return builder().loginChannel(loginChannel).loginType(loginType).oaccNo(oaccNo).build();
    }

    public static Builder builder() {
        return new AutoParcel_ThirdLoginParams.Builder();
    }

    //客户端标识
    public abstract String loginChannel();
    //第三方登录类型
    public abstract String loginType();
    public abstract String oaccNo();

    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder loginChannel(String loginChannel);
        /**
         * Sets the loginType property. The parameter is named loginCode, but the method name alone
         * decides which property is set.
         */
        public abstract Builder loginType(String loginCode);
        public abstract Builder oaccNo(String oaccNo);

        public abstract ThirdLoginParams build();
    }
}
