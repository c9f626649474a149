/*
 * Immutable user profile implemented by AutoParcel, with a factory and a copy method that both go
 * through the generated Builder. create derives imageUrl from the avatar's medium size.
 * updateAvatar returns a copy with a new avatar and imageUrl and leaves the original as it was.
 * Most properties are marked @Nullable; isAuthentication and isDeposit are not.
 */
package com.ls.android.models;

import android.support.annotation.Nullable;

import com.ls.android.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class User {

    public static User create(final String name,
                              final String sex,
                              final String type,
                              final Avatar avatar,
                              final Double credit,
                              final String mobile,
                              final String isAuthentication,
                              final Boolean isDeposit,
                              final Double balance,
                              final Double deposit) {
        return builder().name(name).sex(sex).type(type)
                .avatar(avatar).credit(credit).mobile(mobile)
                .isAuthentication(isAuthentication)
                .isDeposit(isDeposit).balance(balance)
                .deposit(deposit)
                .imageUrl(avatar.medium()).build();
    }

    /**
     * Copies every other property from this instance, through its accessors, into a fresh builder.
     * The new Avatar gets url as its second argument and empty strings as the others, and imageUrl
     * becomes url directly. Example: updateAvatar("u") gives a User with the same name and balance
     * and with imageUrl "u".
     */
    public User updateAvatar(final String url) {
        Avatar avatar = Avatar.create("", url, "");
        return builder().name(name()).sex(sex()).type(type())
                .avatar(avatar).credit(credit()).mobile(mobile())
                .isAuthentication(isAuthentication())
                .isDeposit(isDeposit()).balance(balance())
                .deposit(deposit()).imageUrl(url).build();
    }

    public static Builder builder() {
        return new AutoParcel_User.Builder();
    }

    /*************************************************************************
     ********************************[ 响应字段 ]*******************************
     *************************************************************************/

    @Nullable
    public abstract String name();

    @Nullable
    public abstract String sex();

    @Nullable
    public abstract String type();

    @Nullable
    public abstract Avatar avatar();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract Double credit();

    @Nullable
    public abstract String mobile();

    public abstract String isAuthentication();

    public abstract Boolean isDeposit();

    @Nullable
    public abstract Double balance();

    @Nullable
    public abstract Double deposit();

    @AutoParcel.Builder
    public static abstract class Builder {
        public abstract Builder name(String name);

        public abstract Builder sex(String sex);

        public abstract Builder type(String type);

        public abstract Builder avatar(Avatar avatar);

        public abstract Builder imageUrl(String url);

        public abstract Builder credit(Double credit);

        public abstract Builder mobile(String mobile);

        public abstract Builder isAuthentication(String isAuthentication);

        public abstract Builder isDeposit(Boolean isDeposit);

        public abstract Builder balance(Double balance);

        public abstract Builder deposit(Double byteValue);

        public abstract User build();
    }
}
