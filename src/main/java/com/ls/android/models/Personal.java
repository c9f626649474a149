/*
 * Wraps a user record with the response's status code and message, and can travel through a
 * Parcel.
 */
package com.ls.android.models;

import android.os.Parcelable;

import com.ls.android.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Personal implements Parcelable {
  public abstract int ret();

  public abstract String msg();

  public abstract User data();
}
