/*
 * Declares the abstract value shape of a token response and of its nested customer record, both
 * marked @AutoGson. AutoParcel_AccessTokenEnvelope and AutoParcel_AccessTokenEnvelope_Data hold
 * the values, reject nulls, and supply equality, hashing and text output.
 */
package com.ls.android.services.apiresponses;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;
import com.ls.android.models.User;

import java.util.List;

@AutoGson
public abstract class AccessTokenEnvelope {

    public abstract String accessToken();

    public abstract String token();

    @Nullable
    public abstract int ret();

    @Nullable
    public abstract String msg();

    public abstract String refreshToken();

    public abstract User user();

    /**
     * Carried as a plain String; the concrete class rejects null here, so this value must always
     * be present.
     */
    public abstract String data();

    /**
     * Customer profile record; every reference accessor must be non-null in
     * AutoParcel_AccessTokenEnvelope_Data.
     */
    @AutoGson
    public abstract static class Data {

        public abstract int isSubCust();

        public abstract Object birthday();

        public abstract String custNo();

        public abstract String sex();

        public abstract String imageUrl();

        public abstract String custAddr();

        public abstract String creditValueSum();

        public abstract String invitationCode();

        public abstract String imageId();

        public abstract Object age();

        public abstract Object custProperty();

        public abstract String custName();

        public abstract String custNickname();

        public abstract String mobile();

        public abstract String custType();

        public abstract String cardNum();

        public abstract List<?> certStatusList();

    }
}
