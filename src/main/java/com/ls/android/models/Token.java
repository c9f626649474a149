/*
 * Immutable token reply with token, refreshToken, msg and ret, implemented by AutoParcel and
 * tagged AutoGson.
 */
package com.ls.android.models;

import com.ls.android.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class Token {

    public abstract String token();

    public abstract String refreshToken();

    public abstract String msg();

    public abstract int ret();
}
