/*
 * Holds registration values (mobile, verification code and password), created either with create()
 * or through a builder from builder(). create() chains all three setters and then build(), so it
 * gives the same result as a fully set builder.
 */
package com.ls.android.services;

public abstract class RegisterParams {
    public abstract String mobile();

    public abstract String verifyCode();

    public abstract String passwrod();

    public static RegisterParams create(String mobile, String verifyCode, String passwrod) {
        return RegisterParams.builder()
                .mobile(mobile)
                .verifyCode(verifyCode)
                .passwrod(passwrod)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_RegisterParams.Builder();
    }

    public abstract static class Builder {
        public abstract Builder mobile(String mobile);

        public abstract Builder verifyCode(String verifyCode);

        public abstract Builder passwrod(String passwrod);

        public abstract RegisterParams build();
    }
}
